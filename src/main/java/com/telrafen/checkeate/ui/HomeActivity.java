/*
 * Home screen with four buttons that open the exam, main, tutorial and emergency screens. When the
 * DAO holds terms, they are shown at creation in a dialog the user cannot dismiss except through
 * its single button.
 */
package com.telrafen.checkeate.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.daos.BaseDAO;
import com.telrafen.checkeate.models.Terminos;
import com.telrafen.checkeate.ui.analisis.AnalisisActivity;
import com.telrafen.checkeate.ui.emergencias.EmergenciasActivity;

import io.realm.Realm;

public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding must follow setContentView, because it looks up the button views in the inflated
        // layout.
        ButterKnife.bind(this);

        // This DAO is separate from BaseActivity's, since HomeActivity extends AppCompatActivity.
        // It is closed in the dialog's button handler, or at once when there is no dialog.
        final BaseDAO dao = new BaseDAO(Realm.getDefaultInstance());
        Terminos terminos = dao.fetchTerminos();
        if(terminos != null) {
            // The stored description holds the two characters backslash and n where line breaks
            // belong, so "Paso 1\nPaso 2" as stored becomes two lines. An escaped quoted "de
            // acuerdo" is rewritten to 'De acuerdo' to match the button label. Because the dialog
            // cannot be cancelled, the button handler is the only way to close it, and that
            // guarantees the DAO gets closed.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                    .setTitle(terminos.getTitle())
                    .setMessage(terminos.getDescription().replace("\\n", "\n")
                            .replace("\\\"de acuerdo\\\"", "'De acuerdo'"))
                    .setCancelable(false)
                    .setPositiveButton("De acuerdo", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            dao.closeInstance();
                        }
                    });
            alertDialog.create().show();
        } else {
            dao.closeInstance();
        }
    }

    /**
     * ButterKnife attaches this and the other click handlers through the binding class, so these
     * methods must not be private.
     */
    @OnClick(R.id.btn_home_exam)
    void clickBtnExam() {
        startActivity(new Intent(this, AnalisisActivity.class));
    }

    @OnClick(R.id.btn_home_checkeate)
    void clickBtnCheckeate() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @OnClick(R.id.btn_tutorial)
    void btnTutorial() {
        startActivity(new Intent(this, TutorialActivity.class));
    }

    @OnClick(R.id.btn_emergency)
    void btnEmergency() {
        startActivity(new Intent(this, EmergenciasActivity.class));
    }
}
