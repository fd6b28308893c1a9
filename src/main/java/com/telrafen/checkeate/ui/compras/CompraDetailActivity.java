/*
 * Shows one purchase order: patient name, age and gender, attention code, total price and a list
 * of the order's items. onCreate reads the order id, attaches an empty CompraDetailAdapter and
 * requests the order; success fills the views and hands the enriched items to the adapter. The
 * adapter calls showCalendar for an item to be scheduled, which opens CalendarActivity for a
 * result. A RESULT_OK coming back from it fetches the order again, so the new appointment appears.
 * orderId is kept in a field because both that refetch and the calendar launch need it.
 */
package com.telrafen.checkeate.ui.compras;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.Centro;
import com.telrafen.checkeate.models.OrdenCompra;
import com.telrafen.checkeate.models.Paciente;
import com.telrafen.checkeate.models.Servicio;
import com.telrafen.checkeate.models.data.DataOrdenCompra;
import com.telrafen.checkeate.services.RestAdapterBuilder;
import com.telrafen.checkeate.ui.BaseActivity;
import com.telrafen.checkeate.ui.calendar.CalendarActivity;
import com.telrafen.checkeate.utils.AppUtils;
import com.telrafen.checkeate.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CompraDetailActivity extends BaseActivity implements Callback<DataOrdenCompra> {

    private static final String EXTRA_ORDER_ID = "extra.order.id";
    /**
     * Request code that links the result handled in onActivityResult to the launch made by
     * showCalendar.
     */
    public static final int REQUEST_CODE_CALENDAR = 10;
    @BindView(R.id.full_name)
    TextView fullName;

    @BindView(R.id.edad)
    TextView edad;

    @BindView(R.id.gender)
    TextView gender;

    @BindView(R.id.precio)
    TextView examPrice;

    @BindView(R.id.tv_codigo_atencion)
    TextView tvCodigoAtencion;

    @BindView(R.id.stub_loading)
    View viewStub;

    private String orderId;

    public static Intent launchIntent(Context context, String orderId) {
        return new Intent(context, CompraDetailActivity.class).putExtra(EXTRA_ORDER_ID, orderId);
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.activity_reservar;
    }

    @BindView(R.id.recycler_reserva)
    RecyclerView mRecyclerView;

    private CompraDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compra_detail);
        ButterKnife.bind(this);

        // Stored so that it can be reused for the refetch after scheduling and for the calendar
        // launch.
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);

        setupToolbar();
        setupRecycler(this, mRecyclerView, false);

        mAdapter = new CompraDetailAdapter(this, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        RestAdapterBuilder.createRestService().fetchOrder(orderId, this);
        // The loading view is shown after the request starts; both success and failure hide it.
        viewStub.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the patient block. The age is computed locally from the birth date through
     * AppUtils.getAge rather than read from the response.
     */
    private void showPacienteData(Paciente paciente) {
        //Datos del paciente
        fullName.setText(paciente.getNombre() + " " + paciente.getApellido());

        int age = AppUtils.getAge(paciente.getFechaNacimiento());
        edad.setText(String.valueOf(age));

        gender.setText(paciente.getGenero());

    }

    /**
     * Fills each item's servicioName and centroName in place from local storage and collects the
     * items into a new list. It then shows the attention code with a "CK " prefix (codigoAtencion
     * 123 is shown as "CK 123") and the total through the precio string format.
     */
    private void setValues(OrdenCompra ordenCompra) {
        showPacienteData(ordenCompra.paciente);

        List<OrdenCompra.OrdenItem> orderItems = new ArrayList<>();
        Servicio servicio;
        Centro centro;
        for (OrdenCompra.OrdenItem ordenItem : ordenCompra.items) {
            // Service and centre names come from local storage, not from the order response. An id
            // that is not stored locally leaves its name empty.
            servicio = mDao.fetchServicioById(ordenItem.servicios_id);
            ordenItem.servicioName = servicio == null ? null : servicio.getNombre();
            centro = mDao.fetchCentro(ordenItem.centros_id);
            ordenItem.centroName = centro == null ? null : centro.getNombre();

            orderItems.add(ordenItem);
        }

        //Orden de Compra
        tvCodigoAtencion.setText("CK " + ordenCompra.codigoAtencion);
        // Concatenating with "" turns the total into a string argument for the format resource.
        examPrice.setText(getString(R.string.precio, "" + ordenCompra.precioTotal));

        mAdapter.updateData(orderItems);
    }

    @Override
    public void success(DataOrdenCompra ordenCompra, Response response) {
        // Only an order that has a patient is shown; otherwise the views stay empty, but the
        // loading view is still hidden.
        if (ordenCompra.data != null && ordenCompra.data.paciente != null)
            setValues(ordenCompra.data);
        viewStub.setVisibility(View.GONE);
    }

    @Override
    public void failure(RetrofitError error) {
        viewStub.setVisibility(View.GONE);
        Logger.e(error);
        AppUtils.showSnackBar(this, getString(R.string.error_fetch_order));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return counts; a cancelled calendar leaves the order as it is shown.
        if (resultCode == Activity.RESULT_OK) switch (requestCode) {
            case REQUEST_CODE_CALENDAR:
                // Shows the loading view again and refetches the whole order. success then runs
                // setValues again and replaces the adapter's list.
                viewStub.setVisibility(View.VISIBLE);
                RestAdapterBuilder.createRestService().fetchOrder(orderId, this);
                break;
        }
    }

    /**
     * Called from CompraDetailAdapter's schedule button. Passes the item's service, centre and
     * item id, plus this order's id, to CalendarActivity.
     */
    public void showCalendar(OrdenCompra.OrdenItem item) {
        startActivityForResult(CalendarActivity.launchIntent(this, item.servicios_id, item.centros_id, item._id
                , orderId), REQUEST_CODE_CALENDAR);
    }
}
