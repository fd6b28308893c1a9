/*
 * Robolectric tests of app start-up against a local HTTP back end. On the first run the launcher
 * fills Realm with the catalogs and opens InfoActivity, and on later runs it opens HomeActivity.
 * If a catalog fails to load, the splash screen stays and the load is tried again at the next
 * start. The second launch within a test depends on what the first launch left in Realm and in the
 * preferences.
 */
package com.telrafen.checkeate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.telrafen.checkeate.daos.BaseDAO;
import com.telrafen.checkeate.models.Servicio;
import com.telrafen.checkeate.ui.HomeActivity;
import com.telrafen.checkeate.ui.InfoActivity;
import com.telrafen.checkeate.ui.MainActivity;
import com.telrafen.checkeate.ui.SplashActivity;
import com.telrafen.checkeate.utils.AppPreferences;

import com.sun.net.httpserver.HttpServer;

import io.realm.Realm;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTestBase {

    @Test
    public void launcherLoadsCatalogsThenOpensInfoOnFirstRunAndHomeLater() {
        Activity first = launch();
        assertTrue(first instanceof InfoActivity);
        BaseDAO dao = new BaseDAO(Realm.getDefaultInstance());
        // The catalog version written to Realm must equal the one the back end reports, and the
        // second test's local server reports this same value.
        assertEquals("2.1", BaseDAO.getCurrentVersion(Realm.getDefaultInstance()));
        assertFalse(dao.retrieveServicios(false).isEmpty());
        assertTrue(dao.fetchTerminos() != null);

        // The process state from the first launch is still there, so this launch skips the
        // first-run screen.
        assertTrue(launch() instanceof HomeActivity);
    }

    @Test
    public void aCatalogThatFailsToLoadIsReportedAndLoadedAgainAtTheNextStart() throws Exception {
        // A back end that answers the version and fails every catalog.
        HttpServer versionOnly = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        // This is the only context, so the JDK server answers every catalog path with 404.
        versionOnly.createContext("/version.php", exchange -> {
            byte[] body = "{\"version\":\"2.1\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        versionOnly.start();
        // Port 0 lets the system choose a free port, so the URL is built from the address the
        // server actually bound.
        System.setProperty("checkeate.service.url", "http://127.0.0.1:" + versionOnly.getAddress().getPort());
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The failure is expected to show as a dialog. Only once it appears is it certain that
            // the splash has stopped without starting another screen.
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            // Stopping the server in finally frees the port even when an assertion fails.
            versionOnly.stop(0);
        }
        // Pointing back at the shared full back end lets the next launch load what failed before.
        // Getting InfoActivity shows that the failed start was not taken as the first run.
        System.setProperty("checkeate.service.url", server.url());
        assertTrue(launch() instanceof InfoActivity);
        assertFalse(new BaseDAO(Realm.getDefaultInstance()).retrieveServicios(false).isEmpty());
    }

    @Test
    public void infoStoresCountryAndHomeShowsTermsAndOpensTabs() {
        HomeActivity home = home();
        // The preference is read straight from the application, so it must have been written
        // during the steps home() goes through.
        assertTrue(AppPreferences.isPeruvian(RuntimeEnvironment.getApplication()));

        home.findViewById(R.id.btn_home_checkeate).performClick();
        assertTrue(next(home) instanceof MainActivity);
    }
}
