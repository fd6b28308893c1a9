/*
 * Shows and edits the single stored user profile. onCreate reads the launch extras and the user
 * from mDao, then fills the form. saveUserData checks the fields in a fixed order and either saves
 * a new user or updates the loaded one. It then may open a recommendations or reservation screen,
 * and closes itself. isMale and isPeruvian are filled by setValues or by the code setters, each of
 * which also sets the matching label, and it is these flags, not the label text, that get saved.
 */
package com.telrafen.checkeate.ui;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.User;
import com.telrafen.checkeate.ui.riesgos.AdultoMayorActivity;
import com.telrafen.checkeate.ui.riesgos.FemeninoActivity;
import com.telrafen.checkeate.ui.riesgos.MasculinoActivity;
import com.telrafen.checkeate.utils.AppUtils;
import com.telrafen.checkeate.utils.DateDisplayPicker;
import com.telrafen.checkeate.utils.Enum;
import com.telrafen.checkeate.utils.MyEditText;

public class UserActivity extends BaseActivity {

    @BindView(R.id.name)
    MyEditText fullName;
    @BindView(R.id.gender)
    MyEditText gender;
    @BindView(R.id.bornDate)
    DateDisplayPicker datePicker;
    @BindView(R.id.phone)
    MyEditText phone;
    @BindView(R.id.email)
    MyEditText email;
    @BindView(R.id.country)
    MyEditText country;

    private User user;
    private boolean isMale;
    private boolean isPeruvian;
    /**
     * Set only from extras: false when the activity starts with no extras at all, but true when
     * extras exist without this key.
     */
    private boolean openReserva;
    private boolean openRecomendados;
    private String codigoServicio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        ButterKnife.bind(this);
        setupToolbar();
        Bundle params = getIntent().getExtras();
        if(params != null){
            openReserva=params.getBoolean("openReserva", true);
            // May stay null; openReserva then passes null as the extra.
            codigoServicio = params.getString("codigoServicio");
            openRecomendados = params.getBoolean("openRecomendados", false);
        }
        // A null result means no profile exists yet; the form stays empty, both flags keep false,
        // and the first save creates a user instead of updating one.
        user = mDao.getUser();
        setValues(user);
    }

    private void setValues(User user) {
        if(user != null) {
            isMale = user.isMale();
            isPeruvian = user.isPeruvian();
            fullName.setText(user.getFullName());
            gender.setText(isMale ? R.string.lbl_male : R.string.lbl_female);
            datePicker.setText(AppUtils.getBornDateForUI(user.getBornDate()));
            phone.setText(user.getPhone());
            email.setText(user.getEmail());
            country.setText(isPeruvian ? R.string.lbl_peru : R.string.lbl_another_country);
        }
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.label_datos_usuario;
    }

    @OnClick(R.id.gender)
    public void onClickGender() {
        AppUtils.showGenderDialog(this);
    }

    public void setGenderText(int code) {
        // Any code other than MALE is treated as female, so an unexpected code still yields a
        // label and a flag.
        isMale = code == Enum.Gender.MALE.get();
        gender.setText(isMale ? R.string.lbl_male : R.string.lbl_female);
    }

    @OnClick(R.id.country)
    public void onClickCountry() {
        AppUtils.showCountryDialog(this);
    }

    public void setCountryText(int code) {
        // Likewise, any code other than PERU means another country.
        isPeruvian = code == Enum.Country.PERU.get();
        country.setText(isPeruvian ? R.string.lbl_peru : R.string.lbl_another_country);
    }

    @OnClick(R.id.btn_save)
    public void saveUserData(){
        // One shared message for every field. The checks stop at the first field that fails, so
        // only that field shows the error, and nothing is saved until all of them pass.
        String msg = getString(R.string.ingrese_campos);
        if(fullName.isTextValid()) {
            String nombre = fullName.getValue();
            if(gender.isTextValid()) {
                // The date is kept in its displayed format here; it is converted only for the age
                // calculation below.
                String fecha = datePicker.getText().toString();
                if(!fecha.isEmpty()){
                    if(phone.isPhoneValid()) {
                        String telefono = phone.getValue();
                        if(email.isEmailValid()) {
                            String correo = email.getValue();
                            // user is the object loaded in onCreate and is not reloaded after
                            // saving a new one.
                            if(user == null) {
                                mDao.saveNewUser(nombre, isMale, isPeruvian, fecha, telefono, correo);
                            } else {
                                mDao.updateUser(user, nombre, isMale, isPeruvian, fecha, telefono, correo);
                            }
                            // Recommendations take priority over the reservation. If neither flag
                            // is set, the form just closes. Calling finish after startActivity
                            // removes this form from the back stack, so going back from the new
                            // screen skips it.
                            if(openRecomendados) {
                                showRecomendados(fecha, isMale);
                            } else if(openReserva) {
                                openReserva(codigoServicio);
                            }
                            finish();
                        } else {
                            email.setError(msg);
                        }
                    } else {
                        phone.setError(msg);
                    }
                } else {
                    datePicker.setError(msg);
                }
            } else {
                gender.setError(msg);
            }
        } else {
            fullName.setError(msg);
        }
    }

    private void openReserva(String codigo){
        Intent intent = new Intent(this, ReservarActivity.class);
        intent.putExtra("codigoServicio", codigo);
        startActivity(intent);
    }

    private void showRecomendados(String fecha, boolean isMale) {
        // Age is computed from the database form of the date. For example, an age of 60 opens
        // AdultoMayorActivity, while 59 falls through to the screen chosen by gender.
        String dbDate = AppUtils.getBornDateForDB(fecha);
        int edad = AppUtils.getAge(dbDate);
        if(edad > 59) {
            startActivityByClass(AdultoMayorActivity.class);
        } else {
            if(isMale) {
                startActivityByClass(MasculinoActivity.class);
            } else {
                startActivityByClass(FemeninoActivity.class);
            }
        }
    }
}
