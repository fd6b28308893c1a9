/*
 * Collects a new patient's names, DNI, gender and birth date, sends them to the REST service under
 * the stored user's id, and closes with RESULT_OK when the server returns a patient id. The stored
 * user is loaded once in onCreate and is read both by the checkbox, which copies or clears that
 * user's names, and by save, which sends its id. save checks the fields in a fixed order and stops
 * at the first empty one; only a complete form starts the request, and the answer comes back to
 * this activity's success or failure.
 */
package com.telrafen.checkeate.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.Usuario;
import com.telrafen.checkeate.models.request.RequestPaciente;
import com.telrafen.checkeate.services.RestAdapterBuilder;
import com.telrafen.checkeate.services.RestService;
import com.telrafen.checkeate.ui.BaseActivity;
import com.telrafen.checkeate.utils.AppUtils;
import com.telrafen.checkeate.utils.DateDisplayPicker;
import com.telrafen.checkeate.utils.GenderPicker;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PatientAddActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, Callback<RequestPaciente.ResponsePaciente> {

    @BindView(R.id.cb_user_data)
    CheckBox cbuserData;
    @BindView(R.id.patient_first_name)
    EditText etFirstName;
    @BindView(R.id.patient_last_name)
    EditText etLastName;
    @BindView(R.id.patient_dni)
    EditText etDni;
    @BindView(R.id.bornDate)
    DateDisplayPicker mBornDatePicker;
    @BindView(R.id.patient_gender)
    GenderPicker mGenderPicker;
    @BindView(R.id.stub_patient_add)
    ViewStub mViewStub;

    /**
     * Comes from mDao in onCreate before the checkbox listener is attached; the checkbox copies
     * its names and save sends its id as the owner of the new patient.
     */
    private Usuario mUser;

    public static Intent launchIntent(Context context) {
        return new Intent(context, PatientAddActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_add);
        ButterKnife.bind(this);
        setupToolbar();

        mUser = mDao.fetchUser();

        cbuserData.setOnCheckedChangeListener(this);
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.activity_patient_add;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Checking fills both name fields from the stored user; unchecking empties them, which
        // also wipes any names typed after checking.
        if (checked) {
            etFirstName.setText(mUser.getNombre());
            etLastName.setText(mUser.getApellido());
        } else {
            etFirstName.setText("");
            etLastName.setText("");
        }
    }

    @OnClick(R.id.btn_patient_save)
    void save() {

        // Checks run as first name, last name, gender, birth date, then DNI, and only the first
        // empty field gets an error, so an entirely empty form shows just the first-name error.
        String sFirstName = etFirstName.getText().toString().trim();
        if (TextUtils.isEmpty(sFirstName)) {
            etFirstName.setError("Ingrese nombre");
        } else {

            String sLastName = etLastName.getText().toString().trim();
            if (TextUtils.isEmpty(sLastName)) {
                etLastName.setError("Ingrese apellido");
            } else {
                // The gender text is not trimmed, so only a picker with no text at all fails this
                // check.
                String sGender = mGenderPicker.getText().toString();

                if (TextUtils.isEmpty(sGender)) {
                    mGenderPicker.setError("Ingrese genero");
                } else {

                    // The birth date is read from the picker's mValue field; an empty or null
                    // value stops the save here.
                    String sDate = mBornDatePicker.mValue;

                    if (TextUtils.isEmpty(sDate)) {
                        mBornDatePicker.setError("Ingrese fecha");
                    } else {

                        String sDni = etDni.getText().toString().trim();
                        if (TextUtils.isEmpty(sDni)) {
                            etDni.setError("Ingrese DNI");
                        } else {

                            AppUtils.hideKeyboard(this);

                            RequestPaciente request = new RequestPaciente(mUser.get_id(), sFirstName, sLastName, sDni, sGender, sDate);
                            // A fresh RestService is built on every save; the indicator is shown
                            // right after the call is queued, and success or failure hides it
                            // again.
                            RestService service = RestAdapterBuilder.createRestService();
                            service.postPaciente(request, this);
                            mViewStub.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        }
    }

    @Override
    public void success(RequestPaciente.ResponsePaciente responsePaciente, Response response) {
        mViewStub.setVisibility(View.GONE);

        // Success needs both a data object and a non-empty pacientes_id; a reply with data but an
        // empty id still shows the error snackbar and keeps the form open.
        boolean bOk = responsePaciente.data != null && !TextUtils.isEmpty(responsePaciente.data.pacientes_id);

        if (bOk) {
            // RESULT_OK is the signal PatientsActivity checks before fetching its list again.
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            AppUtils.showSnackBar(this, getString(R.string.error_send_patient));
        }
    }

    @Override
    public void failure(RetrofitError error) {
        mViewStub.setVisibility(View.GONE);
        // A transport or HTTP failure shows the same message as a reply without a patient id.
        AppUtils.showSnackBar(this, getString(R.string.error_send_patient));
    }
}
