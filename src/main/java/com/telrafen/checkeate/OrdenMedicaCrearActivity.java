/*
 * Collects a patient's name, age and DNI for a preventive medical order. The medical centre,
 * analysis and price arrive as string extras from the previous screen. On the button tap the age
 * is parsed and the order is stored through Datos with a fixed symptom text. The detail screen
 * then opens without extras, so it shows the newest row, and this form finishes.
 */
package com.telrafen.checkeate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class OrdenMedicaCrearActivity extends AppCompatActivity implements View.OnClickListener {

    Button btnCrearOrdenMedica;
    EditText etNombreCompleto, etEdad, etDNI;
    String sintomatologia, centromedico, analisis, precio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orden_medica_crear);
        // The extras are read as centromedico, analisis and precio; precio stays a string until
        // the order is saved.
        Bundle parametros = this.getIntent().getExtras();
        sintomatologia = "Examen preventivo";
        centromedico = parametros.getString("centromedico");
        analisis = parametros.getString("analisis");
        precio = parametros.getString("precio");

        btnCrearOrdenMedica = findViewById(R.id.btnCrearOrdenMedica);
        etNombreCompleto = findViewById(R.id.etNombreCompleto);
        etEdad = findViewById(R.id.etEdad);
        etDNI = findViewById(R.id.etDNI);
        btnCrearOrdenMedica.setOnClickListener(this);
        Toast.makeText(this, "Ingrese los datos del paciente para generar la orden médica preventiva", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCrearOrdenMedica:
                guardarOrdenMedica();
                break;
        }
    }

    private void guardarOrdenMedica() {
        String nombreCompleto = etNombreCompleto.getText().toString();
        // A blank or non-numeric age is marked on its field and nothing is saved.
        int edad;
        try {
            edad = Integer.parseInt(etEdad.getText().toString());
        } catch (NumberFormatException e) {
            etEdad.setError(getString(R.string.ingrese_campos));
            return;
        }
        String DNI = etDNI.getText().toString();
        Datos datos = new Datos(this);
        // precio is converted to a float only here, so "120.50" is stored as 120.5.
        datos.registrarOrdenMedica(datos, sintomatologia, centromedico, analisis, nombreCompleto, DNI, Float.parseFloat(precio), edad);

        // No extras are attached, so the detail screen loads the highest id, which is the row just
        // inserted.
        Intent objIntent = new Intent(this, OrdenMedicaDetalleActivity.class);
        startActivity(objIntent);
        // Finishing removes the form from the back stack, so Back from the detail screen does not
        // return to it.
        this.finish();
    }

}
