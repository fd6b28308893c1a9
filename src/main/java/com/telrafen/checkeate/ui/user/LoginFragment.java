/*
 * Shows the sign-in form inside SignActivity and sends its fields to the REST service, either to
 * log in or to ask for a password recovery. onCreateView binds the two text fields and creates the
 * RestService that both click handlers use, so the handlers depend on the view having been
 * created. Each handler trims its input, marks the first empty field with an error and stops, or
 * else hides the keyboard, shows the activity's mViewStub and starts an asynchronous call. The
 * login answer comes back to this fragment's own success or failure, which hide mViewStub again
 * and either pass the user to the activity or show a snackbar.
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
import com.telrafen.checkeate.models.PutResponse;
import com.telrafen.checkeate.models.Usuario;
import com.telrafen.checkeate.models.data.DataUsuario;
import com.telrafen.checkeate.models.request.RequestLogin;
import com.telrafen.checkeate.services.RestAdapterBuilder;
import com.telrafen.checkeate.services.RestService;
import com.telrafen.checkeate.utils.AppUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as its own Retrofit callback for the login call, while the recovery call uses a separate
 * anonymous callback, so the two answers never arrive in the same methods.
 */
public class LoginFragment extends Fragment implements Callback<DataUsuario> {

    @BindView(R.id.login_password)
    EditText etPassword;
    @BindView(R.id.login_username)
    EditText etUserName;

    private RestService restService;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);
        restService = RestAdapterBuilder.createRestService();
        return view;
    }

    @OnClick(R.id.btn_forgotPass)
    void forgotPassword() {
        String sUserName = etUserName.getText().toString().trim();
        if (TextUtils.isEmpty(sUserName)) {
            etUserName.setError(getString(R.string.form_msg_email));
        } else {
            // The activity is held in a final local so the anonymous callback can still reach its
            // mViewStub later; the cast assumes the host is a SignActivity.
            final SignActivity activity = (SignActivity) getActivity();

            AppUtils.hideKeyboard(activity);
            activity.mViewStub.setVisibility(View.VISIBLE);

            // Recovery sends only the user name, with a null password, in the same request type
            // that login uses.
            restService.postRecoverPassword(new RequestLogin(sUserName, null), new Callback<PutResponse>() {
                @Override
                public void success(PutResponse putResponse, Response response) {
                    activity.mViewStub.setVisibility(View.GONE);
                    // The server's ok flag picks the message: true gives the success text, false
                    // the failure text, while a transport failure below only hides the indicator.
                    int messageRes = putResponse.ok ? R.string.recover_password_success : R.string.recover_password_failure;
                    AppUtils.showSnackBar(activity, activity.getString(messageRes));
                }

                @Override
                public void failure(RetrofitError error) {
                    activity.mViewStub.setVisibility(View.GONE);
                }
            });
        }
    }

    @OnClick(R.id.btn_action)
    void login() {
        String sUserName = etUserName.getText().toString().trim();

        // Validation stops at the first empty field, so an empty user name leaves the password
        // unchecked and without an error mark.
        if (TextUtils.isEmpty(sUserName)) {
            etUserName.setError(getString(R.string.form_msg_email));
        } else {
            String sPassword = etPassword.getText().toString().trim();

            if (TextUtils.isEmpty(sPassword)) {
                etPassword.setError(getString(R.string.form_msg_password));
            } else {
                AppUtils.hideKeyboard(getActivity());
                ((SignActivity) getActivity()).mViewStub.setVisibility(View.VISIBLE);
                // Passing this fragment as the callback routes the answer into success or failure
                // below.
                restService.postLogin(new RequestLogin(sUserName, sPassword), this);
            }
        }
    }

    @Override
    public void success(DataUsuario dataUsuario, Response response) {
        // An answer that arrives after the fragment left its activity is dropped.
        if (!isAdded()) return;
        SignActivity activity = ((SignActivity) getActivity());
        activity.mViewStub.setVisibility(View.GONE);
        Usuario user = dataUsuario.getData();
        // Login counts as successful only when the response holds a user with a non-null id; a
        // null user or a null id shows the failure snackbar and leaves the form open.
        if (user != null && user.get_id() != null) {
            activity.onSuccessLogin(user);
        } else {
            AppUtils.showSnackBar(activity, getString(R.string.lbl_login_failure));
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Same guard as success: without an attached activity the cast and getString below could
        // not be used.
        if (!isAdded()) return;
        ((SignActivity) getActivity()).mViewStub.setVisibility(View.GONE);
        AppUtils.showSnackBar(getActivity(), getString(R.string.lbl_request_failure));
    }

    /**
     * Takes no arguments, so the fragment reads nothing from a bundle.
     */
    public static Fragment newInstance() {
        return new LoginFragment();
    }
}
