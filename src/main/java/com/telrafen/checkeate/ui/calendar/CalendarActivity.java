/*
 * Lets the user pick a day and a time slot and books that slot for an order item. onCreate builds
 * the day strip and the slot list and fetches the first day. Each fetch, started there or by a tap
 * in the day strip, fills mRequest.fecha_cita and sends it with this activity as the callback,
 * whose success hands the response to the slot adapter. Tapping a slot calls showConfirmDialog,
 * and its confirmation posts the booking; on success the activity finishes with RESULT_OK and the
 * chosen date-time in EXTRA_FECHA. mViewStub is visible while a day fetch runs and hidden when it
 * answers.
 */
package com.telrafen.checkeate.ui.calendar;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.CitaByDay;
import com.telrafen.checkeate.models.PutResponse;
import com.telrafen.checkeate.models.request.RequestCitaByDay;
import com.telrafen.checkeate.models.request.RequestCitas;
import com.telrafen.checkeate.services.RestAdapterBuilder;
import com.telrafen.checkeate.services.RestService;
import com.telrafen.checkeate.ui.BaseActivity;
import com.telrafen.checkeate.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CalendarActivity extends BaseActivity implements Callback<CitaByDay.Data> {

    @BindView(R.id.horizontal_recycler_view)
    RecyclerView mHorizontalRecyclerView;

    @BindView(R.id.vertical_recycler_view)
    RecyclerView mVerticalRecyclerView;

    @BindView(R.id.full_date)
    TextView tvFullDate;

    @BindView(R.id.stub_calendar)
    ViewStub mViewStub;

    private CalendarHorizontalAdapter mHorizontalAdapter;
    private CalendarVerticalAdapter verticalAdapter;
    private SimpleDateFormat mDateFormatter;
    private SimpleDateFormat mFullDateFormatter;
    /**
     * Keys for the four ids read in onCreate; EXTRA_FECHA is public and carries the booked
     * date-time back in the result intent.
     */
    private static final String EXTRA_SERVICE_ID = "extra.service.id";
    private static final String EXTRA_CENTRO_ID = "extra.centro.id";
    private static final String EXTRA_ORDER_ITEM_ID = "extra.order.item.id";
    private static final String EXTRA_ORDER_ID = "extra.order.id";
    public static final String EXTRA_FECHA = "extra.fecha.hora";

    private RestService mRestService;
    /**
     * One request object is reused for every fetch and only fecha_cita changes; requestCita reads
     * that field, so a booking uses the day fetched most recently.
     */
    private RequestCitaByDay mRequest;
    private String orderId;
    private String orderItemId;

    /**
     * The four ids travel as string extras; one left out is read back as null in onCreate.
     */
    public static Intent launchIntent(Context context, String servicioId, String centroId, String orderItemId, String orderId) {
        return new Intent(context, CalendarActivity.class)
                .putExtra(EXTRA_SERVICE_ID, servicioId)
                .putExtra(EXTRA_CENTRO_ID, centroId)
                .putExtra(EXTRA_ORDER_ITEM_ID, orderItemId)
                .putExtra(EXTRA_ORDER_ID, orderId);
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.activity_calendar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        ButterKnife.bind(this);

        setupToolbar();
        String serviceId = getIntent().getStringExtra(EXTRA_SERVICE_ID);
        String centroId = getIntent().getStringExtra(EXTRA_CENTRO_ID);
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        orderItemId = getIntent().getStringExtra(EXTRA_ORDER_ITEM_ID);
        mRequest = new RequestCitaByDay(serviceId, centroId);
        mHorizontalRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mHorizontalAdapter = CalendarHorizontalAdapter.newInstance(this);
        mHorizontalRecyclerView.setAdapter(mHorizontalAdapter);

        mVerticalRecyclerView.addItemDecoration(AppUtils.getDividerDecoration(this, R.drawable.line_divider_calendar));
        mVerticalRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        verticalAdapter = CalendarVerticalAdapter.newInstance(this);
        mVerticalRecyclerView.setAdapter(verticalAdapter);
        // The strip's first entry is tomorrow, so the screen opens on tomorrow's slots, matching
        // the strip's initial selectedPosition of 0.
        fetchCitas(mHorizontalAdapter.mList.get(0));
    }

    public void fetchCitas(Calendar cal) {
        // Shown before the request goes out; both success and failure hide it again.
        mViewStub.setVisibility(View.VISIBLE);
        // The REST service is built on the first fetch and reused for later days.
        if (mRestService == null)
            mRestService = RestAdapterBuilder.createRestService();
        mRequest.fecha_cita = getRequestDate(cal);
        tvFullDate.setText(getFullDate(cal));
        // The answer arrives asynchronously in success or failure below.
        mRestService.fetchCitasByDay(mRequest, this);
    }

    /**
     * yyyy-MM-dd with Locale.US keeps the digits ASCII; the formatter is created on first use and
     * reused afterwards.
     */
    private String getRequestDate(Calendar cal) {
        if (mDateFormatter == null)
            mDateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return mDateFormatter.format(cal.getTime());
    }

    /**
     * Spanish long form, such as '05 de marzo de' followed by the year; the confirm dialog quotes
     * this same text.
     */
    private String getFullDate(Calendar cal) {
        if (mFullDateFormatter == null)
            mFullDateFormatter = new SimpleDateFormat("dd 'de' MMMM 'de' yyyy", new Locale("ES"));
        return mFullDateFormatter.format(cal.getTime());
    }

    @Override
    public void success(CitaByDay.Data data, Response response) {
        // data.data is the day's CitaByDay, from which the vertical adapter derives the slots. The
        // day strip is redrawn so its highlight follows the selectedPosition set by the tap.
        verticalAdapter.updateData(data.data);
        mHorizontalAdapter.notifyDataSetChanged();
        mViewStub.setVisibility(View.GONE);
    }

    @Override
    public void failure(RetrofitError error) {
        // The previous day's slots go, so none of them can be booked under the new day.
        mVerticalRecyclerView.setAdapter(verticalAdapter = CalendarVerticalAdapter.newInstance(this));
        mHorizontalAdapter.notifyDataSetChanged();
        mViewStub.setVisibility(View.GONE);
        AppUtils.showSnackBar(this, getString(R.string.msg_error_calendar));
    }

    public void showConfirmDialog(final CitaByDay.Item item) {
        // Only a slot whose status is 'Disponible', compared case-insensitively, opens the dialog;
        // updateData marks every slot it builds that way.
        if ("Disponible".equalsIgnoreCase(item.status)) {
            AppUtils.showDialog(this, R.string.lbl_confirm_cita, "Agende su cita el dia " + tvFullDate.getText() + ", hora " + item.label, R.string.lbl_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    requestCita(item);
                }
            });
        }
    }

    private void requestCita(CitaByDay.Item item) {
        // Joins the last fetched day and the slot label as 'yyyy-MM-dd HH:mm:ss'; for example,
        // label '08:30' gives the day followed by ' 08:30:00'.
        final String fechaHora = mRequest.fecha_cita + " " + item.label + ":00";
        // A separate REST service is built for each booking rather than reusing mRestService.
        RestService restService = RestAdapterBuilder.createRestService();
        restService.postCitas(new RequestCitas(fechaHora, orderItemId, orderId), new Callback<PutResponse>() {
            @Override
            public void success(PutResponse putResponse, Response response) {
                // A response with ok false is handled like a network failure: the same snackbar
                // shows and the activity stays open.
                if(putResponse.ok) {
                    // The launching intent comes back with EXTRA_FECHA added, so the caller
                    // receives the ids it passed plus the booked date-time.
                    setResult(RESULT_OK, getIntent().putExtra(EXTRA_FECHA, fechaHora));
                    finish();
                } else {
                    AppUtils.showSnackBar(CalendarActivity.this, "Error al separar cita");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                AppUtils.showSnackBar(CalendarActivity.this, "Error al separar cita");
            }
        });
    }
}
