/*
 * Lets the user type a lab result for one exam and compares it with that exam's reference limits
 * for the chosen gender. setValues reads the exam name and service id from the intent extras and
 * loads the matching Diagnostico from the DAO. It hides the analyse button when there is none.
 * analizar stores the trimmed input and opens the gender dialog. showResults parses the limits and
 * the value, picks high, low or normal, and shows a coloured text. The yellow circle opens
 * ExamDetailActivity for the same service, using the location from LocationActivity.
 */
package com.telrafen.checkeate.ui.resultados;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.Diagnostico;
import com.telrafen.checkeate.ui.LocationActivity;
import com.telrafen.checkeate.utils.AppUtils;
import com.telrafen.checkeate.utils.Enum;

public class IngreseResultadosActivity extends LocationActivity {

    private String mServiceId;
    @BindView(R.id.exam_title) TextView examTitle;
    @BindView(R.id.exam_units_name) TextView muestra;
    @BindView(R.id.exam_result_value) EditText resultInput;
    @BindView(R.id.exam_units_value) TextView units;

    @BindView(R.id.app_exam_results) TextView appResults;
    @BindView(R.id.btn_analizar) Button btnAnalizar;

    private Diagnostico mDiagnostico;
    /**
     * Set by analizar and later parsed by showResults, so showResults relies on analizar having
     * run first.
     */
    private String resultado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);
        ButterKnife.bind(this);

        setupToolbar();
        setValues();
    }

    private void setValues() {
        Bundle bundle = getIntent().getExtras();
        String examName = bundle.getString("nombre");
        mServiceId = bundle.getString("codigoServicio");
        examTitle.setText(examName);

        // With no diagnosis for this service the analyse button is hidden. That stops analizar,
        // and so the showResults path, from reaching the null mDiagnostico.
        mDiagnostico = mDao.fetchDiagnosticoByServicioId(mServiceId);
        if (mDiagnostico == null) {
            btnAnalizar.setVisibility(View.GONE);
        } else {
            muestra.setText(mDiagnostico.getMuestra());
            units.setText(mDiagnostico.getUnidades());
        }
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.activity_results_title;
    }

    @OnClick(R.id.btn_analizar)
    public void analizar() {
        resultado = resultInput.getText().toString().trim();

        // Blank or whitespace-only input does nothing. Input that is not a number is rejected
        // later in showResults.
        if (!resultado.isEmpty()) {
            AppUtils.showGenderDialog(this);
        }
    }

    @OnClick(R.id.results_circle_yellow)
    public void showExamDetail() {
        // Passes the location that LocationActivity holds in mLocation, which may not have been
        // set yet.
        startActivity(ExamDetailActivity.launchIntent(this, mServiceId, mLocation));
    }

    public void showResults(int gender) {
        String diagnostico = "";
        double limiteSuperior = 0;
        double limiteInferior = 0;
        double valor = 0;

        try {
            // The gender value is compared with Enum.Gender.MALE; every other value uses the
            // female limits.
            if (gender == Enum.Gender.MALE.get()) {
                diagnostico = getString(R.string.gender_male);
                // A missing limit becomes 0. If the upper limit is missing, any positive value
                // counts as above the upper limit.
                limiteSuperior =
                        mDiagnostico.getValorSuperiorH() == null
                                ? 0
                                : Double.valueOf(mDiagnostico.getValorSuperiorH());
                limiteInferior =
                        mDiagnostico.getValorInferiorH() == null
                                ? 0
                                : Double.valueOf(mDiagnostico.getValorInferiorH());
            } else {
                diagnostico = getString(R.string.gender_female);
                limiteSuperior =
                        mDiagnostico.getValorSuperiorM() == null
                                ? 0
                                : Double.valueOf(mDiagnostico.getValorSuperiorM());
                limiteInferior =
                        mDiagnostico.getValorInferiorM() == null
                                ? 0
                                : Double.valueOf(mDiagnostico.getValorInferiorM());
            }
            // All three numbers are parsed inside one try, so one bad string stops the whole
            // diagnosis; for example, an input of '12,5' throws here and marks the field invalid.
            valor = Double.valueOf(resultado);
        } catch (NumberFormatException e) {
            Log.e("Checkeate", "Parsing double", e);
            // A value or limit that is not a number gives no diagnosis.
            appResults.setVisibility(View.GONE);
            resultInput.setError(getString(R.string.result_invalido));
            return;
        }

        // Resultados superior - inferior
        int color;
        // The upper limit is checked first. With limits 70 and 110, a value of 120 is high and
        // green, 60 is low and red, and 110 itself is normal and black, because both tests are
        // strict.
        if (valor > limiteSuperior) {
            color = getResources().getColor(R.color.green);
            diagnostico += getString(R.string.result_alterado_superior);
            diagnostico += mDiagnostico.getInterpretacionValorSuperior() + "\r\n";
        } else if (valor < limiteInferior) {
            color = Color.RED;
            diagnostico += getString(R.string.result_alterado_inferior);
            diagnostico += mDiagnostico.getInterpretacionValorInferior() + "\r\n";
        } else {
            color = Color.BLACK;
            diagnostico += getString(R.string.result_normal);
        }

        // The doubles print in Java form, so limits 70 and 110 appear as '70.0 < normal < 110.0'.
        diagnostico += limiteInferior + " < normal < " + limiteSuperior;

        appResults.setTextColor(color);
        appResults.setText(diagnostico);
        appResults.setVisibility(View.VISIBLE);
        AppUtils.hideKeyboard(this);
    }
}
