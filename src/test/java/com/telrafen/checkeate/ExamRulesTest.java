/*
 * Checks data-layer and model rules of the exam catalogue against the data present after launch():
 * accent- and case-insensitive service search, id handling in fetchCausas, refusal of a repeated
 * centre and service pair in the cart, and which tables BaseDAO.clearData empties. It also drives
 * the exam list's ServicioAdapter through the home screen to check its tipo headers. Finally it
 * builds CentroPrice entries from prices fetched through the REST service to check distances and
 * the three comparators. The helpers ids and cartItem build model inputs, while headers, precios,
 * distances and sorted turn adapter and price state into plain lists that one assertEquals can
 * compare.
 */
package com.telrafen.checkeate;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.location.Location;
import android.widget.ListView;
import android.widget.SearchView;

import com.telrafen.checkeate.daos.BaseDAO;
import com.telrafen.checkeate.models.CartItem;
import com.telrafen.checkeate.models.Causa;
import com.telrafen.checkeate.models.CentroPrice;
import com.telrafen.checkeate.models.Precio;
import com.telrafen.checkeate.models.RealmString;
import com.telrafen.checkeate.models.Servicio;
import com.telrafen.checkeate.models.Usuario;
import com.telrafen.checkeate.models.data.DataPrecios;
import com.telrafen.checkeate.services.RestAdapterBuilder;
import com.telrafen.checkeate.ui.HomeActivity;
import com.telrafen.checkeate.ui.adapters.ServicioAdapter;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExamRulesTest extends AppTestBase {

    /**
     * Service ids used both as cart keys and for fetchPrecio; the price assertions below expect
     * two prices for HEMOGRAMA and three for GLUCOSA.
     */
    private static final String GLUCOSA = "582a1b9357e07c2f2102d980";
    private static final String HEMOGRAMA = "582a1b9357e07c2f2102d8db";

    /**
     * Wraps each value in a RealmString in argument order, keeping surrounding spaces and newlines
     * so fetchCausas receives the ids untouched.
     */
    private static RealmList<RealmString> ids(String... values) {
        RealmList<RealmString> ids = new RealmList<>();
        for (String value : values) {
            RealmString id = new RealmString();
            id.setValue(value);
            ids.add(id);
        }
        return ids;
    }

    private static CartItem cartItem(String centroId, String serviceId) {
        CartItem item = new CartItem();
        item.setCentroId(centroId);
        item.setServiceId(serviceId);
        return item;
    }

    @Test
    public void daoSearchesWithoutAccentsRefusesCartPairsTrimsCausasAndClearsOnlyCatalogs() {
        launch();
        Realm realm = Realm.getDefaultInstance();
        BaseDAO dao = new BaseDAO(realm);

        // Matching is expected to ignore both accents and case: "prostatico ESPECIFICO" finds
        // "Antígeno prostático específico (PSA)".
        List<Servicio> found = dao.searchServicios("prostatico ESPECIFICO", false);
        assertEquals(1, found.size());
        assertEquals("Antígeno prostático específico (PSA)", found.get(0).getNombre());
        assertTrue(dao.searchServicios("ecografia", false).isEmpty()); // no diagnostico: never found

        // Of three ids, one is padded with spaces, one matches nothing and one ends in a newline;
        // two causas come back, so ids are trimmed and unknown ones dropped. They come back in
        // input order, with ...003 (Diabetes) before ...001 (Anemia).
        List<Causa> causas = dao.fetchCausas(ids(" 5860f0000000000000000003 ",
                "5860f0000000000000000999", "5860f0000000000000000001\n"));
        assertEquals(2, causas.size());
        assertEquals("Diabetes", causas.get(0).getNombre());
        assertEquals("Anemia", causas.get(1).getNombre());

        String miraflores = "5830c0a1b2c3d4e5f6a7b801";
        // The pair is the key: the same centre and service is refused the second time, but another
        // service at that centre and the same service at another centre are both accepted, leaving
        // three items.
        assertTrue(dao.addCartItem(cartItem(miraflores, GLUCOSA)));
        assertFalse(dao.addCartItem(cartItem(miraflores, GLUCOSA)));
        assertTrue(dao.addCartItem(cartItem(miraflores, HEMOGRAMA)));
        assertTrue(dao.addCartItem(cartItem("5830c0a1b2c3d4e5f6a7b802", GLUCOSA)));

        // A user is stored through both saveNewUser and saveNewUsuario so that getUser and
        // fetchUser can each be checked after clearing.
        dao.saveNewUser("Ana Quispe", false, false, "05/03/1990", "987654321", "ana@example.com");
        Usuario usuario = new Usuario();
        usuario.set_id("5890c0000000000000000001");
        dao.saveNewUsuario(usuario);
        // clearData is expected to empty terminos, servicios, centros and molestias, but keep the
        // three cart items, both user records and the stored version "2.1".
        BaseDAO.clearData(realm);
        assertNull(dao.fetchTerminos());
        assertTrue(dao.retrieveServicios(false).isEmpty());
        assertTrue(dao.fetchCentros().isEmpty());
        assertNull(dao.fetchMolestiaById("5870a0000000000000000001"));
        assertEquals(3, dao.fetchCartItems().size());
        assertNotNull(dao.getUser());
        assertNotNull(dao.fetchUser());
        assertEquals("2.1", BaseDAO.getCurrentVersion(realm));
    }

    @Test
    public void servicioAdapterRebuildsOneHeaderPerTipoOnSearchAndClear() {
        HomeActivity home = home();
        // With location already granted, the exam list opens without asking for permission.
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        home.findViewById(R.id.btn_home_exam).performClick();
        SearchView search = next(home).findViewById(R.id.custom_search);
        // The adapter is reached through the search view's root, because the list and the search
        // box share one screen.
        ServicioAdapter adapter = (ServicioAdapter) ((ListView) search.getRootView()
                .findViewById(R.id.recycler_list)).getAdapter();

        search.setQuery("a", false); // the six exams with a diagnostico, all "Análisis de sangre"
        // One header at position 0 plus six exam rows gives a count of 7.
        assertEquals(asList(0), headers(adapter));
        assertEquals(1 + 6, adapter.getCount());

        // A blank query shows the whole catalogue: 17 exams plus 5 headers makes 22. Headers at 0,
        // 3, 11, 14 and 19 leave groups of 2, 7, 2, 4 and 2 exams.
        search.setQuery(" ", false);
        assertEquals(asList(0, 3, 11, 14, 19), headers(adapter));
        assertEquals(17 + 5, adapter.getCount());
        // A header row shows its tipo, and getItem at a header returns the very same object as the
        // first exam below it, so a header stands for the exam that opens its group.
        for (int header : headers(adapter)) {
            assertEquals(adapter.getItem(header).getTipo(), text(adapter.getView(header, null, null), R.id.list_item_text));
            assertTrue(adapter.getItem(header) == adapter.getItem(header + 1));
        }
        assertEquals("Consultas", adapter.getItem(11).getTipo());
        // Two view types: 1 for a header, as headers() tests, and 0 for an exam row.
        assertEquals(2, adapter.getViewTypeCount());
    }

    /**
     * Collects the positions of every row whose view type is 1, that is, the header rows.
     */
    private static List<Integer> headers(ServicioAdapter adapter) {
        List<Integer> headers = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItemViewType(i) == 1) {
                headers.add(i);
            }
        }
        return headers;
    }

    @Test
    public void centrePriceMeasuresMetresFromLatitudeLongitudeAndSortsStably() {
        launch();
        BaseDAO dao = new BaseDAO(Realm.getDefaultInstance());
        Location atSurco = new Location("");
        atSurco.setLatitude(-12.1290);
        atSurco.setLongitude(-76.9900);
        List<CentroPrice> prices = new ArrayList<>();
        // Both prices lack a user location, so each of these entries gets a distance of 0.
        for (Precio p : precios(HEMOGRAMA)) { // without a location: distance 0
            prices.add(CentroPrice.newInstance(dao.fetchCentro(p.getCentros_id()), p, null, new Location("")));
        }
        for (Precio p : precios(GLUCOSA)) {
            prices.add(CentroPrice.newInstance(dao.fetchCentro(p.getCentros_id()), p, atSurco, new Location("")));
        }
        // Distances are in metres, rounded. The two hemograma entries are 0. The glucosa entries
        // are 4354 m for Miraflores, 7051 m for San Isidro and 0 for Surco, which sits at the
        // user's coordinates.
        assertEquals(asList(0.0, 0.0, 4354.0, 7051.0, 0.0), distances(prices));

        // The sort is stable, so the three zero distances keep their input order (Miraflores 35,
        // San Isidro 30, Surco 14.5) ahead of 4354 m and 7051 m.
        assertEquals(asList("Miraflores 35.0", "San Isidro 30.0", "Surco 14.5", "Miraflores 15.0", "San Isidro 12.0"),
                sorted(prices, CentroPrice.distanceComparator()));
        // Ascending by price: 12 < 14.5 < 15 < 30 < 35.
        assertEquals(asList("San Isidro 12.0", "Surco 14.5", "Miraflores 15.0", "San Isidro 30.0", "Miraflores 35.0"),
                sorted(prices, CentroPrice.priceComparator()));
        // The name order breaks no ties by price: Miraflores 35 stays before Miraflores 15, as in
        // the input.
        assertEquals(asList("Miraflores 35.0", "Miraflores 15.0", "San Isidro 30.0", "San Isidro 12.0", "Surco 14.5"),
                sorted(prices, CentroPrice.nameComparator()));
    }

    /**
     * The fetch is asynchronous. success appends the returned prices, failure rethrows the
     * RetrofitError, and waitFor blocks until at least one price has arrived.
     */
    private static List<Precio> precios(String servicioId) {
        final List<Precio> precios = new ArrayList<>();
        RestAdapterBuilder.createRestService().fetchPrecio(servicioId, new Callback<DataPrecios>() {
            @Override
            public void success(DataPrecios data, Response response) {
                precios.addAll(data.getData());
            }

            @Override
            public void failure(RetrofitError error) {
                throw error;
            }
        });
        waitFor(() -> !precios.isEmpty());
        return precios;
    }

    /**
     * Rounds each currentDistance to whole metres so that floating-point noise cannot break the
     * equality checks.
     */
    private static List<Double> distances(List<CentroPrice> prices) {
        List<Double> metres = new ArrayList<>();
        for (CentroPrice p : prices) {
            metres.add((double) Math.round(p.currentDistance));
        }
        return metres;
    }

    /**
     * Sorts a copy, so the shared list keeps its input order for the next comparator. The regex
     * drops the first word and an optional "Médico ", turning "Centro Médico Miraflores" into
     * "Miraflores" and "Laboratorio San Isidro" into "San Isidro".
     */
    private static List<String> sorted(List<CentroPrice> prices, Comparator<CentroPrice> order) {
        List<CentroPrice> copy = new ArrayList<>(prices);
        Collections.sort(copy, order);
        List<String> names = new ArrayList<>();
        for (CentroPrice p : copy) {
            names.add(p.centroName.replaceAll("^\\S+ (Médico )?", "") + " " + p.price);
        }
        return names;
    }
}
