/*
 * Makes a TextView act as a gender field: a click opens a CustomAlertDialog listing the
 * R.array.sex strings. Pressing OK writes the chosen string into the view and keeps its index. The
 * index is fed back as the preselection on the next opening, so the dialog reopens on the current
 * choice.
 */
package com.telrafen.checkeate.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.telrafen.checkeate.R;

public class GenderPicker extends TextView {

    private Context mContext;
    private CustomAlertDialog mGenderDialog;
    private String[] mGenderOptions;
    /**
     * -1 equals CustomAlertDialog.NO_SELECTED_ITEM, meaning nothing is chosen yet; the dialog then
     * opens with OK disabled, and getCurrentIndex returns -1 until a choice is confirmed.
     */
    private int mCurrentIndex = -1;

    public GenderPicker(Context context) {
        super(context);
        mContext = context;
        setAttributes();
    }

    public GenderPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setAttributes();
    }

    public GenderPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        setAttributes();
    }

    private void setAttributes() {
        // Prepare info
        mGenderDialog = new CustomAlertDialog(mContext, R.string.lbl_gender);
        mGenderOptions = getResources().getStringArray(R.array.sex);

        // Prepare listener
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showGenderDialog();
            }
        });
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    private void showGenderDialog() {
        if (mGenderDialog != null) {
            mGenderDialog.showDialog(mGenderOptions, mCurrentIndex, new CustomAlertDialog.BaseDialogListener() {
                @Override
                protected void onItemDialogSelected(int which) {
                    setError(null);
                    mCurrentIndex = which;
                    setText(mGenderOptions[which]);
                }
            });
        }
    }
}
