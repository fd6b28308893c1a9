/*
 * Shows either a login/sign-up pager or, once a user with an id is stored, an editable profile
 * form. onCreate chooses between them: a stored user goes straight to fillUserData, and otherwise
 * the pager opens on the tab picked by launchIntent. The fragments call onSuccessLogin after a
 * login or sign-up. That method saves the user, then either jumps to PatientsActivity when
 * launched from the cart or switches this screen to the profile form. updateUser validates the
 * form, sends it under userId and, only after the server answers with success, updates the stored
 * copy mUser through mDao.
 */
package com.telrafen.checkeate.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.PutResponse;
import com.telrafen.checkeate.models.Usuario;
import com.telrafen.checkeate.services.RestAdapterBuilder;
import com.telrafen.checkeate.services.RestService;
import com.telrafen.checkeate.ui.BaseActivity;
import com.telrafen.checkeate.utils.AppUtils;
import com.telrafen.checkeate.utils.CustomAlertDialog;
import com.telrafen.checkeate.utils.DateDisplayPicker;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SignActivity extends BaseActivity
{
    /**
     * Carries the tab to open: 0 for login and 1 for sign-up, matching the order in which
     * setupViewPager adds the fragments.
     */
    public static final String EXTRA_SELECTED_ITEM = "extra.selected.item";
    private static final String EXTRA_COME_FROM_CART = "extra.come.from.cart";

    /**
     * Positions in the array returned by validSomeInputs, also read by SignUpFragment.
     */
    public static final int INDEX_FIRST_NAME = 0;
    public static final int INDEX_LAST_NAME = 1;
    public static final int INDEX_EMAIL = 2;

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.viewpager) ViewPager mViewPager;
    @BindView(R.id.tabs) TabLayout mTabLayout;
    @BindView(R.id.content_user_data) LinearLayout mUserContainer;
    @BindView(R.id.sign_up_first_name) EditText mFirstName;
    @BindView(R.id.sign_up_last_name) EditText mLastName;
    @BindView(R.id.sign_up_email) EditText mEmail;
    @BindView(R.id.til_password) TextInputLayout mPassword;
    @BindView(R.id.sign_up_cellphone) EditText mCellPhone;
    @BindView(R.id.sign_up_gender) EditText mGender;
    @BindView(R.id.bornDate) DateDisplayPicker datePicker;
    @BindView(R.id.stub_sign) public ViewStub mViewStub;

    /**
     * The stored user shown in the form; updateUser changes its record only after the server
     * accepts the update.
     */
    private Usuario mUser;
    private String userId;
    private String[] mGenderOptions;
    /**
     * -1 means no gender chosen yet, and updateUser refuses to send until it is set; any other
     * value indexes mGenderOptions.
     */
    private int currentSexIndex = -1;
    private CustomAlertDialog mGenderDialog;
    /**
     * Set only when a login or sign-up succeeds inside this activity, so the caller receives
     * RESULT_OK on back or up only in that case.
     */
    private boolean refreshUserMenu;
    /**
     * Read from the intent only in the pager branch of onCreate; when a stored user opens the form
     * it stays false.
     */
    private boolean comeFromCart;

    public static Intent launchIntent(Context context, boolean login, boolean comeFromCart)
    {
        Intent intent = new Intent(context, SignActivity.class);
        // For example, login true stores 0 and opens the login tab, while false stores 1 and opens
        // sign-up.
        intent.putExtra(EXTRA_SELECTED_ITEM, login ? 0 : 1);
        intent.putExtra(EXTRA_COME_FROM_CART, comeFromCart);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);
        setupToolbar();
        mGenderDialog = new CustomAlertDialog(this, R.string.lbl_gender);
        mGenderOptions = getResources().getStringArray(R.array.sex);

        // A stored user without an id is treated like no user, so the pager is shown.
        Usuario user = mDao.fetchUser();
        if (user != null && user.get_id() != null)
        {
            fillUserData(user);
        }
        else
        {
            // A missing extra defaults to 0, the login tab.
            int selectedItem = getIntent().getIntExtra(EXTRA_SELECTED_ITEM, 0);
            comeFromCart = getIntent().getBooleanExtra(EXTRA_COME_FROM_CART, false);
            setupViewPager(mViewPager, selectedItem);
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    protected int getToolbarTitle()
    {
        return R.string.lbl_user;
    }

    private void setupViewPager(ViewPager viewPager, int selectedItem)
    {
        UserPagerAdapter adapter = new UserPagerAdapter(getSupportFragmentManager());
        // Adding order fixes the page indexes: login is page 0 and sign-up is page 1.
        adapter.addFragment(LoginFragment.newInstance());
        adapter.addFragment(new SignUpFragment());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(selectedItem);
    }

    public void onSuccessLogin(Usuario usuario)
    {
        // Saved before either branch, so PatientsActivity and later launches of this activity find
        // the user.
        mDao.saveNewUsuario(usuario);
        if (comeFromCart)
        {
            // finish drops this screen, so back from PatientsActivity does not return to the
            // sign-in pager.
            startActivity(PatientsActivity.launchIntent(this, usuario.get_id(), true));
            finish();
        }
        else
        {
            refreshUserMenu = true;
            fillUserData(usuario);
        }
    }

    private void fillUserData(Usuario user)
    {
        userId = user.get_id();
        mUser = user;
        mTabLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        mUserContainer.setVisibility(View.VISIBLE);

        mFirstName.setText(user.getNombre());
        mLastName.setText(user.getApellido());
        mEmail.setText(user.getEmail());
        // The profile update never sends a password, so its field is hidden.
        mPassword.setVisibility(View.GONE);
        mCellPhone.setText(user.getCelular());
        // The stored date is converted to display form here, and updateUser converts it back with
        // getBornDateForDB before sending.
        if(!TextUtils.isEmpty(user.getFechaNacimiento())) datePicker.setText(AppUtils.getBornDateForUI(user.getFechaNacimiento()));
        if(!TextUtils.isEmpty(user.getGenero()))
        {
            // "Masculino" in any case selects index 1, and any other non-empty value, such as
            // "Femenino", selects index 0.
            boolean masculine = "Masculino".equalsIgnoreCase(user.getGenero());
            currentSexIndex = (masculine) ? 1 : 0;
            mGender.setText(mGenderOptions[currentSexIndex]);
        }
    }

    @OnClick(R.id.sign_up_gender)
    public void showSexSelector()
    {
        // The dialog is created in onCreate, so this check only matters for clicks arriving before
        // that.
        if(mGenderDialog != null)
        {
            mGenderDialog.showDialog(mGenderOptions, currentSexIndex, new CustomAlertDialog.BaseDialogListener()
            {
                @Override
                protected void onItemDialogSelected(int i)
                {
                    // Clears the error that a failed updateUser check may have put on the gender
                    // field.
                    mGender.setError(null); currentSexIndex = i; mGender.setText(mGenderOptions[i]);
                }
            });
        }
    }

    /**
     * Checks the trimmed first name, last name and email in that order and stops at the first
     * empty one, setting an error on that field and returning null. When all are filled it returns
     * three trimmed values at the INDEX_ positions, so " Ana " is stored as "Ana". It is static so
     * that SignUpFragment can reuse it with its own fields.
     */
    public static String[] validSomeInputs(EditText etFirstName, EditText etLastName, EditText etEmail)
    {
        String[] validValues = null;
        String fName = etFirstName.getText().toString().trim();
        if (TextUtils.isEmpty(fName))
        {
            etFirstName.setError("Ingrese nombre");
            return validValues;
        }

        String lastName = etLastName.getText().toString().trim();
        if (TextUtils.isEmpty(lastName))
        {
            etLastName.setError("Ingrese apellidos");
            return validValues;
        }

        String email = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email))
        {
            etEmail.setError("Ingrese correo electr\u00f3nico");
            return validValues;
        }

        validValues = new String[3];
        validValues[INDEX_FIRST_NAME] = fName;
        validValues[INDEX_LAST_NAME] = lastName;
        validValues[INDEX_EMAIL] = email;

        return validValues;
    }

    @OnClick(R.id.btn_user_update)
    void updateUser()
    {
        // Checks run in order: shared fields, phone, birth date, then gender. Each failure marks
        // one field and returns before any request is sent.
        final String[] values = validSomeInputs(mFirstName, mLastName, mEmail);
        if(values == null) return;

        final String phone = mCellPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone))
        {
            mCellPhone.setError("Ingrese celular");
            return;
        }

        final String bornDate = datePicker.getText().toString();
        if (TextUtils.isEmpty(bornDate))
        {
            datePicker.setError("Ingrese fecha de nacimiento");
            return;
        }

        if (-1 == currentSexIndex)
        {
            mGender.setError("Seleccione g\u00e9nero");
            return;
        }
        final String gender = mGenderOptions[currentSexIndex];

        AppUtils.hideKeyboard(this);
        // The stub acts as a progress overlay, and both callbacks hide it again.
        mViewStub.setVisibility(View.VISIBLE);

        RestService restService = RestAdapterBuilder.createRestService();

        // A fresh object is sent so that mUser stays unchanged until the server confirms the
        // update.
        Usuario userUpdated = new Usuario();
        userUpdated.setNombre(values[INDEX_FIRST_NAME]);
        userUpdated.setApellido(values[INDEX_LAST_NAME]);
        userUpdated.setEmail(values[INDEX_EMAIL]);
        userUpdated.setCelular(phone);
        userUpdated.setGenero(gender);
        userUpdated.setFechaNacimiento(AppUtils.getBornDateForDB(bornDate));

        restService.updateUser(userId, userUpdated, new Callback<PutResponse>()
        {
            @Override
            public void success(PutResponse putResponse, Response response)
            {
                mDao.updateUsuario(mUser, values[INDEX_FIRST_NAME], values[INDEX_LAST_NAME], values[INDEX_EMAIL],
                        phone, gender, bornDate);
                mViewStub.setVisibility(View.GONE);
                AppUtils.showSnackBar(SignActivity.this, "Datos actualizados");
            }

            @Override
            public void failure(RetrofitError error)
            {
                mViewStub.setVisibility(View.GONE);
                AppUtils.showSnackBar(SignActivity.this, getString(R.string.lbl_request_failure));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            // Up and back behave the same way: they finish, with RESULT_OK only after a login or
            // sign-up in this activity.
            if(refreshUserMenu) setResult(RESULT_OK);
            finish();
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the first event of a held back key is handled here, and that event finishes the
        // activity; repeats fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
        {
            if(refreshUserMenu) setResult(RESULT_OK);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
