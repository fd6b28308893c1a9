/*
 * Tests the emergency directory, the centre map, medical orders, the tutorial pager and the
 * saved-image viewer, starting from the launcher or the home screen. Two local view helpers find
 * map markers by their label text and count them. A third reads the call dialog's number and
 * checks the call intent. The medical-order test shifts the default time zone so the local date
 * differs from UTC's, and restores it in `finally`. The image test writes a PNG to the app's files
 * directory and then polls the looper until the image loader delivers it.
 */
package com.telrafen.checkeate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrafen.checkeate.ui.HomeActivity;
import com.telrafen.checkeate.ui.MainActivity;
import com.telrafen.checkeate.ui.MapaActivity;
import com.telrafen.checkeate.ui.TutorialActivity;
import com.telrafen.checkeate.ui.citas.CitaAdapter;
import com.telrafen.checkeate.ui.citas.CitasDetailActivity;
import com.telrafen.checkeate.ui.emergencias.EmergenciasActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

/** J16 emergencies, J17 maps, J18 órdenes médicas, J19 tutorial, J20 a saved reservation image. */
public class EmergencyMapsOrdersTest extends AppTestBase {

    /** The view under {@code root} showing exactly {@code text} (a map's marker label, a tab...). */
    private static View label(View root, String text) {
        // A depth-first search: it returns the first TextView whose whole text equals `text`, or
        // null if none does.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = label(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int labels(View mapView) {
        // This relies on the map view's structure: marker views are the children of its first
        // child's first child. Each marker counts as one.
        ViewGroup markers = (ViewGroup) ((ViewGroup) ((ViewGroup) mapView).getChildAt(0)).getChildAt(0);
        return markers.getChildCount();
    }

    /** The call dialog's number; its button starts the call. */
    private static String callAndDial(Activity activity) {
        AlertDialog call = (AlertDialog) dialog();
        // The dialog's message is the number that the call intent must dial.
        String number = ((TextView) call.findViewById(android.R.id.message)).getText().toString();
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // With CALL_PHONE granted, the positive button starts an ACTION_CALL intent whose data is
        // "tel:" followed by that number.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());
        return number;
    }

    @Test
    public void emergenciesCallFromTheMapAndFromTheList() {
        // The permission is granted before the call, so the call starts without a permission
        // request.
        grant(Manifest.permission.CALL_PHONE);
        HomeActivity home = home();
        home.findViewById(R.id.btn_emergency).performClick();
        EmergenciasActivity emergencias = next(home);
        View map = emergencias.findViewById(R.id.mapview);
        // Six emergency services appear as markers, matching the six list entries checked below.
        assertEquals(6, labels(map));
        label(map, "Ambulancias SAMU").performClick();
        assertEquals("106", callAndDial(emergencias));

        ((View) label(emergencias.findViewById(R.id.tabs), "Lista").getParent()).performClick();
        idle();
        assertEquals(1, ((ViewPager) emergencias.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView list = emergencias.findViewById(R.id.recycler_emergencias);
        assertEquals(6, list.getAdapter().getItemCount());
        // The third entry of the list dials a different number from the map's marker.
        row(list, 2).performClick();
        assertEquals("014117700", callAndDial(emergencias));
    }

    @Test
    public void menuMapShowsEveryCentreAndTheTappedOneWithNoOrderBeforeAnExam() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = main();
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_user_mapa, 0);
        MapaActivity mapa = next(main);
        View map = mapa.findViewById(R.id.mapview);
        // Opened from the menu, the map shows all three centres, and the centre panel stays hidden
        // until a marker is tapped.
        assertEquals(3, labels(map));
        assertEquals(View.GONE, mapa.findViewById(R.id.panel_centro).getVisibility());
        label(map, "Laboratorio San Isidro").performClick();
        assertEquals(View.VISIBLE, mapa.findViewById(R.id.panel_centro).getVisibility());
        assertEquals("Av. Javier Prado Oeste 850, San Isidro", text(mapa, R.id.centro_direccion));
        assertEquals("Horario: 07:00 - 13:00", text(mapa, R.id.centro_horario));
        // Without an exam there is no order to create, so the order button is hidden.
        assertFalse(mapa.findViewById(R.id.btn_orden_medica).isShown());
    }

    @Test
    public void ordenMedicaFromAnExamsCentreIsSavedShownAndListed() {
        MainActivity main = main();
        main.findViewById(R.id.tab_analisis).performClick();
        idle();
        row(main.findViewById(R.id.recycler_list), 1).performClick();
        Activity exam = next(main);
        RecyclerView centros = exam.findViewById(R.id.recycler_centros);
        // The exam's centres load asynchronously, so the test polls until the single centre is
        // listed.
        waitFor(() -> centros.getAdapter().getItemCount() == 1);
        // The centre's info square opens the map focused on that centre, where the order button is
        // offered.
        row(centros, 0).findViewById(R.id.square_centro_info).performClick();
        MapaActivity mapa = next(exam);
        assertEquals("Centro Médico Miraflores", text(mapa, R.id.centro_nombre));
        mapa.findViewById(R.id.btn_orden_medica).performClick();
        Activity crear = next(mapa);
        ((EditText) crear.findViewById(R.id.etNombreCompleto)).setText("Ana Quispe");
        // A blank age is marked and nothing is saved.
        crear.findViewById(R.id.btnCrearOrdenMedica).performClick();
        // The age is checked, and the screen stays open without saving.
        assertNotNull(((EditText) crear.findViewById(R.id.etEdad)).getError());
        assertFalse(crear.isFinishing());
        ((EditText) crear.findViewById(R.id.etEdad)).setText("34");
        ((EditText) crear.findViewById(R.id.etDNI)).setText("45678912");
        // 12 hours west or east of UTC, whichever puts the local day apart from UTC's.
        TimeZone zone = TimeZone.getDefault();
        // For example, at 05:00 UTC the test picks GMT-12:00, where it is 17:00 on the previous
        // day. The order must therefore show the local date, not UTC's.
        TimeZone.setDefault(TimeZone.getTimeZone(LocalTime.now(ZoneOffset.UTC).getHour() < 12 ? "GMT-12:00" : "GMT+12:00"));
        try {
            crear.findViewById(R.id.btnCrearOrdenMedica).performClick();
            Activity saved = next(crear);
            assertNotNull(dialog());
            String[] shown = {"Examen preventivo", "Examen completo de orina", "Centro Médico Miraflores",
                    "Ana Quispe", "34", "DNI: 45678912", new SimpleDateFormat("EEEE, dd  MMMM yyyy").format(new Date())};
            int[] ids = {R.id.tvSintomatologia, R.id.tvAnalisis, R.id.tvCentroMedico,
                    R.id.tvNombrePaciente, R.id.tvEdad, R.id.tvDNI, R.id.tvFecha};
            for (int i = 0; i < ids.length; i++) {
                assertEquals(shown[i], text(saved, ids[i]));
            }
            // SQLite builds differ in how they print the REAL 20.0.
            assertTrue(text(saved, R.id.tvPrecio).matches("S/\\. 20(\\.0)?"));
            // An interrupted permission request answers with no results.
            saved.onRequestPermissionsResult(500, new String[0], new int[0]);

            ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_user_ordenes, 0);
            Activity lista = next(main);
            AdapterView<?> orders = lista.findViewById(R.id.lvOrdenMedica);
            // Exactly one order is listed: the one saved above.
            assertEquals(1, orders.getCount());
            assertEquals("Centro Médico Miraflores", text(row(orders, 0), R.id.tvCentro));
            assertEquals(shown[6], text(row(orders, 0), R.id.tvFecha));
            // Clicking the item opens its detail, which shows the same analysis and local date.
            orders.performItemClick(row(orders, 0), 0, 0);
            Activity detail = next(lista);
            assertEquals("Examen completo de orina", text(detail, R.id.tvAnalisis));
            assertEquals(shown[6], text(detail, R.id.tvFecha));
        } finally {
            // Restoring the zone keeps later tests from running with a shifted date.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void tutorialPagesFromHome() {
        HomeActivity home = home();
        home.findViewById(R.id.btn_tutorial).performClick();
        TutorialActivity tutorial = next(home);
        ViewPager pager = tutorial.findViewById(R.id.tutorial_pager);
        // The tutorial has four pages. Index 3 below is the last one.
        assertEquals(4, pager.getAdapter().getCount());
        assertNotNull(label(pager, tutorial.getString(R.string.tutorial_page_1)));
        pager.setCurrentItem(3);
        idle();
        assertNotNull(label(pager, tutorial.getString(R.string.tutorial_page_4)));
    }

    @Test
    public void citaDetailShowsTheSavedImageItIsGiven() throws IOException {
        // The launcher supplies a context whose files directory the viewer can read.
        Activity app = launch();
        File image = new File(app.getFilesDir(), "reserva.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A small 8x6 PNG. Its width, checked at the end, shows the given file was the one
            // loaded.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CitasDetailActivity cita = start(new Intent(app, CitasDetailActivity.class)
                .putExtra(CitaAdapter.EXTRA_IMAGE, image.getPath()));
        ImageView photo = cita.findViewById(R.id.photo);
        // Loading is asynchronous, so nothing is shown right after creation.
        assertNull(photo.getDrawable());
        // Picasso's loader thread batches its answers on a 200 ms delay of the app's clock.
        waitFor(() -> {
            // Each round moves the looper's clock forward 100 ms, while `waitFor`'s real sleep
            // gives the loader thread time to decode.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return photo.getDrawable() != null;
        });
        assertEquals(8, photo.getDrawable().getIntrinsicWidth());
    }
}
