/*
 * Lists the user's past purchases in the reverse of the order the server returns them. onCreate
 * attaches a ComprasAdapter, requests the orders for the given or stored user, and shows the
 * loading stub; the activity itself is the callback. On success, the response list is reversed in
 * place and handed to the adapter. On failure, the loading stub is only hidden.
 */
package com.telrafen.checkeate.ui.compras;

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
import com.telrafen.checkeate.models.HistoricoCompras;
import com.telrafen.checkeate.services.RestAdapterBuilder;
import com.telrafen.checkeate.ui.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HistoricoComprasActivity extends BaseActivity implements Callback<HistoricoCompras> {
    private static final String EXTRA_USER_ID = "extra.user.id";

    @BindView(R.id.recycler_list)
    RecyclerView mRecyclerList;

    @BindView(R.id.stub_compras)
    ViewStub mViewStub;

    private ComprasAdapter mAdapter;

    /**
     * Initial backing list for the adapter. success swaps the adapter over to the response list,
     * after which this field no longer mirrors what is shown.
     */
    private List<HistoricoCompras.Item> mCompras = new ArrayList<>();

    public static Intent launchIntent(Context context
            , String userId) {
        return new Intent(context, HistoricoComprasActivity.class).putExtra(EXTRA_USER_ID, userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compras);
        ButterKnife.bind(this);

        setupToolbar();
        setupRecycler(this, mRecyclerList);

        mAdapter = new ComprasAdapter(this, mCompras);
        mRecyclerList.setAdapter(mAdapter);

        String userId = getIntent().getStringExtra(EXTRA_USER_ID);
        // Falls back to the stored user when the extra is null or empty.
        if (TextUtils.isEmpty(userId)) userId = mDao.fetchUser().get_id();

        RestAdapterBuilder.createRestService().fetchOrders(userId, this);

        mViewStub.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.lbl_historico_compras;
    }

    @Override
    public void success(HistoricoCompras reservaCompra, Response response) {
        mViewStub.setVisibility(View.GONE);

        if (reservaCompra.data != null && reservaCompra.data.size() > 0) {
            // Reverses the response list object itself, so the adapter receives that same list in
            // reversed order.
            Collections.reverse(reservaCompra.data);
            mAdapter.updateData(reservaCompra.data);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // No message is shown here, unlike the appointments screen; the list stays as it was.
        mViewStub.setVisibility(View.GONE);
    }
}
