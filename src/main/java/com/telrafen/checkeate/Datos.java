/*
 * Keeps the app's medical orders in a local SQLite database named checkeate at version 1, with one
 * ordenmedica table created on first open. Screens construct a Datos, then either write through
 * registrarOrdenMedica or query the table themselves, and close the helper when done.
 */
package com.telrafen.checkeate;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Datos extends SQLiteOpenHelper {
    public Datos(Context context) {
        super(context, "checkeate", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // SQLite fills fecha with CURRENT_TIMESTAMP as UTC text "yyyy-MM-dd HH:MM:SS"; the screens
        // that read it show its local day.
        db.execSQL("create table ordenmedica (idordenmedica INTEGER PRIMARY KEY AUTOINCREMENT, fecha DATETIME DEFAULT CURRENT_TIMESTAMP, sintomatologia text, centromedico text, analisis text, nombrepaciente text, dni text, precio float, edad int)");


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Inserts one row with bound parameters, so quotes in the text fields need no escaping, while
     * SQLite fills idordenmedica and fecha. It writes through the helper passed in, not this
     * instance, and closes that helper afterwards.
     */
    public void registrarOrdenMedica(Datos datos, String sintomatologia, String centromedico, String analisis, String nombrepaciente, String dni, float precio, int edad) {
        SQLiteDatabase db = datos.getWritableDatabase();
        db.execSQL("INSERT INTO ordenmedica (sintomatologia, centromedico, analisis, nombrepaciente, dni, precio, edad) values(?,?,?,?,?,?,?)",
                new Object[]{sintomatologia, centromedico, analisis, nombrepaciente, dni, precio, edad});
        datos.close();
    }
}
