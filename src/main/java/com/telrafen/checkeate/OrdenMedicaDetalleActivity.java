/*
 * Shows one stored medical order and lets the user share a screenshot of it. onCreate picks the
 * row. With an idordenmedica extra, sent by the list, it loads that row. Without extras, as right
 * after an order is created, it loads the highest id and then shows a notice dialog.
 * datosRecibidos, set in onCreate, also decides where Up navigation goes. The floating button
 * captures llOrdenMedicaDetalle to a file through AppUtils and offers it in a share chooser.
 */
package com.telrafen.checkeate;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrafen.checkeate.ui.HomeActivity;
import com.telrafen.checkeate.ui.analisis.AnalisisActivity;
import com.telrafen.checkeate.utils.AppUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class OrdenMedicaDetalleActivity extends AppCompatActivity implements View.OnClickListener {


    TextView tvFecha, tvSintomatologia, tvAnalisis, tvCentroMedico, tvPrecio, tvNombrePaciente, tvEdad, tvDNI;
    LinearLayout llOrdenMedicaDetalle;
    FloatingActionButton fabGuardarImagen;
    Bundle datosRecibidos;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orden_medica_detalle);

        String [] permisos={WRITE_EXTERNAL_STORAGE};

        // Runtime permission requests exist only from API 23; request code 500 is the one matched
        // in onRequestPermissionsResult.
        if(Build.VERSION.SDK_INT>=23){
            requestPermissions(permisos,500);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvSintomatologia =  findViewById(R.id.tvSintomatologia);
        tvAnalisis =  findViewById(R.id.tvAnalisis);
        tvCentroMedico =  findViewById(R.id.tvCentroMedico);
        tvFecha =  findViewById(R.id.tvFecha);
        tvPrecio =  findViewById(R.id.tvPrecio);
        tvNombrePaciente =  findViewById(R.id.tvNombrePaciente);
        tvEdad =  findViewById(R.id.tvEdad);
        tvDNI =  findViewById(R.id.tvDNI);
        llOrdenMedicaDetalle =  findViewById(R.id.llOrdenMedicaDetalle);
        fabGuardarImagen = findViewById(R.id.fabGuardarImagen);
        fabGuardarImagen.setOnClickListener(this);

        // With an id the chosen order is shown, otherwise the most recent one
        datosRecibidos = this.getIntent().getExtras();
        String consulta;
        String[] argumentos = null;
        if (datosRecibidos != null) {
           // The id travels as a string extra and is bound as the single query argument.
           String idordenmedica = datosRecibidos.getString("idordenmedica");
            consulta = "Select * from ordenmedica where idordenmedica = ?";
            argumentos = new String[]{idordenmedica};
        } else {
            consulta = "Select * from ordenmedica order by idordenmedica desc limit 1";
            }

        Datos datos = new Datos(this);
        SQLiteDatabase db = datos.getWritableDatabase();
        Cursor c1 = db.rawQuery(consulta, argumentos);
        // moveToFirst is false for an empty table or an unknown id, and then the views keep their
        // layout text. Both queries return at most one row, so the loop body runs once.
        if (c1 != null && c1.moveToFirst()) {
            do {
                 String fecha= c1.getString(c1.getColumnIndex("fecha"));
                    // fecha is stored in UTC and is shown as the local day; the weekday and month
                    // names come from the default locale.
                    SimpleDateFormat dateFormatprev = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    dateFormatprev.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date d = null;
                    try {
                            d = dateFormatprev.parse(fecha);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    // The double space between day and month is carried into the shown text.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, dd  MMMM yyyy");
                    fecha = dateFormat.format(d);

                    tvSintomatologia.setText(c1.getString(c1.getColumnIndex("sintomatologia")));
                    tvAnalisis.setText(c1.getString(c1.getColumnIndex("analisis")));
                    tvCentroMedico.setText(c1.getString(c1.getColumnIndex("centromedico")));
                    tvFecha.setText( fecha);
                    // precio comes back as SQLite's text form of the stored float and is prefixed
                    // with "S/. ".
                    tvPrecio.setText("S/. " + c1.getString(c1.getColumnIndex("precio")));
                    tvNombrePaciente.setText(c1.getString(c1.getColumnIndex("nombrepaciente")));
                    tvDNI.setText("DNI: " + c1.getString(c1.getColumnIndex("dni")));
                    tvEdad.setText(c1.getString(c1.getColumnIndex("edad")));
                  } while (c1.moveToNext());
        }
        // The cursor and helper are closed only after every view has its text.
        c1.close();
        datos.close();


        // The notice appears only when no extras were passed. The second setMessage replaces the
        // first, so only the gallery text shows, and the Aceptar button just dismisses the dialog.
        if(datosRecibidos == null){
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setMessage("SOrden médica");
            alertDialog.setMessage("Su orden se guardó en la galería de imágenes");
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Aceptar", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialog.show();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation: back to the list or to the analysis screen
        Intent myIntent;
        if(datosRecibidos != null) {
            myIntent = new Intent(getApplicationContext(), OrdenMedicaListaActivity.class);
        }else {
            myIntent = new Intent(getApplicationContext(), AnalisisActivity.class);
        }
        // This activity finishes after starting the target, so the detail screen is not left on
        // the back stack. Returning true marks every menu item as handled here.
        startActivityForResult(myIntent, 0);
        this.finish();
        return true;
    }

    @Override
    public void onClick(View view) {

        // The screenshot is taken of the layout holding the order. The share chooser is built only
        // when the returned file exists.
        File filePath = AppUtils.takeScreenshot(this, llOrdenMedicaDetalle);
        Intent smsIntent = new Intent(Intent.ACTION_SEND);

        if (filePath.exists()) {

            smsIntent.setType("image/jpg");
            smsIntent.putExtra(Intent.EXTRA_SUBJECT, "Chekeate - Orden Medica");
            smsIntent.putExtra(Intent.EXTRA_TEXT, "Orden Médica generada por Checkeate");
            Uri uri = Uri.fromFile(filePath);
            smsIntent.putExtra(Intent.EXTRA_STREAM,uri);
            startActivity(Intent.createChooser(smsIntent, "Compartiendo archivo"));
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode)
        {
            case 500:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } break;
        }
    }

    /**
     * Takes a View, the signature that an android:onClick layout attribute requires. It finishes
     * this screen and opens the analysis screen.
     */
    public void aceptar (View view){
            this.finish();
            startActivity(new Intent(this, AnalisisActivity.class));
    }

    /**
     * Same pattern as aceptar, but it opens the home screen.
     */
    public void irInicio (View view){
        this.finish();
        startActivity(new Intent(this, HomeActivity.class));
    }

}
