/*
 * Lists every stored medical order, newest id first, and opens the detail screen for the one
 * tapped. onCreate reads all rows once and turns each into a map of id, formatted date, medical
 * centre and analysis. These maps are kept in arrayList, which backs the SimpleAdapter.
 * onItemClick looks up the map at the tapped position and passes its id as a string extra, so the
 * detail screen loads that row.
 */
package com.telrafen.checkeate;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.telrafen.checkeate.ui.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public class OrdenMedicaListaActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {


    ListView lvOrdenMedica;
    /**
     * The adapter is built straight from this list, so position i in the list view matches index i
     * here.
     */
    ArrayList<HashMap<String, String>> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orden_medica_lista);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lvOrdenMedica = findViewById(R.id.lvOrdenMedica);

        Datos datos = new Datos(this);
        SQLiteDatabase db = datos.getWritableDatabase();
        // Ordering by the autoincrement id descending puts the most recent insert first.
        Cursor c1 = db.rawQuery("Select * from ordenmedica order by idordenmedica desc", null);


        arrayList = new ArrayList<HashMap<String, String>>();

        // An empty table leaves arrayList empty, and the list shows no rows.
        if (c1 != null && c1.moveToFirst()) {
            do {
                String idordenmedica = c1.getString(c1.getColumnIndex("idordenmedica"));

                String fecha= c1.getString(c1.getColumnIndex("fecha"));
                // fecha is stored in UTC and is shown as the local day.
                SimpleDateFormat dateFormatprev = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                dateFormatprev.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date d = null;
                try {
                    d = dateFormatprev.parse(fecha);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, dd  MMMM yyyy");
                fecha = dateFormat.format(d);

                String centromedico = c1.getString(c1.getColumnIndex("centromedico"));
                String analisis = c1.getString(c1.getColumnIndex("analisis"));

                HashMap<String, String> objOrdenMedica = new HashMap<String, String>();
                // The id is stored in the map without being bound to a view, so a tap can recover
                // it.
                objOrdenMedica.put("idordenmedica", idordenmedica);
                objOrdenMedica.put("fecha", fecha);
                objOrdenMedica.put("centromedico", centromedico);
                objOrdenMedica.put("analisis", analisis);

                arrayList.add(objOrdenMedica);
            } while (c1.moveToNext());
        }
        c1.close();
        datos.close();

        // The keys centromedico, analisis and fecha map in order to tvCentro, tvAnalisis and
        // tvFecha in item_orden_medica.
        ListAdapter listAdapter = new SimpleAdapter(this, arrayList, R.layout.item_orden_medica, new String[]{"centromedico", "analisis", "fecha"}, new int[]{R.id.tvCentro, R.id.tvAnalisis, R.id.tvFecha});
        lvOrdenMedica.setAdapter(listAdapter);
        lvOrdenMedica.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        String idordenmedica = arrayList.get(i).get("idordenmedica");

        Intent objIntent = new Intent(this, OrdenMedicaDetalleActivity.class);
        objIntent.putExtra("idordenmedica", idordenmedica);
        startActivity(objIntent);
        // The list finishes. Up from the detail screen starts it again, which re-reads the table.
        this.finish();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation: back to the main screen
        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
        // Opens MainActivity, finishes this list and reports every menu item as handled.
        startActivityForResult(myIntent, 0);
        this.finish();
        return true;
    }


}
