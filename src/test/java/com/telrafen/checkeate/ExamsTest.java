/*
 * Runs user flows through Robolectric, from the home screen to the exam list, the exam detail, the
 * cart, sign-in and patients. The helpers chain: examList opens the list with location granted,
 * openExam searches and taps the first exam and waits for its centre prices, and row forces a
 * measure and layout so list children exist before they are read. centres reads the centre titles
 * in display order, and buy taps comprar and confirms it. The tests check list grouping and
 * accent-free search, centre order under the three tabs, a repeated purchase leaving the badge
 * unchanged, and cart delete and reserve with and without a prior sign-in.
 */
package com.telrafen.checkeate;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;

import com.telrafen.checkeate.ui.HomeActivity;
import com.telrafen.checkeate.ui.MapaActivity;
import com.telrafen.checkeate.ui.analisis.AnalisisActivity;
import com.telrafen.checkeate.ui.cart.CartActivity;
import com.telrafen.checkeate.ui.resultados.ExamDetailActivity;
import com.telrafen.checkeate.ui.user.PatientsActivity;
import com.telrafen.checkeate.ui.user.SignActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ExamsTest extends AppTestBase {

    /**
     * Full centre names as shown in each row's centro_title.
     */
    private static final String MIRAFLORES = "Centro Médico Miraflores";
    private static final String SAN_ISIDRO = "Laboratorio San Isidro";
    private static final String SURCO = "Policlínico Surco";

    /** Home's exam button: the exam list screen (location granted, so it asks for nothing). */
    private static AnalisisActivity examList() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = home();
        home.findViewById(R.id.btn_home_exam).performClick();
        return next(home);
    }

    /** Searches the exam list and taps the first exam found: its detail, prices loaded. */
    private static ExamDetailActivity openExam(AnalisisActivity list, String query, int prices) {
        ((SearchView) list.findViewById(R.id.custom_search)).setQuery(query, false);
        // Row 0 is the first tipo header, so row 1 is the first exam under it.
        ListView rows = list.findViewById(R.id.recycler_list);
        row(rows, 1).findViewById(R.id.list_item).performClick();
        ExamDetailActivity detail = next(list);
        RecyclerView centros = detail.findViewById(R.id.recycler_centros);
        // The detail loads its prices asynchronously, so this waits until the centre list holds
        // exactly the expected count; 0, as used for the PSA exam, means no centres are listed.
        waitFor(() -> centros.getAdapter().getItemCount() == prices);
        return detail;
    }

    private static View row(ViewGroup list, int position) {
        idle();
        // Lays the list out at a fixed 720x1280 so it creates child views; getChildAt then indexes
        // only the children that fit on that screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.getChildAt(position);
    }

    private static List<String> centres(Activity detail) {
        RecyclerView list = detail.findViewById(R.id.recycler_centros);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(row(list, i), R.id.centro_title));
        }
        return names;
    }

    /** Taps "comprar" on a centre's row and confirms: the dialog that follows. */
    private static AlertDialog buy(Activity detail, int position) {
        row(detail.findViewById(R.id.recycler_centros), position).findViewById(R.id.square_comprar).performClick();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return (AlertDialog) dialog();
    }

    @Test
    public void examListGroupsByTipoAndSearchesWithoutAccents() {
        AnalisisActivity list = examList();
        ListView rows = list.findViewById(R.id.recycler_list);
        // Row 0 is a header and row 1 an exam; the next header sits at row 3, so the first group
        // holds two exams.
        assertEquals("Análisis de orina y heces", text(row(rows, 0), R.id.list_item_text));
        assertEquals("Examen completo de orina", text(row(rows, 1), R.id.list_item_text));
        assertEquals("Análisis de sangre", text(row(rows, 3), R.id.list_item_text));

        ExamDetailActivity detail = openExam(list, "antigeno prostatico", 0);
        assertEquals("Antígeno prostático específico (PSA)", text(detail, R.id.exam_title));
    }

    @Test
    public void examDetailSortsCentrePricesBuysOnceAndOpensCentreMap() {
        Location atSurco = new Location(LocationManager.GPS_PROVIDER);
        atSurco.setLatitude(-12.1290);
        atSurco.setLongitude(-76.9900);
        // A last known GPS fix at Surco's coordinates lets the detail order centres by distance.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, atSurco);

        ExamDetailActivity detail = openExam(examList(), "glucosa", 3);
        // The default tab sorts by distance: Surco at 0 m, Miraflores at 4354 m, then San Isidro
        // at 7051 m.
        assertEquals(asList(SURCO, MIRAFLORES, SAN_ISIDRO), centres(detail));
        detail.findViewById(R.id.tab_by_price).performClick();
        // The price tab orders 12.0, 14.5 and 15.0; the third row, Miraflores, is expected to show
        // a promotion price.
        assertEquals(asList(SAN_ISIDRO, SURCO, MIRAFLORES), centres(detail));
        assertTrue(row(detail.findViewById(R.id.recycler_centros), 2).findViewById(R.id.centro_precio_promocion).isShown());
        detail.findViewById(R.id.tab_by_centro).performClick();
        assertEquals(asList(MIRAFLORES, SAN_ISIDRO, SURCO), centres(detail));

        // Buying Miraflores twice leaves the badge at "1", because the cart refuses a repeated
        // centre and service pair. The second follow-up dialog is left open.
        buy(detail, 0).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.cart_badge));
        buy(detail, 0);
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.cart_badge));

        row(detail.findViewById(R.id.recycler_centros), 0).findViewById(R.id.square_centro_info).performClick();
        // The info button opens the map for that row's centre. Its orden médica screen receives
        // Miraflores' glucosa price as the string "15.0".
        MapaActivity map = next(detail);
        assertEquals(MIRAFLORES, text(map, R.id.centro_nombre));
        map.findViewById(R.id.btn_orden_medica).performClick();
        assertEquals("15.0", ((OrdenMedicaCrearActivity) next(map)).precio);
    }

    @Test
    public void cartDeletesAndReservesThroughLoginThenStraightToPatients() {
        ExamDetailActivity detail = openExam(examList(), "glucosa", 3);
        // Continues after the first purchase, then opens the cart after the second, so the cart
        // holds Miraflores then San Isidro in the order they were added.
        buy(detail, 0).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        buy(detail, 1).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CartActivity cart = next(detail);
        RecyclerView items = cart.findViewById(R.id.recycler_cart);
        assertEquals(MIRAFLORES, text(row(items, 0), R.id.cart_centro_name));
        // Deleting row 0 removes Miraflores and shifts San Isidro up, leaving one item.
        row(items, 0).findViewById(R.id.cart_delete).performClick();
        assertEquals(SAN_ISIDRO, text(row(items, 0), R.id.cart_centro_name));
        assertEquals(1, items.getAdapter().getItemCount());

        // With no session, reserving opens sign-in; a successful login goes on to patients and
        // finishes the sign-in screen.
        cart.findViewById(R.id.btn_reservar).performClick();
        SignActivity sign = next(cart);
        ((EditText) sign.findViewById(R.id.login_username)).setText("ana@example.com");
        ((EditText) sign.findViewById(R.id.login_password)).setText("clave123");
        sign.findViewById(R.id.btn_action).performClick();
        assertTrue(next(sign) instanceof PatientsActivity);
        assertTrue(sign.isFinishing());

        // The session now exists, so reserving goes straight to patients.
        cart.findViewById(R.id.btn_reservar).performClick();
        assertTrue(next(cart) instanceof PatientsActivity);
    }
}
