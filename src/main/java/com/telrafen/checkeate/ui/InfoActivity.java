/*
 * Full-screen entry screen without a title bar that shows the country dialog when it starts. A tap
 * anywhere on the frame opens the home screen and finishes this one, so Back does not return here.
 */
package com.telrafen.checkeate.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.utils.AppUtils;

public class InfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call comes before
        // the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fullscreen);
        ButterKnife.bind(this);
        AppUtils.showCountryDialog(this);
    }

    @OnClick(R.id.frameLayout)
    public void clickScreen() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        this.finish();
    }

}
