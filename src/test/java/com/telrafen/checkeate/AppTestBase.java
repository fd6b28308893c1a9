package com.telrafen.checkeate;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.telrafen.checkeate.models.CartItem;
import com.telrafen.checkeate.models.Cita;
import com.telrafen.checkeate.models.User;
import com.telrafen.checkeate.models.Usuario;
import com.telrafen.checkeate.models.Version;
import com.telrafen.checkeate.ui.HomeActivity;
import com.telrafen.checkeate.ui.InfoActivity;
import com.telrafen.checkeate.ui.MainActivity;
import com.telrafen.checkeate.ui.ReservarActivity;
import com.telrafen.checkeate.ui.SplashActivity;
import com.telrafen.checkeate.ui.cart.CartActivity;
import com.telrafen.checkeate.ui.user.PatientsActivity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.BackendServer;
import stubs.CardGateway;

/**
 * Each test starts from the launcher, as a user does: the back-end stand-in runs on 127.0.0.1, the
 * app's stored state (user, cart, citas, version) is emptied, so the launcher reloads the catalogs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {

    protected static BackendServer server;

    @Before
    public void resetApp() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty("checkeate.service.url", server.url());
        System.setProperty("checkeate.culqi.url", server.url());
        CardGateway.accept = false;
        Total.Examen = null;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (Class<?> c : new Class<?>[] {Version.class, User.class, Usuario.class, CartItem.class, Cita.class}) {
            realm.delete(c.asSubclass(io.realm.RealmModel.class));
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Runs what a test's last clicks posted: ButterKnife's debounce re-enables every view's clicks
     * (a static flag) only from a posted task, which a next test would never run.
     */
    @After
    public void settle() {
        idle();
    }

    /** Runs the launcher until the app opens its first screen, and returns that screen. */
    protected static Activity launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return next(splash);
    }

    /** Launcher, country dialog (Perú), tap on the info screen: the home screen. */
    protected static HomeActivity home() {
        InfoActivity info = (InfoActivity) launch();
        choose(0);
        info.findViewById(R.id.frameLayout).performClick();
        HomeActivity home = (HomeActivity) next(info);
        ShadowDialog.getLatestDialog().dismiss();
        return home;
    }

    /** Home, then its "Checkeate" button: the main tabs. */
    protected static MainActivity main() {
        HomeActivity home = home();
        home.findViewById(R.id.btn_home_checkeate).performClick();
        return next(home);
    }

    /** The laid-out row at {@code position} of a RecyclerView or a ListView. */
    protected static View row(View list, int position) {
        idle();
        if (list instanceof RecyclerView) {
            return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
        }
        AdapterView<?> adapterView = (AdapterView<?>) list;
        return adapterView.getChildAt(position - adapterView.getFirstVisiblePosition());
    }

    /** Waits for the activity that {@code from} starts, and creates it from that intent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return (T) start(started[0]);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            T activity = (T) Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the result that {@code child} finished with to {@code parent}, as Android does. */
    protected static void returnResult(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers come back on it). */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The error that a form check set on the field, or null. */
    protected static String error(View root, int id) {
        CharSequence error = ((TextView) root.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Waits for a row of the list whose view {@code id} shows {@code text}, and returns it. */
    protected static View row(RecyclerView list, int id, String text) {
        final View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (text.equals(text(child, id))) {
                    return (found[0] = child) != null;
                }
            }
            return false;
        });
        return found[0];
    }

    protected static View row(Activity activity, int list, int id, String text) {
        return row((RecyclerView) activity.findViewById(list), id, text);
    }

    /** True when a view of the screen (a snackbar included) shows exactly this text. */
    protected static boolean shows(Activity activity, String message) {
        return shows(activity.getWindow().getDecorView(), message);
    }

    protected static boolean shows(View root, String message) {
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof TextView && message.equals(((TextView) view).getText().toString())) {
                return true;
            }
            for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
                views.add(((ViewGroup) view).getChildAt(c));
            }
        }
        return false;
    }

    /** Clicks the view and lets the main looper run (ButterKnife's click debouncing included). */
    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    protected static void type(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    /** Clicks a button of the latest (support) alert dialog. */
    protected static void press(int which) {
        ((android.support.v7.app.AlertDialog) dialog()).getButton(which).performClick();
        idle();
    }

    /** Taps an item of the latest (support) single-choice dialog. */
    protected static void choose(int index) {
        ((android.support.v7.app.AlertDialog) dialog()).getListView().performItemClick(null, index, index);
        idle();
    }

    /** Sets the date picker dialog to the date and presses its OK (the answer comes through the looper). */
    protected static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) dialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Exams, the exam's centres, buy at the centre, "pay" in the added dialog: the cart. */
    protected static CartActivity cartWith(HomeActivity home, String exam, String centro) {
        grant(android.Manifest.permission.ACCESS_FINE_LOCATION);
        home.findViewById(R.id.btn_home_exam).performClick();
        Activity exams = next(home);
        ListView list = (ListView) exams.findViewById(R.id.recycler_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (exam.equals(text(item, R.id.list_item_text)) && item.findViewById(R.id.list_item) != null) {
                item.findViewById(R.id.list_item).performClick();
            }
        }
        Activity detail = next(exams);
        click(row(detail, R.id.recycler_centros, R.id.centro_title, centro), R.id.square_comprar);
        press(DialogInterface.BUTTON_POSITIVE);
        press(DialogInterface.BUTTON_POSITIVE);
        return next(detail);
    }

    /** From the cart, signed out: "Reservar", login as the seed's user, her patients' screen. */
    protected static PatientsActivity patientsFrom(CartActivity cart) {
        click(cart, R.id.btn_reservar);
        Activity sign = next(cart);
        type(sign.getWindow().getDecorView(), R.id.login_username, "ana@example.com");
        type(sign.getWindow().getDecorView(), R.id.login_password, "clave123");
        click(sign, R.id.btn_action);
        return next(sign);
    }

    /** Taps the patient with this first name: the booking screen. */
    protected static ReservarActivity reservarFor(PatientsActivity patients, String nombre) {
        click(row(patients, R.id.recycler_patient, R.id.list_item_description, nombre), R.id.list_row_container);
        return next(patients);
    }

    protected static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }
}
