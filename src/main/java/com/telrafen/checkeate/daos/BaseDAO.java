/*
 * Wraps one Realm and gives the app's reads, writes and deletes for the locally stored catalogs
 * (terms, causes, centers, emergencies, complaints, diagnoses, risks, services), the profile
 * objects, cart items and appointments. The static methods take a Realm argument: initDatabase
 * fills the catalogs from RestService, clearData empties them, and getCurrentVersion reads or
 * seeds the version row. Instance methods all use the Realm passed to the constructor. Writes run
 * in begin/commit transactions on that Realm. Queries return Realm-managed objects and results
 * bound to it, so closeInstance should come only after callers stop using them.
 */
package com.telrafen.checkeate.daos;

import android.text.TextUtils;
import android.util.Log;

import com.telrafen.checkeate.models.CartItem;
import com.telrafen.checkeate.models.Causa;
import com.telrafen.checkeate.models.Centro;
import com.telrafen.checkeate.models.Cita;
import com.telrafen.checkeate.models.Diagnostico;
import com.telrafen.checkeate.models.Emergencia;
import com.telrafen.checkeate.models.Molestia;
import com.telrafen.checkeate.models.RealmString;
import com.telrafen.checkeate.models.Riesgo;
import com.telrafen.checkeate.models.Riesgos;
import com.telrafen.checkeate.models.Servicio;
import com.telrafen.checkeate.models.Terminos;
import com.telrafen.checkeate.models.User;
import com.telrafen.checkeate.models.Usuario;
import com.telrafen.checkeate.models.Version;
import com.telrafen.checkeate.services.RestService;
import com.telrafen.checkeate.utils.AppUtils;
import com.telrafen.checkeate.utils.Logger;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class BaseDAO {

    /**
     * Field name used for name lookups and sorting, and for the non-empty filter in
     * retrieveServicios.
     */
    public static final String COLUMN_NAME = "nombre";
    private static final String COLUMN_ID = "_id";
    public static final String EXTRA_WS_ID = "extra.ws.id";
    public static final String EXAM_ID = "codigoServicio";
    /**
     * Molestia field searched by substring in searchMolestias, alongside the name prefix match.
     */
    private static final String EXAM_KEYWORDS = "keywords";
    /**
     * Realm behind every instance method; this class does not open it, and only closeInstance
     * closes it.
     */
    private Realm mRealm;

    public BaseDAO(Realm realm) {
        mRealm = realm;
    }

    /**
     * Loads every catalog into the given Realm and always closes it on return, even on failure,
     * which is logged and rethrown. Callers must not use that Realm afterwards.
     */
    public static void initDatabase(RestService restService, Realm realm) {
        // All seven catalog inserts share one transaction and become visible together at the
        // commit. Services come after the commit because addDiagnosticoToServicio opens its own
        // transaction, and Realm rejects a nested beginTransaction.
        realm.beginTransaction();
        try {
            realm.insert(restService.fetchTerminos().getData());
            realm.insert(restService.fetchCausas().getData());
            realm.insert(restService.fetchCentros().getData());
            realm.insert(restService.fetchEmergencias().getData());
            realm.insert(restService.fetchMolestias().getData());
            realm.insert(restService.fetchDiagnosticos().getData());
            realm.insert(restService.fetchRiesgos().getData());
            realm.commitTransaction();

            // A null service list skips the second transaction, leaving no services stored while
            // the other catalogs stay committed.
            List<Servicio> servicios = restService.fetchServicios().getData();
            if (servicios != null) {
                addDiagnosticoToServicio(servicios, realm);
            }

        } catch (Exception e) {
            Logger.e(e);
            // After logging, the exception still reaches the caller; the finally block closes the
            // Realm either way.
            throw e;
        } finally {
            realm.close();
        }
    }

    /**
     * Links each service to the diagnosis whose servicios_id equals the service _id, then stores
     * every service in one transaction. Services with no matching diagnosis are stored with no
     * diagnostico and no nombreSearch. As a result, the subtype filter and searchServicios never
     * return them.
     */
    private static void addDiagnosticoToServicio(List<Servicio> servicios, Realm realm) {
        realm.beginTransaction();
        for (Servicio item : servicios) {
            Diagnostico diagnostico = realm.
                where(Diagnostico.class).
                equalTo("servicios_id", item.get_id())
                .findFirst();

            if (diagnostico != null) {
                item.setDiagnostico(diagnostico);
                String nombreItem = item.getNombre();
                if (!TextUtils.isEmpty(nombreItem)) {
                    // Strips accents for searching: NFD splits "Ecografía" into "Ecografi" plus a
                    // combining acute accent and "a". The regex removes the mark, giving
                    // "Ecografia".
                    String normalized = Normalizer.normalize(nombreItem, Normalizer.Form.NFD);
                    item.setNombreSearch(normalized.replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
                }

            }
        }
        // Copying happens after the loop, so each unmanaged Servicio is persisted together with
        // its link to the already-stored Diagnostico.
        realm.copyToRealm(servicios);
        realm.commitTransaction();
    }

    /**
     * Returns services with a non-empty nombre, sorted by tipo. With the filter, only services
     * linked to a diagnosis are returned.
     */
    public List<Servicio> retrieveServicios(boolean hasSubtipoFilter) {
        RealmQuery<Servicio> realmQuery = mRealm
            .where(Servicio.class)
            .notEqualTo(COLUMN_NAME, "");
        if (hasSubtipoFilter) {
            realmQuery.isNotNull("diagnostico");
        }

        return realmQuery.findAllSorted("tipo");
    }

    /**
     * Case-insensitive substring match on the accent-free nombreSearch, unsorted. A query that
     * still contains accents cannot match those stripped names.
     */
    public List<Servicio> searchServicios(String query, boolean hasSubtipoFilter) {
        RealmQuery<Servicio> servicioRealmQuery = mRealm
            .where(Servicio.class)
            .contains("nombreSearch", query, Case.INSENSITIVE);

        if (hasSubtipoFilter) {
            servicioRealmQuery.isNotNull("diagnostico");
        }

        return servicioRealmQuery.findAll();
    }

    /**
     * The argument is a service id; the result is the first matching diagnosis, or null.
     */
    public Diagnostico fetchDiagnosticoByServicioId(String query) {
        return mRealm
            .where(Diagnostico.class)
            .equalTo("servicios_id", query)
            .findFirst();
    }

    public Servicio fetchServicioById(String query) {
        return mRealm.where(Servicio.class)
            .equalTo(COLUMN_ID, query)
            .findFirst();
    }

    public Centro fetchCentro(String centroId) {
        return mRealm.where(Centro.class)
            .equalTo(COLUMN_ID, centroId)
            .findFirst();
    }

    public List<Centro> fetchCentros() {
        return mRealm
            .where(Centro.class)
            .findAll();
    }

    /**
     * Whole-name match that ignores case, not a substring search; null if no center matches.
     */
    public Centro fetchCentroByName(String query) {
        return mRealm.where(Centro.class)
            .equalTo(COLUMN_NAME, query, Case.INSENSITIVE)
            .findFirst();
    }

    /**
     * Returns the single stored terms row, or null before initDatabase has loaded it.
     */
    public Terminos fetchTerminos() {
        return mRealm
            .where(Terminos.class)
            .findFirst();
    }

    public List<Emergencia> fetchEmergencias() {
        return mRealm
            .where(Emergencia.class)
            .findAll();
    }

    /**
     * Matches on titulo rather than nombre, ignoring case.
     */
    public Emergencia fetchEmergenciaByName(String query) {
        return mRealm
            .where(Emergencia.class)
            .equalTo("titulo", query, Case.INSENSITIVE)
            .findFirst();
    }

    /**
     * Matches a name that starts with the query, or keywords that contain it, ignoring case. For
     * example, "cab" matches a nombre starting "Cabeza" and also keywords containing "cab"
     * anywhere.
     */
    public List<Molestia> searchMolestias(String query) {
        return mRealm
            .where(Molestia.class)
            .beginsWith(COLUMN_NAME, query, Case.INSENSITIVE).or()
            .contains(EXAM_KEYWORDS, query, Case.INSENSITIVE)
            .findAll();
    }

    public List<Molestia> getMolestias() {
        return mRealm
            .where(Molestia.class)
            .findAllSorted(COLUMN_NAME);
    }

    public Molestia fetchMolestiaById(String molestiaId) {
        return mRealm
            .where(Molestia.class)
            .equalTo(COLUMN_ID, molestiaId)
            .findFirst();
    }

    /**
     * Exact, case-sensitive name match, unlike fetchCentroByName.
     */
    public Riesgos fetchRiesgosByName(String name) {
        return mRealm
            .where(Riesgos.class)
            .equalTo(COLUMN_NAME, name)
            .findFirst();
    }

    public Riesgo fetchRiesgoById(String riesgoId) {
        return mRealm
            .where(Riesgo.class)
            .equalTo(COLUMN_ID, riesgoId)
            .findFirst();
    }

    private Causa getCausaById(String aCausaId) {
        return mRealm
            .where(Causa.class)
            .equalTo(COLUMN_ID, aCausaId)
            .findFirst();
    }

    /**
     * Resolves ids to causes in list order, trimming each id and skipping ids with no stored
     * cause. For example, [" c1 ", "x"] with only c1 stored gives a one-element list. Any
     * exception in the loop is logged, and the causes found so far are returned. A null list
     * throws, because size() is read before the try.
     */
    public List<Causa> fetchCausas(RealmList<RealmString> causasIds) {
        int size = causasIds.size();
        List<Causa> causas = new ArrayList<>(size);
        try {
            for (RealmString causaId : causasIds) {
                Causa causa = getCausaById(causaId.getValue().trim());
                if (causa != null) {
                    causas.add(causa);
                }
            }
        } catch (Exception e) {
            Logger.e(e);
        }

        return causas;
    }

    /**
     * Reads the first User row; Usuario rows are separate and are read by fetchUser.
     */
    public User getUser() {
        return mRealm
            .where(User.class)
            .findFirst();
    }

    /**
     * Every object and result obtained through this DAO becomes unusable after this call.
     */
    public void closeInstance() {
        mRealm.close();
    }

    /**
     * Each call creates another User row and removes none, while getUser keeps returning the first
     * one.
     */
    public void saveNewUser(String fullName, boolean isMale, boolean isPeruvian, String bornDate, String telefono, String email) {
        mRealm.beginTransaction();

        User newUser = mRealm.createObject(User.class);
        setUser(fullName, isMale, isPeruvian, bornDate, telefono, email, newUser);
        mRealm.commitTransaction();
    }

    private void setUser(String fullName, boolean isMale, boolean isPeruvian, String bornDate, String telefono, String email, User newUser) {
        newUser.setFullName(fullName);
        newUser.setIsMale(isMale);
        newUser.setPeruvian(isPeruvian);
        newUser.setBornDate(AppUtils.getBornDateForDB(bornDate));
        newUser.setPhone(telefono);
        newUser.setEmail(email);
    }

    /**
     * The user must be managed by this Realm for the changes to be persisted by the commit.
     */
    public void updateUser(User user, String fullName, boolean isMale, boolean isPeruvian, String bornDate, String telefono, String email) {
        mRealm.beginTransaction();
        setUser(fullName, isMale, isPeruvian, bornDate, telefono, email, user);
        mRealm.commitTransaction();
    }

    /**
     * Inserts a copy; the argument itself stays unmanaged, so later changes to it are not stored.
     */
    public void saveNewUsuario(Usuario newUser) {
        mRealm.beginTransaction();
        mRealm.insert(newUser);
        mRealm.commitTransaction();
    }

    /**
     * As with updateUser, usuario must be managed by this Realm for the commit to persist the new
     * values.
     */
    public void updateUsuario(final Usuario usuario, final String nombre, String apellido, final String email, final String celular, final String genero, final String bornDate) {
        mRealm.beginTransaction();
        usuario.setNombre(nombre);
        usuario.setApellido(apellido);
        usuario.setEmail(email);
        usuario.setCelular(celular);
        usuario.setGenero(genero);
        usuario.setFechaNacimiento(AppUtils.getBornDateForDB(bornDate));
        mRealm.commitTransaction();
    }

    /**
     * A center and service pair identifies a cart item. The item is copied in, with true returned,
     * only if no stored item has the same pair; otherwise the cart is unchanged and false is
     * returned.
     */
    public boolean addCartItem(CartItem item) {
        CartItem stored = mRealm
            .where(CartItem.class)
            .equalTo("centroId", item.getCentroId())
            .equalTo("serviceId", item.getServiceId())
            .findFirst();

        boolean response = false;

        if (stored == null) {
            mRealm.beginTransaction();
            mRealm.copyToRealm(item);
            mRealm.commitTransaction();
            response = true;
        }

        return response;
    }

    /**
     * toDelete must be a managed object of this Realm. executeTransaction commits the deletion, or
     * cancels it if it throws.
     */
    public void deleteCartItem(final CartItem toDelete) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                toDelete.deleteFromRealm();
            }
        });
    }

    /**
     * Does no duplicate check, so each call stores another appointment.
     */
    public void addCita(Cita cita) {
        mRealm.beginTransaction();
        mRealm.copyToRealm(cita);
        mRealm.commitTransaction();
    }

    public List<CartItem> fetchCartItems() {
        return mRealm
            .where(CartItem.class)
            .findAll();
    }

    public List<Cita> getCitas() {
        return mRealm
            .where(Cita.class)
            .findAll();
    }

    public Usuario fetchUser() {
        return mRealm
            .where(Usuario.class)
            .findFirst();
    }

    /**
     * Returns the stored version string. On first use, it creates the row with "2.0" inside its
     * own transaction, so it must not be called while a transaction is open.
     */
    public static String getCurrentVersion(Realm realm) {
        Version version = realm
            .where(Version.class)
            .findFirst();

        String currentVersion;

        if (version == null) {
            realm.beginTransaction();

            version = realm.createObject(Version.class);
            currentVersion = "2.0";
            version.setVersion(currentVersion);
            realm.commitTransaction();
        } else {
            currentVersion = version.getVersion();
        }

        return currentVersion;
    }

    /**
     * Deletes only the catalog tables; User, Usuario, cart items, appointments and the version row
     * remain.
     */
    public static void clearData(Realm realm) {
        realm.beginTransaction();

        try {
            realm.delete(Terminos.class);
            realm.delete(Causa.class);
            realm.delete(Centro.class);
            realm.delete(Emergencia.class);
            realm.delete(Molestia.class);
            realm.delete(Riesgos.class);
            realm.delete(Riesgo.class);
            realm.delete(Servicio.class);
            realm.delete(Diagnostico.class);

        } catch (Exception e) {
            // A failure is only logged, and the commit still runs, so any deletions made before
            // the failure are kept.
            Log.e("logger", "copyToRealm", e);
        }

        realm.commitTransaction();
    }

    /**
     * Deletes every Usuario row but no User rows. As in clearData, a failure is logged and the
     * commit still runs.
     */
    public void clearUser() {
        mRealm.beginTransaction();
        try {
            mRealm.delete(Usuario.class);
        } catch (Exception e) {
            Logger.e(e);
        }
        mRealm.commitTransaction();
    }

    /**
     * Empties the cart; any failure is logged, and the commit still runs.
     */
    public void clearCartItems() {
        mRealm.beginTransaction();
        try {
            mRealm.delete(CartItem.class);
        } catch (Exception e) {
            Logger.e(e);
        }
        mRealm.commitTransaction();
    }
}
