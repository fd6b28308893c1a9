/*
 * Turns the locally stored cart into a paid order for one patient. onCreate reads the patient and
 * user id from the launch intent and lists the cart items with their total rounded to cents. The
 * pay button opens a pay-type dialog, whose choice drives postOrder. A cash order goes straight to
 * onOrderPaid; a card order first runs CulqiActivity and reaches onOrderPaid through
 * onActivityResult. The activity is also the Retrofit callback for fetchOrder, whose result
 * replaces the list, and each calendar booking returns here to refetch, with orderId and total
 * shared across these steps.
 */
package com.telrafen.checkeate.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.CartItem;
import com.telrafen.checkeate.models.Centro;
import com.telrafen.checkeate.models.OrdenCompra;
import com.telrafen.checkeate.models.Paciente;
import com.telrafen.checkeate.models.Servicio;
import com.telrafen.checkeate.models.data.DataOrdenCompra;
import com.telrafen.checkeate.models.request.RequestPay;
import com.telrafen.checkeate.services.OrderEventBus;
import com.telrafen.checkeate.services.RestAdapterBuilder;
import com.telrafen.checkeate.ui.calendar.CalendarActivity;
import com.telrafen.checkeate.ui.compras.CompraDetailAdapter;
import com.telrafen.checkeate.ui.culqi.CulqiActivity;
import com.telrafen.checkeate.utils.AppUtils;
import com.telrafen.checkeate.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Books the cart for one patient: posts the order, pays it cash or by card, then shows the stored
 * order so each item can be scheduled in the calendar.
 */
public class ReservarActivity extends BaseActivity implements Callback<DataOrdenCompra> {

    private static final String EXTRA_PACIENTE = "extra.paciente";
    private static final String EXTRA_USER_ID = "extra.user.id";
    /**
     * Request codes tell onActivityResult which screen returned: card payment or scheduling.
     */
    private static final int REQUEST_CODE_CULQI = 11;
    private static final int REQUEST_CODE_CALENDAR = 12;

    @BindView(R.id.full_name)
    TextView fullName;

    @BindView(R.id.edad)
    TextView edad;

    @BindView(R.id.gender)
    TextView gender;

    @BindView(R.id.precio)
    TextView examPrice;

    @BindView(R.id.recycler_reserva)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_pagar)
    Button btnPagar;

    @BindView(R.id.stub_loading)
    View viewStub;

    private Paciente paciente;
    private String userId;
    /**
     * Set only after the server accepts the order; fetchOrder and showCalendar both read it.
     */
    private String orderId;
    /**
     * Sum of the cart prices from onCreate, reused as the amount sent to the server and to
     * CulqiActivity.
     */
    private double total;
    private CompraDetailAdapter mAdapter;

    /**
     * The patient goes in as a Serializable extra, which onCreate reads back under the same key.
     */
    public static Intent launchIntent(Context context, Paciente paciente, String userId) {
        return new Intent(context, ReservarActivity.class)
                .putExtra(EXTRA_PACIENTE, paciente)
                .putExtra(EXTRA_USER_ID, userId);
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.activity_reservar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservar);
        ButterKnife.bind(this);
        setupToolbar();

        paciente = (Paciente) getIntent().getSerializableExtra(EXTRA_PACIENTE);
        userId = getIntent().getStringExtra(EXTRA_USER_ID);

        fullName.setText(paciente.getNombre() + " " + paciente.getApellido());
        edad.setText(String.valueOf(AppUtils.getAge(paciente.getFechaNacimiento())));
        gender.setText(paciente.getGenero());

        // Cart items become order items without _id, so the adapter shows them as pending to pay.
        List<OrdenCompra.OrdenItem> orderItems = new ArrayList<>();
        // Each cart item is copied field by field and its price added to total in the same pass.
        for (CartItem cartItem : mDao.fetchCartItems()) {
            OrdenCompra.OrdenItem ordenItem = new OrdenCompra.OrdenItem();
            ordenItem.servicios_id = cartItem.getServiceId();
            ordenItem.centros_id = cartItem.getCentroId();
            ordenItem.precio = cartItem.getPrice();
            ordenItem.servicioName = cartItem.getServiceName();
            ordenItem.centroName = cartItem.getCentroName();
            orderItems.add(ordenItem);
            total += cartItem.getPrice();
        }
        // Rounded to cents, so the shown and sent total carries no float noise.
        total = Math.round(total * 100) / 100.0;
        examPrice.setText(getString(R.string.precio, "" + total));

        setupRecycler(this, mRecyclerView, false);
        // The adapter starts with the cart copies; success later swaps in the server's items
        // through updateData.
        mAdapter = new CompraDetailAdapter(this, orderItems);
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.btn_pagar)
    void pagar() {
        // which is the index of the chosen pay type, passed on unchanged to postOrder.
        AppUtils.showPayTypeDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                postOrder(which);
            }
        });
    }

    /**
     * payType is the pay dialog's index: 0 cash, 1 card.
     */
    private void postOrder(final int payType) {
        RequestPay request = new RequestPay();
        request.usuarios_id = userId;
        request.pacientes_id = paciente.get_id();
        // The total is sent as text, formatted by plain concatenation of the rounded double.
        request.precioTotal = "" + total;
        // Any index other than 0 is sent as card.
        request.tipoPago = payType == 0 ? "Efectivo" : "Tarjeta";
        request.items = new ArrayList<>();
        // Items are read from the store again rather than from the shown list, so the request
        // carries the cart as it is now.
        for (CartItem cartItem : mDao.fetchCartItems()) {
            request.items.add(new RequestPay.Item(cartItem));
        }

        // The loading view stays up until one of the two callbacks below hides it.
        viewStub.setVisibility(View.VISIBLE);
        RestAdapterBuilder.createRestService().postOrdenCompra(request, new Callback<RequestPay.ResponsePay>() {
            @Override
            public void success(RequestPay.ResponsePay responsePay, Response response) {
                viewStub.setVisibility(View.GONE);
                // The order counts as accepted only when ok is set and data is present; its _id
                // then becomes orderId for payment, refetch and scheduling.
                if (responsePay.ok && responsePay.data != null) {
                    orderId = responsePay.data._id;
                    if (payType == 0) {
                        onOrderPaid();
                    } else {
                        // Card payment gets the same total and the new order id; onActivityResult
                        // calls onOrderPaid only on RESULT_OK.
                        startActivityForResult(CulqiActivity.launchIntent(ReservarActivity.this,
                                "" + total, orderId), REQUEST_CODE_CULQI);
                    }
                } else {
                    AppUtils.showSnackBar(ReservarActivity.this, getString(R.string.error_send_order));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                viewStub.setVisibility(View.GONE);
                Logger.e(error);
                AppUtils.showSnackBar(ReservarActivity.this, getString(R.string.error_send_order));
            }
        });
    }

    /**
     * Empties the cart, closes the cart and patient screens through the bus, and loads the stored
     * order so its items can be scheduled.
     */
    private void onOrderPaid() {
        AppUtils.showOrderSuccesDialog(this, null);
        mDao.clearCartItems();
        OrderEventBus.getInstance().postEvent(true);
        // Hidden so the paid order offers no second payment.
        btnPagar.setVisibility(View.GONE);
        // The refetch replaces the cart copies with stored items, which carry _id and so can be
        // scheduled.
        fetchOrder();
    }

    private void fetchOrder() {
        viewStub.setVisibility(View.VISIBLE);
        // The activity itself is the callback, so the result arrives in success or failure below.
        RestAdapterBuilder.createRestService().fetchOrder(orderId, this);
    }

    @Override
    public void success(DataOrdenCompra ordenCompra, Response response) {
        // An empty body keeps the current rows but still hides the loading view at the end.
        if (ordenCompra.data != null && ordenCompra.data.items != null) {
            List<OrdenCompra.OrdenItem> orderItems = new ArrayList<>();
            Servicio servicio;
            Centro centro;
            for (OrdenCompra.OrdenItem ordenItem : ordenCompra.data.items) {
                // Names come from local storage, as in CompraDetailActivity.
                servicio = mDao.fetchServicioById(ordenItem.servicios_id);
                ordenItem.servicioName = servicio.getNombre();
                centro = mDao.fetchCentro(ordenItem.centros_id);
                ordenItem.centroName = centro.getNombre();

                orderItems.add(ordenItem);
            }
            // From here the shown total is the server's precioTotal, not the local sum.
            examPrice.setText(getString(R.string.precio, "" + ordenCompra.data.precioTotal));
            mAdapter.updateData(orderItems);
        }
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
        // Cancelled results and unknown request codes fall through with no action.
        if (resultCode == Activity.RESULT_OK) switch (requestCode) {
            case REQUEST_CODE_CULQI:
                onOrderPaid();
                break;
            case REQUEST_CODE_CALENDAR:
                fetchOrder();
                break;
        }
    }

    /**
     * Called from the rows. item._id is set only on items loaded by fetchOrder, and a RESULT_OK
     * from the calendar triggers a refetch so the row shows its new state.
     */
    public void showCalendar(OrdenCompra.OrdenItem item) {
        startActivityForResult(CalendarActivity.launchIntent(this, item.servicios_id, item.centros_id, item._id
                , orderId), REQUEST_CODE_CALENDAR);
    }
}
