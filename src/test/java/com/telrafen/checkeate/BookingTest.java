/*
 * End-to-end booking tests: each test drives the app from the launcher through the cart, sign-in,
 * patient choice, cash payment and the calendar. They check what the screens show and what is
 * stored in Realm. The tests rely on the seed data the local back-end serves: its users, patients,
 * exams, centres, prices and opening hours. Private helpers build a paid booking (`paid`) and then
 * find order rows by exam name (`item`). Expected dates are built from today's date (`day`), so
 * assertions stay valid on any run.
 */
package com.telrafen.checkeate;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.telrafen.checkeate.daos.BaseDAO;
import com.telrafen.checkeate.models.Centro;
import com.telrafen.checkeate.models.Servicio;
import com.telrafen.checkeate.ui.HomeActivity;
import com.telrafen.checkeate.ui.MainActivity;
import com.telrafen.checkeate.ui.ReservarActivity;
import com.telrafen.checkeate.ui.calendar.CalendarActivity;
import com.telrafen.checkeate.ui.cart.CartActivity;
import com.telrafen.checkeate.ui.user.PatientAddActivity;
import com.telrafen.checkeate.ui.user.PatientsActivity;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Extends AppTestBase, so every test starts with an emptied Realm and a running back-end, and can
 * use the navigation helpers.
 */
public class BookingTest extends AppTestBase {

    /**
     * These names must equal the seed catalog's texts exactly, because rows are found by `equals`
     * on the shown text.
     */
    private static final String XRAY = "Radiografía de tórax";
    private static final String DENTIST = "Consulta odontológica";
    private static final String SURCO = "Policlínico Surco";
    /**
     * Spanish long-date pattern. It matches the calendar header and the order's "Cita:" line once
     * formatted with the Spanish locale in `day`.
     */
    private static final String LONG = "dd 'de' MMMM 'de' yyyy";

    @Test
    public void patientsFromTheCartListAddOneAndPickItForTheBooking() {
        // Waits until the seed user's patient row appears, which proves the patient list has
        // loaded from the back-end before the add button is used.
        PatientsActivity patients = patientsFrom(cartWith(home(), XRAY, SURCO));
        row(patients, R.id.recycler_patient, R.id.list_item_description, "Ana");
        click(patients, R.id.fab_add_patient);
        PatientAddActivity add = next(patients);
        ((CheckBox) add.findViewById(R.id.cb_user_data)).setChecked(true);
        assertEquals("Quispe", text(add, R.id.patient_last_name));
        View form = add.getWindow().getDecorView();
        type(form, R.id.patient_first_name, "Luz");
        type(form, R.id.patient_dni, "71234567");
        click(form, R.id.patient_gender);
        // Index 0 of the gender dialog ends up as "Femenino" on the booking screen, as the
        // assertion below shows.
        choose(0);
        press(BUTTON_POSITIVE);
        click(form, R.id.bornDate);
        // DatePickerDialog months are zero-based, so month 6 is July. That is why the expected age
        // below is computed from 20 July 2015.
        pickDate(2015, 6, 20);
        click(form, R.id.btn_patient_save);
        // Saving goes through the back-end, so the test polls until the form finishes, not just
        // one looper pass.
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The patient list only sees the new patient once it receives the form's RESULT_OK.
        returnResult(add, patients);

        ReservarActivity reservar = reservarFor(patients, "Luz");
        assertEquals("Luz Quispe", text(reservar, R.id.full_name));
        assertEquals("Femenino", text(reservar, R.id.gender));
        // The age is the number of whole years between 20 July 2015 and today. A birthday still
        // ahead this year gives one year fewer.
        assertEquals("" + Period.between(LocalDate.of(2015, 7, 20), LocalDate.now()).getYears(), text(reservar, R.id.edad));
    }

    @Test
    public void bookingPaysCashClosesCartAndPatientsThenOffersToScheduleEachItem() {
        HomeActivity home = home();
        cartWith(home, DENTIST, SURCO);
        CartActivity cart = cartWith(home, XRAY, SURCO);
        PatientsActivity patients = patientsFrom(cart);
        ReservarActivity reservar = reservarFor(patients, "Ana");
        assertEquals("Ana Quispe", text(reservar, R.id.full_name));
        // The total covers both cart items. The dentist visit alone is 45.3 (see the history
        // test), so 85.2 includes 39.9 for the x-ray.
        assertEquals("Total: S/. 85.2", text(reservar, R.id.precio));
        // Before payment, the item has no scheduling button.
        assertFalse(item(reservar, XRAY).findViewById(R.id.btn_agendar).isShown());

        click(reservar, R.id.btn_pagar);
        // The first payment option is cash, listed later as "Efectivo" in the purchase history.
        choose(0);
        waitFor(() -> cart.isFinishing() && patients.isFinishing());
        assertTrue(shows(dialog().getWindow().getDecorView(), "Compra registrada"));
        // After payment the stored cart is empty, so a new cart starts from nothing.
        assertTrue(new BaseDAO(Realm.getDefaultInstance()).fetchCartItems().isEmpty());
        assertFalse(reservar.findViewById(R.id.btn_pagar).isShown());
        // The scheduling button appears only after the payment answer comes back, so the test
        // waits for it.
        waitFor(() -> item(reservar, XRAY).findViewById(R.id.btn_agendar).isShown());
        click(item(reservar, XRAY), R.id.btn_agendar);
        assertTrue(next(reservar) instanceof CalendarActivity);
    }

    @Test
    public void calendarShows28DaysAndTheDaysSlotsFromTheCentreAndBooksTheChosenOne() {
        ReservarActivity reservar = paid(home(), XRAY);
        click(item(reservar, XRAY), R.id.btn_agendar);
        CalendarActivity calendar = next(reservar);
        RecyclerView days = (RecyclerView) calendar.findViewById(R.id.horizontal_recycler_view);
        RecyclerView slots = (RecyclerView) calendar.findViewById(R.id.vertical_recycler_view);
        // The day strip holds 28 days, and its first entry is tomorrow, as the header below shows.
        assertEquals(28, days.getAdapter().getItemCount());
        assertEquals(day(1, LONG), text(calendar, R.id.full_date));
        // Policlínico Surco opens 09:00-17:30; the x-ray takes 25 + 5 minutes: 17 slots.
        waitFor(() -> slots.getAdapter().getItemCount() == 17);
        row(slots, R.id.tvLabelTime, "09:00");
        // `row` only searches laid-out children, so the list must scroll before the last slot can
        // be found.
        slots.scrollToPosition(16);
        row(slots, R.id.tvLabelTime, "17:00");

        // Adapter position 2 is the third day, which is why the header becomes `day(3, ...)`.
        click(days.findViewHolderForAdapterPosition(2).itemView, R.id.horizontal_container);
        assertEquals(day(3, LONG), text(calendar, R.id.full_date));
        // 14:30 sits at index 11: 09:00 plus 11 half-hour steps.
        slots.scrollToPosition(11);
        click(row(slots, R.id.tvLabelTime, "14:30"), R.id.tvLabelTime);
        assertTrue(shows(dialog().getWindow().getDecorView(), "Agende su cita el dia " + day(3, LONG) + ", hora 14:30"));
        press(BUTTON_POSITIVE);
        waitFor(calendar::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(calendar).getResultCode());
        // The result extra carries the slot as "yyyy-MM-dd HH:mm:ss", while the screen shows the
        // long Spanish form.
        assertEquals(day(3, "yyyy-MM-dd") + " 14:30:00",
                shadowOf(calendar).getResultIntent().getStringExtra(CalendarActivity.EXTRA_FECHA));
        returnResult(calendar, reservar);
        waitFor(() -> ("Cita: " + day(3, LONG) + " 14:30").equals(text(item(reservar, XRAY), R.id.servicio_fecha)));
    }

    @Test
    public void aDayWhoseSlotsCannotBeFetchedKeepsNoSlotOfThePreviousDay() {
        ReservarActivity reservar = paid(home(), XRAY);
        click(item(reservar, XRAY), R.id.btn_agendar);
        CalendarActivity calendar = next(reservar);
        RecyclerView days = (RecyclerView) calendar.findViewById(R.id.horizontal_recycler_view);
        RecyclerView slots = (RecyclerView) calendar.findViewById(R.id.vertical_recycler_view);
        waitFor(() -> slots.getAdapter().getItemCount() == 17);
        // Stopping the back-end makes the next slot request fail. Nulling the field makes the next
        // test's `resetApp` start a new server.
        server.stop();
        server = null;
        click(days.findViewHolderForAdapterPosition(2).itemView, R.id.horizontal_container);
        waitFor(() -> shows(calendar, calendar.getString(R.string.msg_error_calendar)));
        assertEquals(day(3, LONG), text(calendar, R.id.full_date));
        // The failed fetch leaves the slot list empty instead of showing the previous day's 17
        // slots.
        assertEquals(0, slots.getAdapter().getItemCount());
    }

    @Test
    public void historyOpensThePurchaseSchedulesFromThereAndUpcomingListsTheAppointment() {
        HomeActivity home = home();
        paid(home, DENTIST);
        click(home, R.id.btn_home_checkeate);
        MainActivity main = next(home);
        // Opens the purchase history from the main screen's menu through Robolectric's shadow.
        shadowOf(main).clickMenuItem(R.id.menu_user_compras);
        Activity history = next(main);
        // The history row's description combines the price and the payment type, so the whole
        // string must match.
        click(row(history, R.id.recycler_list, R.id.list_item_description, "Precio: S/ 45.3, Tipo de pago: Efectivo"),
                R.id.list_row_container);
        Activity detail = next(history);
        waitFor(() -> "Ana Quispe".equals(text(detail, R.id.full_name)));
        // The attention code is "CK" followed by one or more digits. The digits vary with each
        // order, so only the shape is checked.
        assertTrue(text(detail, R.id.tv_codigo_atencion).matches("CK \\d+"));
        assertEquals("Total: S/. 45.3", text(detail, R.id.precio));

        click(item(detail, DENTIST), R.id.btn_agendar);
        Activity calendar = next(detail);
        // The status label inside the row accepts the tap, just as the time label does.
        click(row(calendar, R.id.vertical_recycler_view, R.id.tvLabelTime, "09:00"), R.id.tvStatus);
        press(BUTTON_POSITIVE);
        waitFor(calendar::isFinishing);
        returnResult(calendar, detail);
        // The calendar opens on tomorrow, and 09:00 is that day's first slot.
        String cita = day(1, LONG) + " 09:00";
        waitFor(() -> ("Cita: " + cita).equals(text(item(detail, DENTIST), R.id.servicio_fecha)));

        shadowOf(main).clickMenuItem(R.id.menu_user_citas);
        Activity citas = next(main);
        // The upcoming-appointments list shows the exam as the title and the date and time as the
        // description.
        View appointment = row(citas, R.id.recycler_list, R.id.list_item_title, DENTIST);
        assertEquals(cita, text(appointment, R.id.list_item_description));
        click(appointment, R.id.list_row_container);
        Activity again = next(citas);
        waitFor(() -> "Total: S/. 45.3".equals(text(again, R.id.precio)));

        // A catalog that lacks the order's service and centre still shows the order.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Removing the catalog's services and centres leaves only the stored order and appointment
        // to build the detail from.
        realm.delete(Servicio.class);
        realm.delete(Centro.class);
        realm.commitTransaction();
        // The same row view is tapped again. The list screen is still alive, because each detail
        // is started on top of it.
        click(appointment, R.id.list_row_container);
        Activity stale = next(citas);
        waitFor(() -> "Total: S/. 45.3".equals(text(stale, R.id.precio)));
    }

    @Test
    public void patientFormChecksNamesGenderDateAndDniInOrder() {
        // Opened directly with its launch intent, so the form can be tested without a cart or a
        // sign-in.
        PatientAddActivity add = start(PatientAddActivity.launchIntent(RuntimeEnvironment.getApplication()));
        View form = add.getWindow().getDecorView();
        // A name of only spaces counts as empty. Each later step fills one more field and shows
        // that only the first missing one gets an error.
        type(form, R.id.patient_first_name, " ");
        click(form, R.id.btn_patient_save);
        assertEquals("Ingrese nombre", error(form, R.id.patient_first_name));
        type(form, R.id.patient_first_name, "Luz");
        click(form, R.id.btn_patient_save);
        assertEquals("Ingrese apellido", error(form, R.id.patient_last_name));
        // No gender error yet, which proves the checks stop at the first failing field.
        assertNull(error(form, R.id.patient_gender));
        type(form, R.id.patient_last_name, "Quispe");
        click(form, R.id.btn_patient_save);
        assertEquals("Ingrese genero", error(form, R.id.patient_gender));
        assertNull(error(form, R.id.bornDate));
        click(form, R.id.patient_gender);
        choose(1);
        press(BUTTON_POSITIVE);
        click(form, R.id.btn_patient_save);
        assertEquals("Ingrese fecha", error(form, R.id.bornDate));
        assertNull(error(form, R.id.patient_dni));
        click(form, R.id.bornDate);
        pickDate(2015, 6, 20);
        // A blank DNI is checked last, after names, gender and date have passed.
        type(form, R.id.patient_dni, "  ");
        click(form, R.id.btn_patient_save);
        assertEquals("Ingrese DNI", error(form, R.id.patient_dni));
        assertNull(error(form, R.id.bornDate));
        // A failed check keeps the form open.
        assertFalse(add.isFinishing());
    }

    /** Cart with the exam at Surco, patient Ana, paid cash: the booking once its items can be scheduled. */
    private static ReservarActivity paid(HomeActivity home, String exam) {
        // Ana is the seed user's own patient, so no new patient is needed.
        ReservarActivity reservar = reservarFor(patientsFrom(cartWith(home, exam, SURCO)), "Ana");
        click(reservar, R.id.btn_pagar);
        choose(0);
        // Returns only once the exam's scheduling button shows, which means the payment has been
        // confirmed.
        waitFor(() -> item(reservar, exam).findViewById(R.id.btn_agendar).isShown());
        return reservar;
    }

    /**
     * Waits for the order's row whose service name equals the exam, on either the booking or the
     * order detail screen.
     */
    private static View item(Activity order, String exam) {
        return row(order, R.id.recycler_reserva, R.id.servicio_name, exam);
    }

    /**
     * The date `fromToday` days after now, formatted with the Spanish locale. Month names and the
     * long pattern then match the app's output.
     */
    private static String day(int fromToday, String pattern) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat(pattern, new Locale("ES")).format(cal.getTime());
    }
}
