/*
 * Picks a list of recommended service ids and a recommendation text from the age and sex passed in
 * the launch intent, shows the ids in a RecomendadosFragment and opens a dialog with the text.
 * launchIntent supplies both extras, and the age arrives as a string that is parsed here. The
 * choice turns on sex equal to "Masculino" ignoring case, with any other value taking the female
 * lists, and on age bands split after 14, 29 and 54.
 */
package com.telrafen.checkeate.ui.checkeate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.ui.LocationActivity;

public class RecomendadosActivity extends LocationActivity {
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    /**
     * Both keys are read back in onCreate; the age is stored as text, not as a number.
     */
    public static final String EXTRA_AGE = "extra.age";
    public static final String EXTRA_SEX = "extra.sex";

    public static Intent launchIntent(Context ctx, String age, String sex) {
        return new Intent(ctx, RecomendadosActivity.class)
                .putExtra(EXTRA_AGE,age)
                .putExtra(EXTRA_SEX,sex);
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.activity_recomendados;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recomendados);
        ButterKnife.bind(this);
        setupToolbar();

        // Each band's id array is fixed; the fragment looks the ids up and lists them in this
        // order.
        String[] listaM_0_29 = {"582a1b9357e07c2f2102d8db","582a1b9357e07c2f2102d980","582a1b9357e07c2f2102d94c","582a1b9357e07c2f2102d94b","582a1b9457e07c2f2102d9da","582a1b9357e07c2f2102d961"};
        String[] listaM_30 = {"582a1b9357e07c2f2102d8db","582a1b9357e07c2f2102d980","582a1b9357e07c2f2102d94c","582a1b9357e07c2f2102d94f","582a1b9357e07c2f2102d950","582a1b9357e07c2f2102d989","582a1b9357e07c2f2102d951","582a1b9257e07c2f2102d895","582a1b9357e07c2f2102d948"};

        String[] listaF_00_14 = {"582a1b9357e07c2f2102d8db","582a1b9357e07c2f2102d980","582a1b9357e07c2f2102d94b","582a1b9457e07c2f2102d9da","582a1b9357e07c2f2102d961","582a1b9357e07c2f2102d944"};
        String[] listaF_15_29 = {"582a1b9357e07c2f2102d8db","582a1b9357e07c2f2102d980","582a1b9357e07c2f2102d94b","582a1b9457e07c2f2102d9da","582a1b9357e07c2f2102d961","582a1b9357e07c2f2102d944","582a1b9357e07c2f2102d949","58fbf5588079c30b7d3abea5"};
        String[] listaF_30 = {"582a1b9357e07c2f2102d8db","582a1b9357e07c2f2102d980","582a1b9357e07c2f2102d94b","582a1b9457e07c2f2102d9da","582a1b9357e07c2f2102d961","582a1b9357e07c2f2102d944","582a1b9357e07c2f2102d949","58fbf5588079c30b7d3abea5","582a1b9357e07c2f2102d945","582a1b9357e07c2f2102d94f","582a1b9357e07c2f2102d950"};

        Bundle args = getIntent().getExtras();
        String sex = args.getString(EXTRA_SEX);
        // Used when the age text does not parse as an integer, so text such as "abc" falls in the
        // 30 to 54 band.
        int age = 30;
        try {
            age = Integer.valueOf(args.getString(EXTRA_AGE));
        } catch (NumberFormatException e) {
        }
        String[] listaIds;
        int resRecomenID = 0;
        // Male ages share one id list up to 29 and another from 30, while the text has four bands;
        // e.g. age 20 gives listaM_0_29 with varones1529, and age 60 gives listaM_30 with
        // varones5500.
        if ("Masculino".equalsIgnoreCase(sex)) {
            if (age <= 29) {
                listaIds = listaM_0_29;
                if (age <= 14) {
                    resRecomenID = R.string.varones0014;
                } else {
                    resRecomenID = R.string.varones1529;
                }
            } else {
                listaIds = listaM_30;
                if (age <= 54) {
                    resRecomenID = R.string.varones3054;
                } else {
                    resRecomenID = R.string.varones5500;
                }
            }
        } else {
            // Any sex other than "Masculino", a null extra included, takes this branch; e.g. age
            // 14 gives listaF_00_14 with mujeres0014, and age 40 gives listaF_30 with mujeres3054.
            if (age <= 14) {
                listaIds = listaF_00_14;
                resRecomenID = R.string.mujeres0014;
            } else if (age <= 29) {
                listaIds = listaF_15_29;
                resRecomenID = R.string.mujeres1529;
            } else {
                listaIds = listaF_30;
                if (age <= 54) {
                    resRecomenID = R.string.mujeres3054;
                } else {
                    resRecomenID = R.string.mujeres5500;
                }
            }
        }
        Fragment fragment = RecomendadosFragment.newInstance(listaIds);
        // replace swaps out any fragment already in R.id.container for the new list.
        getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(R.id.container, fragment).commit();

        // The dialog is opened each time onCreate runs, over the list.
        showRecomendadosDialog(resRecomenID);

    }

    /**
     * recomendadosRes is a string resource id shown in a scrollable text view. The close button's
     * handler is empty because a positive button dismisses the dialog by itself, and setCancelable
     * lets the back key dismiss it too.
     */
    public void showRecomendadosDialog(int recomendadosRes) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.recomendados_dialog, null);
        //Aquí obtienes tus views del layout
        TextView textView = (TextView) dialogView.findViewById(R.id.textView);
        // ScrollingMovementMethod lets long recommendation text scroll inside the text view.
        textView.setMovementMethod(new ScrollingMovementMethod());
        textView.setText(recomendadosRes);

        dialogBuilder.setView(dialogView);
        dialogBuilder.setTitle(null);
        dialogBuilder.setPositiveButton("Cerrar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        dialogBuilder.setCancelable(true);
        AlertDialog b = dialogBuilder.create();
        b.show();

    }
}
