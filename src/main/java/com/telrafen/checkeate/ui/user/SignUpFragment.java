/*
 * Sign-up tab of SignActivity. signUp validates the form, shows the host's progress stub and posts
 * a RequestSignUp, with the fragment itself acting as the Retrofit callback. On a response that
 * carries a user id, success puts the id on the user object built in signUp and hands it to
 * SignActivity.onSuccessLogin. Both callbacks cast getActivity() to SignActivity, so the fragment
 * must be hosted by that activity.
 */
package com.telrafen.checkeate.ui.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.Usuario;
import com.telrafen.checkeate.models.request.RequestSignUp;
import com.telrafen.checkeate.services.RestAdapterBuilder;
import com.telrafen.checkeate.services.RestService;
import com.telrafen.checkeate.utils.AppUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SignUpFragment extends Fragment implements Callback<RequestSignUp.ResponseSignUp>
{

    @BindView(R.id.sign_up_first_name) EditText etFirstName;
    @BindView(R.id.sign_up_last_name) EditText etLastName;
    @BindView(R.id.sign_up_email) EditText etEmail;
    @BindView(R.id.sign_up_password) EditText etPassword;
    @BindView(R.id.sign_up_cellphone) EditText etCellPhone;

    /**
     * Built in signUp without an id and completed in success with usuarios_id; this is the object
     * the activity saves.
     */
    private Usuario user;
    private RestService restService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_sign_up, container, false);
        ButterKnife.bind(this, view);
        // A new service is created each time the view is created.
        restService = RestAdapterBuilder.createRestService();
        return view;
    }

    @OnClick(R.id.btn_sign_up)
    void signUp()
    {
        // Shared checks come first, then password and cellphone. The password is only sent in the
        // request and is never stored on user.
        String[] values = SignActivity.validSomeInputs(etFirstName, etLastName, etEmail);
        if(values == null) return;

        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password))
        {
            etPassword.setError("Ingrese password");
            return;
        }

        String cellphone = etCellPhone.getText().toString().trim();
        if (TextUtils.isEmpty(cellphone))
        {
            etCellPhone.setError("Ingrese celular");
            return;
        }

        AppUtils.hideKeyboard(getActivity());
        ((SignActivity)getActivity()).mViewStub.setVisibility(View.VISIBLE);

        user = new Usuario();
        user.setNombre(values[SignActivity.INDEX_FIRST_NAME]);
        user.setApellido(values[SignActivity.INDEX_LAST_NAME]);
        user.setEmail(values[SignActivity.INDEX_EMAIL]);
        user.setCelular(cellphone);
        restService.postSignUp(new RequestSignUp(values[SignActivity.INDEX_EMAIL], password,
                values[SignActivity.INDEX_FIRST_NAME], values[SignActivity.INDEX_LAST_NAME], cellphone), this);
    }

    @Override
    public void success(RequestSignUp.ResponseSignUp responseSignUp, Response response)
    {
        // An answer that arrives after the fragment left its activity is dropped.
        if (!isAdded()) return;
        SignActivity activity = ((SignActivity)getActivity());
        activity.mViewStub.setVisibility(View.GONE);
        // A response without usuarios_id counts as a failed sign-up, even though the request
        // itself succeeded.
        if(responseSignUp != null && responseSignUp.usuarios_id != null)
        {
            AppUtils.showSnackBar(activity, getString(R.string.lbl_register_success));
            user.set_id(responseSignUp.usuarios_id);
            activity.onSuccessLogin(user);
        }
        else
        {
            AppUtils.showSnackBar(activity, getString(R.string.lbl_login_failure));
        }
    }

    @Override
    public void failure(RetrofitError error)
    {
        if (!isAdded()) return;
        ((SignActivity)getActivity()).mViewStub.setVisibility(View.GONE);
        AppUtils.showSnackBar(getActivity(), getString(R.string.lbl_request_failure));
    }
}
