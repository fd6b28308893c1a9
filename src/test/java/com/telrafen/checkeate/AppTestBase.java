package com.telrafen.checkeate;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.telrafen.checkeate.models.CartItem;
import com.telrafen.checkeate.models.Cita;
import com.telrafen.checkeate.models.User;
import com.telrafen.checkeate.models.Usuario;
import com.telrafen.checkeate.models.Version;
import com.telrafen.checkeate.ui.HomeActivity;
import com.telrafen.checkeate.ui.InfoActivity;
import com.telrafen.checkeate.ui.SplashActivity;

import io.realm.Realm;

import java.util.function.BooleanSupplier;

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
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (Class<?> c : new Class<?>[] {Version.class, User.class, Usuario.class, CartItem.class, Cita.class}) {
            realm.delete(c.asSubclass(io.realm.RealmModel.class));
        }
        realm.commitTransaction();
        realm.close();
    }

    /** Runs the launcher until the app opens its first screen, and returns that screen. */
    protected static Activity launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return next(splash);
    }

    /** Launcher, country dialog (Perú), tap on the info screen: the home screen. */
    protected static HomeActivity home() {
        InfoActivity info = (InfoActivity) launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.support.v7.app.AlertDialog) dialog).getListView().performItemClick(null, 0, 0);
        idle();
        info.findViewById(R.id.frameLayout).performClick();
        HomeActivity home = (HomeActivity) next(info);
        ShadowDialog.getLatestDialog().dismiss();
        return home;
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

    protected static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }
}
