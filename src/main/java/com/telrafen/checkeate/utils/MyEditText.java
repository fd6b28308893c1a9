package com.telrafen.checkeate.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Patterns;
import android.widget.EditText;

/**
 * EditText with the checks of the user form. Every check looks at the trimmed text.
 */
public class MyEditText extends EditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getValue() {
        return getText().toString().trim();
    }

    public boolean isTextValid() {
        return !TextUtils.isEmpty(getValue());
    }

    public boolean isPhoneValid() {
        return Patterns.PHONE.matcher(getValue()).matches();
    }

    public boolean isEmailValid() {
        return Patterns.EMAIL_ADDRESS.matcher(getValue()).matches();
    }
}
