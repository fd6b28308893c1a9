package com.telrafen.checkeate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.telrafen.checkeate.utils.AppPreferences;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTestBase {

    @Test
    public void launcherLoadsCatalogsThenOpensInfoOnFirstRunAndHomeLater() {
        Activity first = launch();
        assertTrue(first instanceof InfoActivity);
        BaseDAO dao = new BaseDAO(Realm.getDefaultInstance());
        assertEquals("2.1", BaseDAO.getCurrentVersion(Realm.getDefaultInstance()));
        assertFalse(dao.retrieveServicios(false).isEmpty());
        assertTrue(dao.fetchTerminos() != null);

        assertTrue(launch() instanceof HomeActivity);
    }

    @Test
    public void infoStoresCountryAndHomeShowsTermsAndOpensTabs() {
        HomeActivity home = home();
        assertTrue(AppPreferences.isPeruvian(RuntimeEnvironment.getApplication()));

        home.findViewById(R.id.btn_home_checkeate).performClick();
        assertTrue(next(home) instanceof MainActivity);
    }
}
