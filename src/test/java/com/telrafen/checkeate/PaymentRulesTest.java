/*
 * Covers card payment end to end: a cart with an electrocardiogram at Miraflores goes through
 * patients and ReservarActivity to CulqiActivity, and paying finishes the card screen with
 * RESULT_OK. Only once that result reaches ReservarActivity is the cart emptied and scheduling
 * offered. Other tests check the card form's marks, the order in which pay reports empty or bad
 * fields, the static and instance Validation rules, and the time slots CalendarVerticalAdapter
 * builds from a day's frame. CARD_FIELDS and card() are parallel arrays read by the same index.
 */
package com.telrafen.checkeate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telrafen.checkeate.daos.BaseDAO;
import com.telrafen.checkeate.models.CitaByDay;
import com.telrafen.checkeate.models.request.RequestCulqiCharge;
import com.telrafen.checkeate.ui.ReservarActivity;
import com.telrafen.checkeate.ui.calendar.CalendarVerticalAdapter;
import com.telrafen.checkeate.ui.cart.CartActivity;
import com.telrafen.checkeate.ui.culqi.CulqiActivity;
import com.telrafen.checkeate.ui.culqi.Validation;

import io.realm.Realm;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubs.CardGateway;

public class PaymentRulesTest extends AppTestBase {

    /**
     * Listed in the order pay validates them; card() and the errors array in the form test rely on
     * the same indices.
     */
    private static final int[] CARD_FIELDS = {R.id.txt_cardnumber, R.id.txt_month, R.id.txt_year, R.id.txt_cvv,
            R.id.txt_email, R.id.txt_nombre, R.id.txt_apellido, R.id.txt_telefono, R.id.txt_direccion};

    @Test
    public void cardPaymentTokenizesTheCardChargesTheOrderAndThenCompletesTheBooking() throws Exception {
        // The gateway is set to accept the card for this flow.
        CardGateway.accept = true;
        CartActivity cart = cartWith(home(), "Electrocardiograma", "Centro Médico Miraflores");
        ReservarActivity reservar = reservarFor(patientsFrom(cart), "Ana");
        click(reservar, R.id.btn_pagar);
        choose(1);
        CulqiActivity culqi = next(reservar);
        // The pay button carries the order amount, 45.0 for the electrocardiogram.
        assertEquals("Pagar S/. 45.0", text(culqi, R.id.btn_pay));
        String[] card = card();
        for (int i = 0; i < CARD_FIELDS.length; i++) {
            type(culqi.getWindow().getDecorView(), CARD_FIELDS[i], card[i]);
        }
        assertEquals("Visa", text(culqi, R.id.kind_card));
        // The charge carries the card's token, not its security code.
        Method charge = CulqiActivity.class.getDeclaredMethod("requestCulqiObject", String.class);
        // requestCulqiObject is private, so it is reached by reflection and invoked with the token
        // "tkn".
        charge.setAccessible(true);
        assertNull(((RequestCulqiCharge) charge.invoke(culqi, "tkn")).cvv);
        click(culqi, R.id.btn_pay);
        // Paying finishes the card screen with RESULT_OK, but the cart is not emptied until
        // ReservarActivity receives that result.
        waitFor(culqi::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(culqi).getResultCode());
        assertFalse(new BaseDAO(Realm.getDefaultInstance()).fetchCartItems().isEmpty());

        // Once the result is delivered, the cart screen finishes, the cart items are cleared and
        // the exam's row shows its agendar button.
        returnResult(culqi, reservar);
        waitFor(cart::isFinishing);
        assertTrue(new BaseDAO(Realm.getDefaultInstance()).fetchCartItems().isEmpty());
        RecyclerView items = (RecyclerView) reservar.findViewById(R.id.recycler_reserva);
        waitFor(() -> row(items, R.id.servicio_name, "Electrocardiograma").findViewById(R.id.btn_agendar).isShown());
    }

    @Test
    public void cardFormMarksNumberMonthYearChecksFieldsInOrderAndARefusedCardKeepsTheScreen() {
        CulqiActivity marks = culqi();
        View form = marks.getWindow().getDecorView();
        // The CVV field stays disabled until a brand is recognised from the number.
        assertFalse(form.findViewById(R.id.txt_cvv).isEnabled());
        // A 15-digit American Express number still carries the card-number mark, but it sets the
        // brand and enables a four-digit CVV, so typing 12345 keeps 1234.
        type(form, R.id.txt_cardnumber, "378282246310006");
        assertEquals("Número de tarjeta", error(form, R.id.txt_cardnumber));
        assertEquals("American Express", text(form, R.id.kind_card));
        assertTrue(form.findViewById(R.id.txt_cvv).isEnabled());
        type(form, R.id.txt_cvv, "12345");
        assertEquals("1234", text(form, R.id.txt_cvv));
        // A 6011 number, which bin() maps to no brand, clears the mark and the brand, and disables
        // and empties the CVV.
        type(form, R.id.txt_cardnumber, "6011111111111117");
        assertNull(error(form, R.id.txt_cardnumber));
        assertEquals("", text(form, R.id.kind_card));
        assertFalse(form.findViewById(R.id.txt_cvv).isEnabled());
        assertEquals("", text(form, R.id.txt_cvv));
        type(form, R.id.txt_month, "13");
        assertEquals("Mes incorrecto", error(form, R.id.txt_month));
        type(form, R.id.txt_year, "1");
        assertEquals("Año incorrecto", error(form, R.id.txt_year));

        // On a fresh form, each press of pay marks only the first empty field and none after it;
        // filling that field moves the mark on. The e-mail is also checked for format, so
        // "ana@example" draws the valid-email message.
        CulqiActivity culqi = culqi();
        form = culqi.getWindow().getDecorView();
        String[] card = card();
        int[] errors = {R.string.form_error_card, R.string.form_error_month, R.string.form_error_year,
                R.string.form_error_cvv, R.string.form_msg_email, R.string.form_error_name,
                R.string.form_error_last_name, R.string.form_error_phone, R.string.form_error_address};
        for (int i = 0; i < CARD_FIELDS.length; i++) {
            click(form, R.id.btn_pay);
            assertEquals(culqi.getString(errors[i]), error(form, CARD_FIELDS[i]));
            assertNull(i + 1 < CARD_FIELDS.length ? error(form, CARD_FIELDS[i + 1]) : null);
            if (CARD_FIELDS[i] == R.id.txt_email) {
                type(form, R.id.txt_email, "ana@example");
                click(form, R.id.btn_pay);
                assertEquals(culqi.getString(R.string.form_valid_email), error(form, R.id.txt_email));
            }
            type(form, CARD_FIELDS[i], card[i]);
        }
        // With every field valid, the refusal message appears, the screen stays open and the typed
        // number is kept.
        click(form, R.id.btn_pay);
        waitFor(() -> shows(culqi, "Error en su información"));
        assertFalse(culqi.isFinishing());
        assertEquals("4111111111111111", text(culqi, R.id.txt_cardnumber));
    }

    @Test
    public void validationChecksLuhnBrandsWithTheirCvvLengthMonthAndYear() {
        // Only digits are summed: 79927398713 passes, changing its last digit to 0 fails, and the
        // spaced Visa number fails because spaces are not stripped.
        assertTrue(Validation.luhn("4111111111111111"));
        assertTrue(Validation.luhn("79927398713"));
        assertFalse(Validation.luhn("79927398710"));
        assertFalse(Validation.luhn("4111 1111 1111 1111"));

        Validation validation = new Validation();
        TextView brand = new TextView(RuntimeEnvironment.getApplication());
        // Each row holds a prefix, the brand label bin() writes and the CVV length it returns.
        // Unrecognised prefixes return 0 with a blank label: 3050 is Diners Club but 3060 is not.
        String[][] bins = {{"4111", "Visa", "3"}, {"5105", "MasterCard", "3"}, {"5599", "MasterCard", "3"},
                {"5011", "", "0"}, {"3400", "American Express", "4"}, {"3700", "American Express", "4"},
                {"3600", "Diners Club", "3"}, {"3800", "Diners Club", "3"}, {"3050", "Diners Club", "3"},
                {"3060", "", "0"}, {"6011", "", "0"}};
        for (String[] bin : bins) {
            assertEquals(bin[0], Integer.parseInt(bin[2]), validation.bin(bin[0], brand));
            assertEquals(bin[0], bin[1], brand.getText().toString());
        }

        // month() returns true for an invalid value: 0, 13, empty and non-numeric input; 1 and 12
        // return false.
        for (String wrong : new String[] {"0", "13", "", "x"}) {
            assertTrue(wrong, validation.month(wrong));
        }
        assertFalse(validation.month("1"));
        assertFalse(validation.month("12"));

        // Years are two digits. The current and next year pass, while last year, one digit, four
        // digits and letters are rejected.
        int year = Calendar.getInstance().get(Calendar.YEAR) % 100;
        assertFalse(validation.year(String.format(Locale.US, "%02d", year)));
        assertFalse(validation.year(String.format(Locale.US, "%02d", year + 1)));
        for (String wrong : new String[] {String.format(Locale.US, "%02d", year - 1), "5", "2099", "ab"}) {
            assertTrue(wrong, validation.year(wrong));
        }
    }

    @Test
    public void slotsSpanTheDaysFrameInStepsOfTheIntervalPlusFiveMinutes() {
        CalendarVerticalAdapter slots = CalendarVerticalAdapter.newInstance(null);
        // The step is the interval plus five minutes: 25 gives 30. A slot is listed only if its
        // start plus the step does not pass the end, so 09:30 fits because 09:30 + 30 = 10:00, but
        // 10:00 does not.
        assertEquals(Arrays.asList("08:00", "08:30", "09:00", "09:30"), labels(slots, frame("08:00", "10:00", 25)));
        // Interval 10 gives a step of 15; 07:45 is dropped because 07:45 + 15 = 08:00 is after
        // 07:59.
        assertEquals(Arrays.asList("07:00", "07:15", "07:30"), labels(slots, frame("07:00", "07:59", 10)));
        // An end before or equal to the start yields no slots.
        assertEquals(Collections.emptyList(), labels(slots, frame("12:00", "08:00", 10)));
        assertEquals(Collections.emptyList(), labels(slots, frame("10:00", "10:00", 10)));
        // A malformed or missing hour leaves the slots shown before.
        labels(slots, frame("08:00", "09:00", 25));
        assertEquals(Arrays.asList("08:00", "08:30"), labels(slots, frame("8h", "09:00", 25)));
        assertEquals(Arrays.asList("08:00", "08:30"), labels(slots, frame(null, "09:00", 25)));
    }

    /**
     * Opens the card screen directly with amount "45.0", without going through a cart.
     */
    private static CulqiActivity culqi() {
        return start(CulqiActivity.launchIntent(RuntimeEnvironment.getApplication(), "45.0", "sin-orden"));
    }

    /** Valid values for CARD_FIELDS: a Visa number, a month, a year two years ahead, and so on. */
    private static String[] card() {
        // Two years ahead, modulo 100, formatted as two digits so year() accepts it.
        String year = String.format(Locale.US, "%02d", (Calendar.getInstance().get(Calendar.YEAR) + 2) % 100);
        return new String[] {"4111111111111111", "12", year, "123", "ana@example.com", "Ana", "Quispe", "987654321",
                "Av. Larco 1150"};
    }

    private static CitaByDay frame(String inicio, String fin, int intervalo) {
        CitaByDay frame = new CitaByDay();
        frame.horaInicio = inicio;
        frame.horaFin = fin;
        frame.intervaloAtencion = intervalo;
        return frame;
    }

    /**
     * Loads the frame, then creates and binds one holder per position on a throwaway parent and
     * reads each time label.
     */
    private static List<String> labels(CalendarVerticalAdapter adapter, CitaByDay frame) {
        adapter.updateData(frame);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            CalendarVerticalAdapter.MyViewHolder holder = adapter.createViewHolder(parent, 0);
            adapter.bindViewHolder(holder, i);
            labels.add(text(holder.itemView, R.id.tvLabelTime));
        }
        return labels;
    }
}
