/*
 * Lists the user's upcoming appointments. onCreate attaches a CitaAdapter on an empty list, starts
 * an asynchronous Retrofit request and shows the loading stub. The activity is itself the
 * request's callback: success swaps in the returned appointments, and failure keeps the list and
 * shows a snackbar. Either outcome hides the loading stub.
 */
package com.telrafen.checkeate.ui.citas;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.data.DataCitas;
import com.telrafen.checkeate.models.request.RequestCitasProximas;
import com.telrafen.checkeate.services.RestAdapterBuilder;
import com.telrafen.checkeate.ui.BaseActivity;
import com.telrafen.checkeate.utils.AppUtils;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CitasActivity extends BaseActivity implements Callback<DataCitas> {
    private static final String EXTRA_USER_ID = "extra.user.id";

    @BindView(R.id.recycler_list)
    RecyclerView mRecyclerList;

    @BindView(R.id.stub_compras)
    ViewStub mViewStub;

    private CitaAdapter mAdapter;

    /**
     * Builds the intent for this screen. If userId is null or empty, onCreate falls back to the
     * stored user's id.
     */
    public static Intent launchIntent(Context context
            , String userId) {
        return new Intent(context, CitasActivity.class).putExtra(EXTRA_USER_ID, userId);
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.lbl_citas_proximas;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compras);
        ButterKnife.bind(this);

        setupToolbar();
        setupRecycler(this, mRecyclerList);

        // The adapter starts on an empty list so that the recycler can be attached before any data
        // arrives. success later replaces that list.
        mAdapter = new CitaAdapter(this, new ArrayList<>());
        mRecyclerList.setAdapter(mAdapter);

        String userId = getIntent().getStringExtra(EXTRA_USER_ID);
        // Falls back to the locally stored user when no id was passed, for example
        // launchIntent(context, "") or no extra at all.
        if (TextUtils.isEmpty(userId)) userId = mDao.fetchUser().get_id();

        RestAdapterBuilder.createRestService().fetchCitasProximas(new RequestCitasProximas(userId), this);

        // Shown after the request has been started; the callback arrives later and hides it again.
        mViewStub.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(DataCitas data, Response response) {
        mViewStub.setVisibility(View.GONE);

        // An empty result leaves the previous list (empty at first) in place rather than clearing
        // it.
        if (data != null && data.getData().size() > 0)
            mAdapter.updateData(data.getData());
    }

    @Override
    public void failure(RetrofitError error) {
        // On error the loading view is hidden and a snackbar tells of it. The list stays as it was.
        mViewStub.setVisibility(View.GONE);
        AppUtils.showSnackBar(this, getString(R.string.lbl_request_failure));
    }
}
