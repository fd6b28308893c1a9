/*
 * Shows the patients of a user in a list, lets the user add one through PatientAddActivity, and
 * reloads the list when that screen returns RESULT_OK. The user id comes from the launch intent
 * or, when that is missing or empty, from the stored user; the cart flag is handed to
 * PatientAdapter, which decides whether a tap opens booking. doRequest fetches the list
 * asynchronously and shows mViewStub until success or failure hides it. The activity also
 * subscribes to the order event bus in onCreate and drops that subscription in onDestroy.
 */
package com.telrafen.checkeate.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.Paciente;
import com.telrafen.checkeate.models.data.DataPacientes;
import com.telrafen.checkeate.services.OrderEventBus;
import com.telrafen.checkeate.services.RestAdapterBuilder;
import com.telrafen.checkeate.services.RestService;
import com.telrafen.checkeate.ui.BaseActivity;
import com.telrafen.checkeate.utils.AppUtils;
import com.telrafen.checkeate.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PatientsActivity extends BaseActivity implements Callback<DataPacientes> {

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private static final String EXTRA_USER_ID = "extra.user.id";
    private static final String EXTRA_COME_FROM_CART = "extra.from.cart";
    /**
     * Ties the add-patient result to this screen; onActivityResult ignores any other request code.
     */
    private static final int REQUEST_CODE_PATIENT = 10;

    @BindView(R.id.patient_no_data)
    TextView tvNoData;
    @BindView(R.id.recycler_patient)
    RecyclerView mRecyclerView;
    @BindView(R.id.stub_paciente)
    ViewStub mViewStub;

    private RestService mRestService;
    private PatientAdapter mAdapter;

    private String userId = "";

    /**
     * Starts empty and is given to the adapter in onCreate; success replaces this reference with
     * the fetched list.
     */
    private List<Paciente> patientList = new ArrayList<>();

    private Subscriber<? super Boolean> mEventSubscriber;


    public static Intent launchIntent(Context context, String userId, boolean fromCart) {
        return new Intent(context, PatientsActivity.class)
                .putExtra(EXTRA_USER_ID, userId)
                .putExtra(EXTRA_COME_FROM_CART, fromCart);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paciente);
        ButterKnife.bind(this);
        setupToolbar();

        // An empty or missing extra falls back to the stored user's id, so a launch without extras
        // lists that user's own patients.
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        if (TextUtils.isEmpty(userId)) {
            userId = mDao.fetchUser().get_id();
        }
        boolean comeFromCart = getIntent().getBooleanExtra(EXTRA_COME_FROM_CART, false);

        setupRecycler(this, mRecyclerView);
        mAdapter = new PatientAdapter(this, patientList, userId, comeFromCart);
        mRecyclerView.setAdapter(mAdapter);

        mEventSubscriber = orderEventSubscriber();
        // Subscription work starts on a new thread while events are delivered on the main thread;
        // the subscriber is kept in a field so onDestroy can unsubscribe it.
        OrderEventBus.getInstance().getSubject()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mEventSubscriber);

        doRequest();
    }

    private void doRequest() {
        // The service is created on the first request and reused for each reload after a patient
        // is added.
        if (mRestService == null) {
            mRestService = RestAdapterBuilder.createRestService();
        }
        mRestService.fetchPacientes(userId, this);
        mViewStub.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.lbl_select_paciente;
    }

    @OnClick(R.id.fab_add_patient)
    void addPatient() {
        startActivityForResult(PatientAddActivity.launchIntent(this), REQUEST_CODE_PATIENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PATIENT) {
            doRequest();
        }
    }

    @Override
    public void success(DataPacientes dataPacientes, Response response) {
        patientList = dataPacientes.getData();

        // An empty list only shows the no-data label; a non-empty one hides the label and is
        // handed to the adapter.
        if (patientList.isEmpty()) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
            mAdapter.updateAdapter(patientList);
        }
        mViewStub.setVisibility(View.GONE);
    }

    @Override
    public void failure(RetrofitError error) {
        mViewStub.setVisibility(View.GONE);
        // A failed fetch is logged and reported in a snackbar.
        Logger.e(error);
        AppUtils.showSnackBar(this, getString(R.string.lbl_request_failure));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops bus events from reaching this activity after it is destroyed.
        if (mEventSubscriber != null) {
            mEventSubscriber.unsubscribe();
        }
    }
}
