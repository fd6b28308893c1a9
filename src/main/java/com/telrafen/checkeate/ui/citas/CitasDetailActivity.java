/*
 * Shows an appointment screen whose only content set here is a photo. The image path passed under
 * CitaAdapter.EXTRA_IMAGE is loaded from the local file into the photo view with Picasso.
 */
package com.telrafen.checkeate.ui.citas;

import android.os.Bundle;
import android.widget.ImageView;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.ui.BaseActivity;
import com.squareup.picasso.Picasso;

import java.io.File;

public class CitasDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cita_detail);

        setupToolbar();

        String foto = getIntent().getExtras().getString(CitaAdapter.EXTRA_IMAGE);
        // Without a path extra, the photo view keeps whatever the layout gives it.
        if (foto != null) loadImage(new File(foto));
    }

    @Override
    public int getToolbarTitle() {
        return R.string.reserva_orden;
    }

    private void loadImage(File file) {
        ImageView photo = (ImageView) findViewById(R.id.photo);
        Picasso.with(this)
                .load(file)
                .into(photo);
    }
}
