/*
 * Shows one exam's name and description together with the centres that price it, and lets the user
 * sort them and add one to the cart. onCreate reads the exam id and location from the intent,
 * loads the exam from the local DAO and starts an asynchronous price request. success and failure
 * receive the reply. success matches each price to a locally stored centre, builds CentroPrice
 * rows sorted by distance and hands them to CentroAdapter. The radio tabs re-sort the same shared
 * list. addCartItem, called back from the adapter, stores a cart item, raises the badge count and
 * offers to go to the cart.
 */
package com.telrafen.checkeate.ui.resultados;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.Total;
import com.telrafen.checkeate.models.CartItem;
import com.telrafen.checkeate.models.Centro;
import com.telrafen.checkeate.models.CentroPrice;
import com.telrafen.checkeate.models.Precio;
import com.telrafen.checkeate.models.Servicio;
import com.telrafen.checkeate.models.data.DataPrecios;
import com.telrafen.checkeate.services.RestAdapterBuilder;
import com.telrafen.checkeate.ui.cart.BaseCartActivity;
import com.telrafen.checkeate.ui.cart.CartActivity;
import com.telrafen.checkeate.utils.AppPreferences;
import com.telrafen.checkeate.utils.AppUtils;
import com.telrafen.checkeate.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExamDetailActivity extends BaseCartActivity
        implements retrofit.Callback<DataPrecios>, RadioGroup.OnCheckedChangeListener {

    private static final String EXTRA_EXAM_ID = "extra.serviceId";
    private static final String EXTRA_LOCATION = "extra.location";

    @BindView(R.id.exam_title) TextView examTitle;
    @BindView(R.id.exam_description) TextView examDescription;
    @BindView(R.id.container_peru) View containerPeru;
    @BindView(R.id.rg_tabs_filter) RadioGroup rgTabFilter;
    @BindView(R.id.recycler_centros) RecyclerView rvCentros;
    @BindView(R.id.stub_exam_detail) ViewStub mViewStub;

    /**
     * Loaded in setValues and later read by addCartItem for the service id and name, so it must be
     * set before any row can be bought.
     */
    private Servicio servicio;
    /**
     * The same list object is given to CentroAdapter, and is filled in success and sorted in
     * onCheckedChanged.
     */
    private ArrayList<CentroPrice> mCentroPrices = new ArrayList<>();
    private CentroAdapter mAdapter;
    private Location mLocation;

    public static Intent launchIntent(Context context, String serviceId, Location location) {
        return new Intent(context, ExamDetailActivity.class)
                .putExtra(EXTRA_EXAM_ID, serviceId)
                .putExtra(EXTRA_LOCATION, location);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_detail);
        ButterKnife.bind(this);
        setupToolbar();

        mLocation = getIntent().getParcelableExtra(EXTRA_LOCATION);
        String serviceId = getIntent().getStringExtra(EXTRA_EXAM_ID);

        // The Peru-only container stays as laid out unless the saved preference marks the user as
        // Peruvian.
        if (AppPreferences.isPeruvian(this)) {
            containerPeru.setVisibility(View.VISIBLE);
        }

        // Must run after ButterKnife.bind, because it writes to the bound views and wires the
        // RecyclerView.
        setValues(serviceId);

        // The stub is made visible after the request starts, and success or failure hides it
        // again.
        mViewStub.setVisibility(View.VISIBLE);
    }

    private void setValues(String serviceId) {
        // The exam is read from local storage by id; its name is also stored in the shared
        // Total.Examen field for use elsewhere.
        servicio = mDao.fetchServicioById(serviceId);
        examTitle.setText(servicio.getNombre());
        Total.Examen = servicio.getNombre();
        examDescription.setText(servicio.getDescripcion());

        rvCentros.setLayoutManager(new LinearLayoutManager(this));
        rvCentros.setHasFixedSize(true);
        rvCentros.setItemAnimator(new DefaultItemAnimator());

        mAdapter = new CentroAdapter(this, mCentroPrices);
        rvCentros.setAdapter(mAdapter);

        rgTabFilter.setOnCheckedChangeListener(this);

        // This activity is the Retrofit callback, so the reply arrives in success or failure.
        RestAdapterBuilder.createRestService().fetchPrecio(serviceId, this);
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.exam_detail;
    }

    // Success precios
    @Override
    public void success(DataPrecios data, Response response) {
        // A null body only hides the stub. Otherwise the rows are built and shown.
        if (data != null) {
            List<Precio> precios = data.getData();
            Centro centro;
            // One empty Location object is passed to every CentroPrice.newInstance call, along
            // with the user's location from the intent.
            Location anyLocation = new Location("");
            for (Precio precio : precios) {
                centro = mDao.fetchCentro(precio.getCentros_id());
                // Prices whose centre is not in the local database are dropped, so the list can
                // have fewer rows than the response.
                if (centro != null) {
                    mCentroPrices.add(CentroPrice.newInstance(centro, precio, mLocation, anyLocation));
                }
            }
            //Default sort by distance
            Collections.sort(mCentroPrices, CentroPrice.distanceComparator());
            // Rows are appended to mCentroPrices, sorted by distance to match the default tab, and
            // then redrawn.
            mAdapter.updateData(mCentroPrices);
        }

        mViewStub.setVisibility(View.GONE);
    }

    // Fail
    @Override
    public void failure(RetrofitError error) {
        mViewStub.setVisibility(View.GONE);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Before prices arrive the list is empty and tab changes are ignored.
        if (!mCentroPrices.isEmpty()) {
            // The group's current checked id is read instead of the i argument. An id outside the
            // three tabs leaves the order unchanged but still redraws.
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.tab_by_price:
                    Collections.sort(mCentroPrices, CentroPrice.priceComparator());
                    break;

                case R.id.tab_by_location:
                    Collections.sort(mCentroPrices, CentroPrice.distanceComparator());
                    break;

                case R.id.tab_by_centro:
                    Collections.sort(mCentroPrices, CentroPrice.nameComparator());
                    break;
            }

            // Guards against a tab change before setValues has created the adapter.
            if (mAdapter != null) {
                mAdapter.updateData(mCentroPrices);
            }
        }
    }

    public void addCartItem(CentroPrice price) {
        if (!TextUtils.isEmpty("" + price.price)) {
            // The stub is shown around the DAO insert and hidden as soon as it returns.
            mViewStub.setVisibility(View.VISIBLE);

            CartItem item = new CartItem();
            item.setCentroId(price.centroId);
            item.setCentroName(price.centroName);
            item.setPrice(price.price);
            item.setServiceId(servicio.get_id());
            item.setServiceName(servicio.getNombre());
            item.setPrecioPromocion(price.precioPromocion);
            // The DAO returns false when the item is not added, and that case shows the 'already
            // in cart' snackbar below.
            boolean isAdded = mDao.addCartItem(item);

            mViewStub.setVisibility(View.GONE);

            if (isAdded) {
                // Actualizar numero carrito
                try {
                    // The badge text is parsed as a number and incremented, so a badge showing 2
                    // becomes 3. Non-numeric text throws, the error is logged and the badge is
                    // left as it was.
                    int number = Integer.valueOf(tvBadge.getText().toString()) + 1;
                    updateBadgeNumber(number + "");
                } catch (Exception e) {
                    Logger.e(e);
                }

                // Choosing to pay opens CartActivity. Choosing to keep searching just cancels the
                // dialog and stays on this screen.
                DialogInterface.OnClickListener listener =
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivityByClass(CartActivity.class);
                            }
                        };

                DialogInterface.OnClickListener listenerCancel =
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        };

                AppUtils.showDialog(
                        this,
                        R.string.lbl_agregado,
                        "",
                        R.string.lbl_pagar,
                        R.string.seguir_buscando,
                        listener,
                        listenerCancel);
            } else {
                AppUtils.showSnackBar(this, "Item ya existe en el carrito");
            }
        }
    }
}
