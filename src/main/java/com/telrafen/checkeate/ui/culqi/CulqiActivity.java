/*
 * Collects card, contact and address details, turns the card into a token through
 * Token.createToken, then posts a charge for the order to the app's REST service. launchIntent
 * passes the price and order id, which onCreate reads and shows on the pay button. Text watchers
 * give live feedback on the card number, expiry month and year, and unlock the CVV field once the
 * card's brand yields a CVV length. Tapping pay runs isValid, builds a Card and requests the
 * token; the token's success callback posts the charge with this activity as the Retrofit
 * callback. One progress dialog spans both requests: success closes the screen with RESULT_OK, and
 * every failure path hides the dialog and leaves the form open for another try.
 */
package com.telrafen.checkeate.ui.culqi;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.models.PutResponse;
import com.telrafen.checkeate.models.request.RequestCulqiCharge;
import com.telrafen.checkeate.services.RestAdapterBuilder;
import com.telrafen.checkeate.services.RestService;
import com.telrafen.checkeate.utils.AppUtils;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CulqiActivity extends AppCompatActivity implements Callback<PutResponse>{
    /**
     * Intent extra keys, written only by launchIntent and read in onCreate; the price must be a
     * decimal number string because requestCulqiObject parses it with Double.valueOf.
     */
    private static final String EXTRA_PRICE = "extra.price";
    private static final String EXTRA_ORDER_ID = "extra.order.id";

    @BindView(R.id.btn_pay)Button btnPay;

    /**
     * Shared by doPay, the token callback and the Retrofit success and failure methods; its
     * message switches from validating to paying between the two requests.
     */
    private ProgressDialog progress;
    private String mPrice, mOrderId;
    private Validation validation;
    TextView txtcardnumber, txtcvv, txtmonth, txtyear, txtemail, kind_card;
    TextView txtNombre, txtApellido, txtPhone, txtAddress;

    public static Intent launchIntent(Context context, String price, String  orderId) {
        return new Intent(context, CulqiActivity.class)
                .putExtra(EXTRA_PRICE, price)
                .putExtra(EXTRA_ORDER_ID, orderId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_culqi);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null)
            getSupportActionBar().setTitle(null);
        ((TextView)findViewById(R.id.toolbar_title)).setText(R.string.activity_culqi);

        mOrderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        mPrice = getIntent().getStringExtra(EXTRA_PRICE);
        btnPay.setText(getString(R.string.lbl_pay) + " S/. " + mPrice);

        validation = new Validation();
        progress = new ProgressDialog(this);
        progress.setMessage("Validando información de la tarjeta");
        // Not cancelable, so the form cannot be touched while a token or charge request is in
        // flight.
        progress.setCancelable(false);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        txtcardnumber = (TextView)findViewById(R.id.txt_cardnumber);
        txtcvv = (TextView)findViewById(R.id.txt_cvv);
        txtmonth = (TextView)findViewById(R.id.txt_month);
        txtyear = (TextView)findViewById(R.id.txt_year);
        txtemail = (TextView)findViewById(R.id.txt_email);

        txtNombre = (TextView)findViewById(R.id.txt_nombre);
        txtApellido = (TextView)findViewById(R.id.txt_apellido);
        txtPhone = (TextView)findViewById(R.id.txt_telefono);
        txtAddress = (TextView)findViewById(R.id.txt_direccion);

        kind_card = (TextView)findViewById(R.id.kind_card);
        // Starts disabled; the card-number watcher enables it only after the bin check returns a
        // CVV length.
        txtcvv.setEnabled(false);

        txtcardnumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length()==0) {
                    // TextWatcher calls afterTextChanged after this for the same edit, and both of
                    // its branches set the enabled state, so the bin check has the final say.
                    txtcvv.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                String cardnumber = txtcardnumber.getText().toString();
                if (s.length()==0) {
                }
                // Clears the error when the number passes the luhn check; otherwise the field
                // shows an error while the user types.
                if(Validation.luhn(cardnumber)){
                    txtcardnumber.setError(null);
                }
                else {
                    txtcardnumber.setError("Número de tarjeta");
                }
                // length of the CVV for the detected card brand, 0 if unknown
                int length = validation.bin(cardnumber,kind_card);
                // A positive length also caps the CVV input, e.g. a result of 3 allows three
                // characters; no length clears any CVV already typed, so a changed brand cannot
                // keep a stale code.
                if (length >0) {
                    txtcvv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
                    txtcvv.setEnabled(true);
                } else {
                    txtcvv.setEnabled(false);
                    txtcvv.setText("");
                }
            }
        });


        txtyear.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String year = txtyear.getText().toString();
                // A true result from year marks the field wrong; false clears the error.
                if(validation.year(year)){
                    txtyear.setError("Año incorrecto");
                }
                else {
                    txtyear.setError(null);
                }
            }

        });

        txtmonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                String mes = txtmonth.getText().toString();
                // Same rule as the year field: true from month shows the error.
                if(validation.month(mes)){
                    txtmonth.setError("Mes incorrecto");
                }
                else {
                    txtmonth.setError(null);
                }

            }

        });
    }

    @OnClick(R.id.btn_pay)
    void doPay(){
        AppUtils.hideKeyboard(this);
        // Nothing is sent unless all nine fields pass; isValid has already marked the first
        // failing field.
        if(isValid()) {
            progress.show();
            // Final so the anonymous TokenCallback below can reach it.
            final RestService restService = RestAdapterBuilder.createRestService();
            // The expiry year is typed as two digits and prefixed with "20", e.g. "27" becomes
            // 2027.
            Card card = new Card(txtcardnumber.getText().toString(), txtcvv.getText().toString(),
                    Integer.valueOf(txtmonth.getText().toString()),
                    Integer.valueOf("20" + txtyear.getText().toString()), txtemail.getText().toString());

            Token token = new Token("YOUR_CULQI_PUBLIC_KEY");

            // Kept in a local because inside the anonymous TokenCallback "this" would mean the
            // callback, not the activity whose success and failure handle the charge.
            final Callback<PutResponse> callbackCharge = this;
            TokenCallback callback = new TokenCallback() {
                @Override
                public void onSuccess(final JSONObject token) {
                    try {
                        // The token's id becomes the card id of the charge; a missing id or a bad
                        // price in requestCulqiObject throws here, and the catch only hides the
                        // dialog with no message.
                        String card_id = token.get("id").toString();
                        progress.setMessage("Realizando pago...");
                        restService.postCulqiCharge(requestCulqiObject(card_id), callbackCharge);
                    } catch (Exception e) {
                        progress.hide();
                    }
                }

                @Override
                public void onError(Exception error) {
                    // Token errors end the flow here; no charge is attempted.
                    progress.hide();
                    AppUtils.showSnackBar(CulqiActivity.this, "Error en su información");
                }
            };
            // create the token
            token.createToken(getApplicationContext(), card, callback);
        }
    }

    /**
     * Builds the charge body. Text fields are trimmed, and the amount is sent as a string in
     * cents. The security code is left out: the card token stands for the card.
     */
    private RequestCulqiCharge requestCulqiObject(String card_id){
        // amount in cents
        long culqiValue = Math.round(Double.valueOf(mPrice) * 100);
        // Math.round absorbs floating error, e.g. "19.99" gives 1998.9999999999998, which rounds
        // to 1999.
        String amountValue = String.valueOf(culqiValue);
        return new RequestCulqiCharge(
                card_id,
                mOrderId,
                txtNombre.getText().toString().trim(),
                txtApellido.getText().toString().trim(),
                txtemail.getText().toString().trim(),
                txtAddress.getText().toString().trim(),
                txtPhone.getText().toString().trim(),
                amountValue,
                null
        );
    }

    /**
     * Checks fields in a fixed order, trimming each, and stops at the first empty or bad one: that
     * field gets its error and those before it are cleared, while later fields keep whatever error
     * they had. Email must also match Patterns.EMAIL_ADDRESS.
     */
    private boolean isValid(){
        String value = txtcardnumber.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            txtcardnumber.setError(getString(R.string.form_error_card));
            return false;
        } else txtcardnumber.setError(null);

        value = txtmonth.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            txtmonth.setError(getString(R.string.form_error_month));
            return false;
        }else txtmonth.setError(null);

        value = txtyear.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            txtyear.setError(getString(R.string.form_error_year));
            return false;
        }else txtyear.setError(null);

        value = txtcvv.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            txtcvv.setError(getString(R.string.form_error_cvv));
            return false;
        }else txtcvv.setError(null);

        value = txtemail.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            txtemail.setError(getString(R.string.form_msg_email));
            return false;
        }else if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()){
            txtemail.setError(getString(R.string.form_valid_email));
            return false;
        }else txtemail.setError(null);

        value = txtNombre.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            txtNombre.setError(getString(R.string.form_error_name));
            return false;
        }else txtNombre.setError(null);

        value = txtApellido.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            txtApellido.setError(getString(R.string.form_error_last_name));
            return false;
        }else txtApellido.setError(null);

        value = txtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            txtPhone.setError(getString(R.string.form_error_phone));
            return false;
        }else txtPhone.setError(null);

        value = txtAddress.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            txtAddress.setError(getString(R.string.form_error_address));
            return false;
        }else txtAddress.setError(null);

        return true;
    }


    @Override
    public void success(PutResponse putResponse, Response response) {
        // Dismissed rather than hidden, since the activity finishes; RESULT_OK tells the caller
        // the charge went through.
        progress.dismiss();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void failure(RetrofitError error) {
        // The activity stays open with the form filled, so the user can tap pay again.
        progress.hide();
        AppUtils.showSnackBar(this, "Ocurrio un error. No se proceso el pago");
    }
}
