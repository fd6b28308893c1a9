/*
 * Maps the Diagnostico model onto a Realm table of ten nullable string columns, so that each field
 * read or write goes directly to a row held by the storage engine. DiagnosticoColumnInfo looks up
 * each column's position by name once. Each getter and setter then uses those positions through a
 * ProxyState that holds the owning Realm and row. That ProxyState is filled lazily from the
 * thread-local BaseRealm.objectContext. Static helpers cover the table's lifecycle:
 * createRealmObjectSchema and initTable declare the columns, and validateTable checks an existing
 * file against them and returns the column info. The JSON, copy, insert and detach helpers move
 * the same ten values between unmanaged Diagnostico objects, JSON input and table rows.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.telrafen.checkeate.models.Diagnostico;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of Diagnostico whose accessors ignore the superclass fields and act on the row
 * in proxyState. Instances are tied to one Realm, one table and one row index, and equals and
 * hashCode compare only those three things, never the stored strings.
 */
public class DiagnosticoRealmProxy extends Diagnostico
    implements RealmObjectProxy, DiagnosticoRealmProxyInterface {

    /**
     * Holds the column position of each Diagnostico field for one particular table. It is built by
     * validateTable and then read by every accessor and by the native insert helpers, which pass
     * these positions straight to Table calls.
     */
    static final class DiagnosticoColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each of these ten longs is a column position in the table, resolved by name in the
         * constructor. If the physical column order changes, these values must be refreshed (see
         * copyColumnInfoFrom), or reads and writes land in the wrong column.
         */
        public long servicios_idIndex;
        public long muestraIndex;
        public long unidadesIndex;
        public long interpretacionValorInferiorIndex;
        public long interpretacionValorSuperiorIndex;
        public long indicacionIndex;
        public long valorInferiorHIndex;
        public long valorSuperiorHIndex;
        public long valorInferiorMIndex;
        public long valorSuperiorMIndex;

        /**
         * Resolves every field name against the table through getValidColumnIndex, passing the
         * Realm path and class name so a failed lookup can report where it happened. It keeps the
         * positions twice: in the named fields for direct use, and in a name-to-index map for
         * lookups by field name. The map is sized for the ten entries it receives.
         */
        DiagnosticoColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<>(10);
            this.servicios_idIndex = getValidColumnIndex(path, table, "Diagnostico", "servicios_id");
            indicesMap.put("servicios_id", this.servicios_idIndex);
            this.muestraIndex = getValidColumnIndex(path, table, "Diagnostico", "muestra");
            indicesMap.put("muestra", this.muestraIndex);
            this.unidadesIndex = getValidColumnIndex(path, table, "Diagnostico", "unidades");
            indicesMap.put("unidades", this.unidadesIndex);
            this.interpretacionValorInferiorIndex = getValidColumnIndex(path, table, "Diagnostico", "interpretacionValorInferior");
            indicesMap.put("interpretacionValorInferior", this.interpretacionValorInferiorIndex);
            this.interpretacionValorSuperiorIndex = getValidColumnIndex(path, table, "Diagnostico", "interpretacionValorSuperior");
            indicesMap.put("interpretacionValorSuperior", this.interpretacionValorSuperiorIndex);
            this.indicacionIndex = getValidColumnIndex(path, table, "Diagnostico", "indicacion");
            indicesMap.put("indicacion", this.indicacionIndex);
            this.valorInferiorHIndex = getValidColumnIndex(path, table, "Diagnostico", "valorInferiorH");
            indicesMap.put("valorInferiorH", this.valorInferiorHIndex);
            this.valorSuperiorHIndex = getValidColumnIndex(path, table, "Diagnostico", "valorSuperiorH");
            indicesMap.put("valorSuperiorH", this.valorSuperiorHIndex);
            this.valorInferiorMIndex = getValidColumnIndex(path, table, "Diagnostico", "valorInferiorM");
            indicesMap.put("valorInferiorM", this.valorInferiorMIndex);
            this.valorSuperiorMIndex = getValidColumnIndex(path, table, "Diagnostico", "valorSuperiorM");
            indicesMap.put("valorSuperiorM", this.valorSuperiorMIndex);

            // Registers the map with the ColumnInfo base, so name-based lookups and the named
            // fields agree on every index.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all ten indices and the name map with those of another instance of this
         * class. Holders of this object then see the new positions without being handed a new
         * reference. The cast throws ClassCastException if other is a different ColumnInfo
         * subclass, so callers must pass the Diagnostico variant.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final DiagnosticoColumnInfo otherInfo = (DiagnosticoColumnInfo) other;
            this.servicios_idIndex = otherInfo.servicios_idIndex;
            this.muestraIndex = otherInfo.muestraIndex;
            this.unidadesIndex = otherInfo.unidadesIndex;
            this.interpretacionValorInferiorIndex = otherInfo.interpretacionValorInferiorIndex;
            this.interpretacionValorSuperiorIndex = otherInfo.interpretacionValorSuperiorIndex;
            this.indicacionIndex = otherInfo.indicacionIndex;
            this.valorInferiorHIndex = otherInfo.valorInferiorHIndex;
            this.valorSuperiorHIndex = otherInfo.valorSuperiorHIndex;
            this.valorInferiorMIndex = otherInfo.valorInferiorMIndex;
            this.valorSuperiorMIndex = otherInfo.valorSuperiorMIndex;

            // Takes the name map from the other instance last, after the fields, so both views end
            // up describing the same column layout.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the base class's clone result to this type, so callers holding a
         * DiagnosticoColumnInfo need no cast of their own.
         */
        @Override
        public final DiagnosticoColumnInfo clone() {
            return (DiagnosticoColumnInfo) super.clone();
        }

    }
    /**
     * Column positions for this proxy's table, taken from the object context on first use. The
     * field is null until injectObjectContext runs.
     */
    private DiagnosticoColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the accept-default-value flag and the excluded fields for this
     * proxy. It is null until injectObjectContext runs, which is why every field accessor tests it
     * before use.
     */
    private ProxyState<Diagnostico> proxyState;
    /**
     * Persisted field names in column declaration order, exposed through getFieldNames. The list
     * is wrapped as unmodifiable, so callers cannot add or remove names and drift from the real
     * columns.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The order here matches the addColumn order in initTable and the property order in
        // createRealmObjectSchema. A new field must be added in all three places at the same
        // position.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("servicios_id");
        fieldNames.add("muestra");
        fieldNames.add("unidades");
        fieldNames.add("interpretacionValorInferior");
        fieldNames.add("interpretacionValorSuperior");
        fieldNames.add("indicacion");
        fieldNames.add("valorInferiorH");
        fieldNames.add("valorSuperiorH");
        fieldNames.add("valorInferiorM");
        fieldNames.add("valorSuperiorM");
        // Only the unmodifiable wrapper is published. The mutable ArrayList stays local to this
        // static block and is never reachable afterwards.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The Diagnostico superclass constructor runs first and may already call the setters, which
     * inject the context early. The null check prevents injecting a second time. Marking
     * construction finished afterwards switches the setters from default-value handling to normal
     * checked writes, so the two steps must stay in this order.
     */
    DiagnosticoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's object context into this proxy: column info, Realm, row, the
     * flag for accepting default values, and the excluded field names. Because
     * BaseRealm.objectContext is per thread, the proxy has to be created on the thread that filled
     * the context. Calling this later, from another thread, would pick up a different context or
     * none at all.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DiagnosticoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Diagnostico>(Diagnostico.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads servicios_id from the proxy's row using the stored column index. checkIfValid runs
     * first, so reading from a closed Realm or from the wrong thread throws before the row is
     * touched. A null cell comes back as Java null, since the column is nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$servicios_id() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.servicios_idIndex);
    }

    /**
     * Writes servicios_id, choosing between two paths. While the object is still being
     * constructed, any value comes from the Diagnostico constructor or field initializers, and it
     * is treated as a default value. After construction, the write is a normal checked write to
     * the row. A null argument always stores a null cell rather than an empty string.
     */
    public void realmSet$servicios_id(String value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        // The under-construction branch must return before the validity check below, because
        // during construction the proxy belongs to a Realm that is mid-creation of this very row.
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept default values, the constructor's value is dropped,
            // so the row keeps what it already holds instead of being overwritten by a Java
            // initializer.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Table-level setters take the row index explicitly. Their final true argument marks
            // the write as a default value rather than an ordinary user assignment.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.servicios_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.servicios_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, the Realm is checked before writing, so a set on a closed Realm or
        // from another thread fails here instead of reaching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.servicios_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.servicios_idIndex, value);
        }
    }

    /**
     * Reads muestra, with the same validity check and null handling as the servicios_id getter.
     */
    @SuppressWarnings("cast")
    public String realmGet$muestra() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.muestraIndex);
    }

    /**
     * Writes muestra. During construction the value is written as a default only when the context
     * accepts defaults; otherwise it is a checked write, and null becomes a null cell.
     */
    public void realmSet$muestra(String value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.muestraIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.muestraIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.muestraIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.muestraIndex, value);
        }
    }

    /**
     * Reads unidades from its column. A null cell returns null, and a closed Realm or wrong thread
     * throws first.
     */
    @SuppressWarnings("cast")
    public String realmGet$unidades() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unidadesIndex);
    }

    /**
     * Writes unidades through the same two paths as the other setters: a default-value write
     * during construction, a checked row write afterwards.
     */
    public void realmSet$unidades(String value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unidadesIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.unidadesIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unidadesIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unidadesIndex, value);
        }
    }

    /**
     * Reads interpretacionValorInferior from the column whose index was resolved by
     * DiagnosticoColumnInfo.
     */
    @SuppressWarnings("cast")
    public String realmGet$interpretacionValorInferior() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.interpretacionValorInferiorIndex);
    }

    /**
     * Writes interpretacionValorInferior. A constructor-time value is kept only if the context
     * accepts defaults, and null is stored as a null cell in both paths.
     */
    public void realmSet$interpretacionValorInferior(String value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.interpretacionValorInferiorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.interpretacionValorInferiorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.interpretacionValorInferiorIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.interpretacionValorInferiorIndex, value);
        }
    }

    /**
     * Reads interpretacionValorSuperior, checking the Realm's validity before the row access.
     */
    @SuppressWarnings("cast")
    public String realmGet$interpretacionValorSuperior() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.interpretacionValorSuperiorIndex);
    }

    /**
     * Writes interpretacionValorSuperior, using the table-level default write while under
     * construction and the row-level write afterwards.
     */
    public void realmSet$interpretacionValorSuperior(String value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.interpretacionValorSuperiorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.interpretacionValorSuperiorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.interpretacionValorSuperiorIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.interpretacionValorSuperiorIndex, value);
        }
    }

    /**
     * Reads indicacion from the row, returning null for a null cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$indicacion() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.indicacionIndex);
    }

    /**
     * Writes indicacion. The construction-time branch returns early, so the validity check applies
     * only to writes made after construction.
     */
    public void realmSet$indicacion(String value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.indicacionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.indicacionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indicacionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.indicacionIndex, value);
        }
    }

    /**
     * Reads valorInferiorH through the stored column index.
     */
    @SuppressWarnings("cast")
    public String realmGet$valorInferiorH() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valorInferiorHIndex);
    }

    /**
     * Writes valorInferiorH. A value set by the Diagnostico constructor is written with the
     * default flag true, and only if the context allows it.
     */
    public void realmSet$valorInferiorH(String value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valorInferiorHIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.valorInferiorHIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valorInferiorHIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.valorInferiorHIndex, value);
        }
    }

    /**
     * Reads valorSuperiorH, with the same checks as the other getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$valorSuperiorH() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valorSuperiorHIndex);
    }

    /**
     * Writes valorSuperiorH through the construction-time or normal path. Passing null clears the
     * cell.
     */
    public void realmSet$valorSuperiorH(String value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valorSuperiorHIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.valorSuperiorHIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valorSuperiorHIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.valorSuperiorHIndex, value);
        }
    }

    /**
     * Reads valorInferiorM from its column. It throws if the Realm is no longer valid.
     */
    @SuppressWarnings("cast")
    public String realmGet$valorInferiorM() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valorInferiorMIndex);
    }

    /**
     * Writes valorInferiorM, applying the same default-value rule during construction as the other
     * setters.
     */
    public void realmSet$valorInferiorM(String value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valorInferiorMIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.valorInferiorMIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valorInferiorMIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.valorInferiorMIndex, value);
        }
    }

    /**
     * Reads valorSuperiorM, the last of the ten columns in declaration order.
     */
    @SuppressWarnings("cast")
    public String realmGet$valorSuperiorM() {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valorSuperiorMIndex);
    }

    /**
     * Writes valorSuperiorM. Null becomes a null cell, and writes after construction require a
     * valid Realm on the current thread.
     */
    public void realmSet$valorSuperiorM(String value) {
        if (proxyState == null) {
            // Called from within the normal Realm constructor.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valorSuperiorMIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.valorSuperiorMIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valorSuperiorMIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.valorSuperiorMIndex, value);
        }
    }

    /**
     * Returns the schema entry for Diagnostico. The ten string properties are added only when the
     * schema lacks the class. If Diagnostico already exists, its definition is returned as it
     * stands, and none of the properties below are applied to it. Each property is declared as not
     * a primary key, not indexed and not required, which matches the nullable columns created by
     * initTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("Diagnostico")) {
            realmObjectSchema = realmSchema.create("Diagnostico");
            realmObjectSchema.add(new Property("servicios_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("muestra", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("unidades", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("interpretacionValorInferior", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("interpretacionValorSuperior", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("indicacion", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("valorInferiorH", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("valorSuperiorH", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("valorInferiorM", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("valorSuperiorM", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("Diagnostico");
    }

    /**
     * Ensures the class_Diagnostico table exists. When hasTable reports it missing, the table
     * obtained from getTable receives the ten nullable string columns in FIELD_NAMES order. An
     * existing table is returned with no columns added or checked; checking is validateTable's
     * job.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_Diagnostico")) {
            Table table = sharedRealm.getTable("class_Diagnostico");
            table.addColumn(RealmFieldType.STRING, "servicios_id", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "muestra", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "unidades", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "interpretacionValorInferior", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "interpretacionValorSuperior", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "indicacion", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "valorInferiorH", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "valorSuperiorH", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "valorInferiorM", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "valorSuperiorM", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_Diagnostico");
    }

    /**
     * Checks an existing Realm file against this model and returns the column info built from it.
     * The first mismatch throws RealmMigrationNeededException carrying the file path. The checks
     * run in this order: the table must exist, the column count must fit, and then each field must
     * be present, typed STRING and nullable.
     */
    public static DiagnosticoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Diagnostico")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Diagnostico' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Diagnostico");
        final long columnCount = table.getColumnCount();
        // Fewer than ten columns always fails. More than ten fails unless allowExtraColumns is
        // set, in which case the surplus is only logged at debug level. For example, 12 columns
        // with the flag set passes this step, while 12 without it throws.
        if (columnCount != 10) {
            if (columnCount < 10) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 10 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 10 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 10 but was " + columnCount);
            }
        }
        // The name-to-type map is filled from positions 0 to 9 only. When extra columns are
        // allowed, a Diagnostico field stored at position 10 or later does not appear in the map
        // and is reported missing by the containsKey checks below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 10; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column info is built before the per-field checks, so every field name goes through
        // getValidColumnIndex first. The nullability checks below then read their column indices
        // from this object.
        final DiagnosticoColumnInfo columnInfo = new DiagnosticoColumnInfo(sharedRealm.getPath(), table);

        // For each field, presence is checked before type, and type before nullability. The first
        // failing condition decides which message is thrown, so a missing column never reaches the
        // type test.
        if (!columnTypes.containsKey("servicios_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'servicios_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("servicios_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'servicios_id' in existing Realm file.");
        }
        // The schema declares servicios_id as not required, so the stored column must accept
        // nulls. A non-nullable column stops validation here.
        if (!table.isColumnNullable(columnInfo.servicios_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'servicios_id' is required. Either set @Required to field 'servicios_id' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for muestra: present, STRING, nullable.
        if (!columnTypes.containsKey("muestra")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'muestra' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("muestra") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'muestra' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.muestraIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'muestra' is required. Either set @Required to field 'muestra' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for unidades.
        if (!columnTypes.containsKey("unidades")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'unidades' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unidades") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'unidades' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.unidadesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'unidades' is required. Either set @Required to field 'unidades' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for interpretacionValorInferior.
        if (!columnTypes.containsKey("interpretacionValorInferior")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'interpretacionValorInferior' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("interpretacionValorInferior") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'interpretacionValorInferior' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.interpretacionValorInferiorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'interpretacionValorInferior' is required. Either set @Required to field 'interpretacionValorInferior' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for interpretacionValorSuperior.
        if (!columnTypes.containsKey("interpretacionValorSuperior")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'interpretacionValorSuperior' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("interpretacionValorSuperior") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'interpretacionValorSuperior' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.interpretacionValorSuperiorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'interpretacionValorSuperior' is required. Either set @Required to field 'interpretacionValorSuperior' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for indicacion.
        if (!columnTypes.containsKey("indicacion")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'indicacion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("indicacion") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'indicacion' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.indicacionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'indicacion' is required. Either set @Required to field 'indicacion' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for valorInferiorH.
        if (!columnTypes.containsKey("valorInferiorH")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'valorInferiorH' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("valorInferiorH") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'valorInferiorH' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.valorInferiorHIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'valorInferiorH' is required. Either set @Required to field 'valorInferiorH' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for valorSuperiorH.
        if (!columnTypes.containsKey("valorSuperiorH")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'valorSuperiorH' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("valorSuperiorH") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'valorSuperiorH' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.valorSuperiorHIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'valorSuperiorH' is required. Either set @Required to field 'valorSuperiorH' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for valorInferiorM.
        if (!columnTypes.containsKey("valorInferiorM")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'valorInferiorM' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("valorInferiorM") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'valorInferiorM' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.valorInferiorMIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'valorInferiorM' is required. Either set @Required to field 'valorInferiorM' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for valorSuperiorM, the last field. After this, every declared field
        // has passed.
        if (!columnTypes.containsKey("valorSuperiorM")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'valorSuperiorM' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("valorSuperiorM") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'valorSuperiorM' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.valorSuperiorMIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'valorSuperiorM' is required. Either set @Required to field 'valorSuperiorM' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all ten fields passed every check. Callers use the returned indices
        // for all later reads and writes on this table.
        return columnInfo;
    }

    /**
     * Internal name of the backing table. The same literal appears in initTable and validateTable,
     * so a rename must change all three together.
     */
    public static String getTableName() {
        return "class_Diagnostico";
    }

    /**
     * Returns the shared unmodifiable field list in column order, not a fresh copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed row, then copies each of the ten keys that is present in the JSON
     * object. A key that is absent leaves that column as the new row holds it. A key with an
     * explicit JSON null writes a null cell. The object is returned as soon as the last key has
     * been handled.
     */
    @SuppressWarnings("cast")
    public static Diagnostico createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The row exists before any field is read from the JSON. If a getString call throws
        // JSONException partway through, the row remains with only the earlier fields written.
        Diagnostico obj = realm.createObjectInternal(Diagnostico.class, true, excludeFields);
        if (json.has("servicios_id")) {
            // isNull tests for an explicit JSON null. Any other value goes through getString,
            // which in the org.json library turns a non-string value into its text form, for
            // example the number 5 into "5".
            if (json.isNull("servicios_id")) {
                ((DiagnosticoRealmProxyInterface) obj).realmSet$servicios_id(null);
            } else {
                ((DiagnosticoRealmProxyInterface) obj).realmSet$servicios_id((String) json.getString("servicios_id"));
            }
        }
        // Same present, null-or-string handling for muestra.
        if (json.has("muestra")) {
            if (json.isNull("muestra")) {
                ((DiagnosticoRealmProxyInterface) obj).realmSet$muestra(null);
            } else {
                ((DiagnosticoRealmProxyInterface) obj).realmSet$muestra((String) json.getString("muestra"));
            }
        }
        // Same handling for unidades.
        if (json.has("unidades")) {
            if (json.isNull("unidades")) {
                ((DiagnosticoRealmProxyInterface) obj).realmSet$unidades(null);
            } else {
                ((DiagnosticoRealmProxyInterface) obj).realmSet$unidades((String) json.getString("unidades"));
            }
        }
        // Same handling for interpretacionValorInferior.
        if (json.has("interpretacionValorInferior")) {
            if (json.isNull("interpretacionValorInferior")) {
                ((DiagnosticoRealmProxyInterface) obj).realmSet$interpretacionValorInferior(null);
            } else {
                ((DiagnosticoRealmProxyInterface) obj).realmSet$interpretacionValorInferior((String) json.getString("interpretacionValorInferior"));
            }
        }
        // Same handling for interpretacionValorSuperior.
        if (json.has("interpretacionValorSuperior")) {
            if (json.isNull("interpretacionValorSuperior")) {
                ((DiagnosticoRealmProxyInterface) obj).realmSet$interpretacionValorSuperior(null);
            } else {
                ((DiagnosticoRealmProxyInterface) obj).realmSet$interpretacionValorSuperior((String) json.getString("interpretacionValorSuperior"));
            }
        }
        // Same handling for indicacion.
        if (json.has("indicacion")) {
            if (json.isNull("indicacion")) {
                ((DiagnosticoRealmProxyInterface) obj).realmSet$indicacion(null);
            } else {
                ((DiagnosticoRealmProxyInterface) obj).realmSet$indicacion((String) json.getString("indicacion"));
            }
        }
        // Same handling for valorInferiorH.
        if (json.has("valorInferiorH")) {
            if (json.isNull("valorInferiorH")) {
                ((DiagnosticoRealmProxyInterface) obj).realmSet$valorInferiorH(null);
            } else {
                ((DiagnosticoRealmProxyInterface) obj).realmSet$valorInferiorH((String) json.getString("valorInferiorH"));
            }
        }
        // Same handling for valorSuperiorH.
        if (json.has("valorSuperiorH")) {
            if (json.isNull("valorSuperiorH")) {
                ((DiagnosticoRealmProxyInterface) obj).realmSet$valorSuperiorH(null);
            } else {
                ((DiagnosticoRealmProxyInterface) obj).realmSet$valorSuperiorH((String) json.getString("valorSuperiorH"));
            }
        }
        // Same handling for valorInferiorM.
        if (json.has("valorInferiorM")) {
            if (json.isNull("valorInferiorM")) {
                ((DiagnosticoRealmProxyInterface) obj).realmSet$valorInferiorM(null);
            } else {
                ((DiagnosticoRealmProxyInterface) obj).realmSet$valorInferiorM((String) json.getString("valorInferiorM"));
            }
        }
        // Same handling for valorSuperiorM.
        if (json.has("valorSuperiorM")) {
            if (json.isNull("valorSuperiorM")) {
                ((DiagnosticoRealmProxyInterface) obj).realmSet$valorSuperiorM(null);
            } else {
                ((DiagnosticoRealmProxyInterface) obj).realmSet$valorSuperiorM((String) json.getString("valorSuperiorM"));
            }
        }
        // Returns the managed object created at the start, with the JSON values already stored in
        // its row.
        return obj;
    }

    /**
     * Builds an unmanaged Diagnostico by walking the reader's single JSON object name by name, and
     * only then hands it to the Realm. No row is created unless the whole object parsed without an
     * IOException. Unknown names are skipped together with their values. If a name appears twice,
     * the later value wins, because the setter simply runs again.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Diagnostico createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Diagnostico, not a proxy, so the setters store values in ordinary Java fields
        // until copyToRealm runs.
        Diagnostico obj = new Diagnostico();
        reader.beginObject();
        // Loops until the reader reports no more names in the current object. beginObject above
        // and endObject below bracket exactly one JSON object.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The if-else chain compares names exactly and case-sensitively. A name such as
            // Muestra does not match and falls through to skipValue.
            if (name.equals("servicios_id")) {
                // A JSON null has to be consumed with skipValue before the next name is read,
                // because nextString throws on a NULL token. After consuming it, the field is set
                // to null explicitly.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiagnosticoRealmProxyInterface) obj).realmSet$servicios_id(null);
                } else {
                    ((DiagnosticoRealmProxyInterface) obj).realmSet$servicios_id((String) reader.nextString());
                }
            } else if (name.equals("muestra")) {
                // Null or string handling for muestra, as above.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiagnosticoRealmProxyInterface) obj).realmSet$muestra(null);
                } else {
                    ((DiagnosticoRealmProxyInterface) obj).realmSet$muestra((String) reader.nextString());
                }
            } else if (name.equals("unidades")) {
                // Null or string handling for unidades.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiagnosticoRealmProxyInterface) obj).realmSet$unidades(null);
                } else {
                    ((DiagnosticoRealmProxyInterface) obj).realmSet$unidades((String) reader.nextString());
                }
            } else if (name.equals("interpretacionValorInferior")) {
                // Null or string handling for interpretacionValorInferior.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiagnosticoRealmProxyInterface) obj).realmSet$interpretacionValorInferior(null);
                } else {
                    ((DiagnosticoRealmProxyInterface) obj).realmSet$interpretacionValorInferior((String) reader.nextString());
                }
            } else if (name.equals("interpretacionValorSuperior")) {
                // Null or string handling for interpretacionValorSuperior.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiagnosticoRealmProxyInterface) obj).realmSet$interpretacionValorSuperior(null);
                } else {
                    ((DiagnosticoRealmProxyInterface) obj).realmSet$interpretacionValorSuperior((String) reader.nextString());
                }
            } else if (name.equals("indicacion")) {
                // Null or string handling for indicacion.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiagnosticoRealmProxyInterface) obj).realmSet$indicacion(null);
                } else {
                    ((DiagnosticoRealmProxyInterface) obj).realmSet$indicacion((String) reader.nextString());
                }
            } else if (name.equals("valorInferiorH")) {
                // Null or string handling for valorInferiorH.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiagnosticoRealmProxyInterface) obj).realmSet$valorInferiorH(null);
                } else {
                    ((DiagnosticoRealmProxyInterface) obj).realmSet$valorInferiorH((String) reader.nextString());
                }
            } else if (name.equals("valorSuperiorH")) {
                // Null or string handling for valorSuperiorH.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiagnosticoRealmProxyInterface) obj).realmSet$valorSuperiorH(null);
                } else {
                    ((DiagnosticoRealmProxyInterface) obj).realmSet$valorSuperiorH((String) reader.nextString());
                }
            } else if (name.equals("valorInferiorM")) {
                // Null or string handling for valorInferiorM.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiagnosticoRealmProxyInterface) obj).realmSet$valorInferiorM(null);
                } else {
                    ((DiagnosticoRealmProxyInterface) obj).realmSet$valorInferiorM((String) reader.nextString());
                }
            } else if (name.equals("valorSuperiorM")) {
                // Null or string handling for valorSuperiorM.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiagnosticoRealmProxyInterface) obj).realmSet$valorSuperiorM(null);
                } else {
                    ((DiagnosticoRealmProxyInterface) obj).realmSet$valorSuperiorM((String) reader.nextString());
                }
            } else {
                // Skips the whole value of an unrecognised name, nested objects and arrays
                // included, so the reader stays positioned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. This fails if the reader is not at the end of the object it
        // began.
        reader.endObject();
        // Returns the managed result of copyToRealm, not obj. The caller must use the returned
        // instance to reach the stored row.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Diagnostico for the given object, trying three cases in order. First, the
     * object itself if it is already managed by a Realm at the same path. Second, the managed copy
     * already made for it during this operation. Otherwise, a fresh copy. An object managed on
     * another thread is rejected outright.
     */
    public static Diagnostico copyOrUpdate(Realm realm, Diagnostico object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object whose Realm runs on a different thread is refused with
        // IllegalArgumentException. This check comes before the same-path check, so such an object
        // is refused even when both Realms share a file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Managed by a Realm with the same file path, so the row already exists. Copying it again
        // would add a duplicate row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the length of one copy
        // operation. An object reached twice yields the same managed row instead of two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Diagnostico) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row for newObject and copies all ten values into it through the accessors,
     * unless the cache already holds a managed copy of this source object. In that case the cached
     * copy is returned and no row is added.
     */
    public static Diagnostico copy(Realm realm, Diagnostico newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Diagnostico) cachedRealmObject;
        } else {
            Diagnostico realmObject = realm.createObjectInternal(Diagnostico.class, false, Collections.<String>emptyList());
            // The new proxy is cached before the field copies start. Any lookup of newObject
            // during the copy therefore finds this row rather than creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((DiagnosticoRealmProxyInterface) realmObject).realmSet$servicios_id(((DiagnosticoRealmProxyInterface) newObject).realmGet$servicios_id());
            ((DiagnosticoRealmProxyInterface) realmObject).realmSet$muestra(((DiagnosticoRealmProxyInterface) newObject).realmGet$muestra());
            ((DiagnosticoRealmProxyInterface) realmObject).realmSet$unidades(((DiagnosticoRealmProxyInterface) newObject).realmGet$unidades());
            ((DiagnosticoRealmProxyInterface) realmObject).realmSet$interpretacionValorInferior(((DiagnosticoRealmProxyInterface) newObject).realmGet$interpretacionValorInferior());
            ((DiagnosticoRealmProxyInterface) realmObject).realmSet$interpretacionValorSuperior(((DiagnosticoRealmProxyInterface) newObject).realmGet$interpretacionValorSuperior());
            ((DiagnosticoRealmProxyInterface) realmObject).realmSet$indicacion(((DiagnosticoRealmProxyInterface) newObject).realmGet$indicacion());
            ((DiagnosticoRealmProxyInterface) realmObject).realmSet$valorInferiorH(((DiagnosticoRealmProxyInterface) newObject).realmGet$valorInferiorH());
            ((DiagnosticoRealmProxyInterface) realmObject).realmSet$valorSuperiorH(((DiagnosticoRealmProxyInterface) newObject).realmGet$valorSuperiorH());
            ((DiagnosticoRealmProxyInterface) realmObject).realmSet$valorInferiorM(((DiagnosticoRealmProxyInterface) newObject).realmGet$valorInferiorM());
            ((DiagnosticoRealmProxyInterface) realmObject).realmSet$valorSuperiorM(((DiagnosticoRealmProxyInterface) newObject).realmGet$valorSuperiorM());
            return realmObject;
        }
    }

    /**
     * Adds one object to the table through direct native calls, without creating a proxy, and
     * returns its row index. A managed object at the same path is not inserted again; its existing
     * row index is returned instead.
     */
    public static long insert(Realm realm, Diagnostico object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are looked up for every call. The iterator
        // overload below fetches them once for the whole batch.
        Table table = realm.getTable(Diagnostico.class);
        long tableNativePtr = table.getNativeTablePointer();
        DiagnosticoColumnInfo columnInfo = (DiagnosticoColumnInfo) realm.schema.getColumnInfo(Diagnostico.class);
        // nativeAddEmptyRow appends one row and returns its index, which serves both as the cache
        // value and as the return value.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The object is recorded in the cache before its fields are written, keyed by the object
        // itself, so later lookups in the same operation map it to this row.
        cache.put(object, rowIndex);
        String realmGet$servicios_id = ((DiagnosticoRealmProxyInterface)object).realmGet$servicios_id();
        if (realmGet$servicios_id != null) {
            // Null fields are skipped rather than written, so their cells keep whatever the new
            // empty row holds. The false argument marks each write as an ordinary value, not a
            // default.
            Table.nativeSetString(tableNativePtr, columnInfo.servicios_idIndex, rowIndex, realmGet$servicios_id, false);
        }
        String realmGet$muestra = ((DiagnosticoRealmProxyInterface)object).realmGet$muestra();
        if (realmGet$muestra != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.muestraIndex, rowIndex, realmGet$muestra, false);
        }
        String realmGet$unidades = ((DiagnosticoRealmProxyInterface)object).realmGet$unidades();
        if (realmGet$unidades != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unidadesIndex, rowIndex, realmGet$unidades, false);
        }
        String realmGet$interpretacionValorInferior = ((DiagnosticoRealmProxyInterface)object).realmGet$interpretacionValorInferior();
        if (realmGet$interpretacionValorInferior != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interpretacionValorInferiorIndex, rowIndex, realmGet$interpretacionValorInferior, false);
        }
        String realmGet$interpretacionValorSuperior = ((DiagnosticoRealmProxyInterface)object).realmGet$interpretacionValorSuperior();
        if (realmGet$interpretacionValorSuperior != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interpretacionValorSuperiorIndex, rowIndex, realmGet$interpretacionValorSuperior, false);
        }
        String realmGet$indicacion = ((DiagnosticoRealmProxyInterface)object).realmGet$indicacion();
        if (realmGet$indicacion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indicacionIndex, rowIndex, realmGet$indicacion, false);
        }
        String realmGet$valorInferiorH = ((DiagnosticoRealmProxyInterface)object).realmGet$valorInferiorH();
        if (realmGet$valorInferiorH != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valorInferiorHIndex, rowIndex, realmGet$valorInferiorH, false);
        }
        String realmGet$valorSuperiorH = ((DiagnosticoRealmProxyInterface)object).realmGet$valorSuperiorH();
        if (realmGet$valorSuperiorH != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valorSuperiorHIndex, rowIndex, realmGet$valorSuperiorH, false);
        }
        String realmGet$valorInferiorM = ((DiagnosticoRealmProxyInterface)object).realmGet$valorInferiorM();
        if (realmGet$valorInferiorM != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valorInferiorMIndex, rowIndex, realmGet$valorInferiorM, false);
        }
        String realmGet$valorSuperiorM = ((DiagnosticoRealmProxyInterface)object).realmGet$valorSuperiorM();
        if (realmGet$valorSuperiorM != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valorSuperiorMIndex, rowIndex, realmGet$valorSuperiorM, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, pointer and column info are fetched once, and each object from
     * the iterator is then written as in the single-object insert. Objects already in the cache
     * are skipped, so an object repeated in the iterator gives one row. An element that is not a
     * Diagnostico throws ClassCastException at the cast below.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Diagnostico.class);
        long tableNativePtr = table.getNativeTablePointer();
        DiagnosticoColumnInfo columnInfo = (DiagnosticoColumnInfo) realm.schema.getColumnInfo(Diagnostico.class);
        Diagnostico object = null;
        while (objects.hasNext()) {
            object = (Diagnostico) objects.next();
            // The cache check comes first, so an object already handled in this operation, whether
            // inserted or managed, is passed over without further work.
            if(!cache.containsKey(object)) {
                // A managed object at the same path is mapped to its existing row index, with no
                // new row. continue moves straight to the next element.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each remaining object gets its own new row, and only its non-null fields are
                // written into it.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$servicios_id = ((DiagnosticoRealmProxyInterface)object).realmGet$servicios_id();
                if (realmGet$servicios_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.servicios_idIndex, rowIndex, realmGet$servicios_id, false);
                }
                String realmGet$muestra = ((DiagnosticoRealmProxyInterface)object).realmGet$muestra();
                if (realmGet$muestra != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.muestraIndex, rowIndex, realmGet$muestra, false);
                }
                String realmGet$unidades = ((DiagnosticoRealmProxyInterface)object).realmGet$unidades();
                if (realmGet$unidades != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unidadesIndex, rowIndex, realmGet$unidades, false);
                }
                String realmGet$interpretacionValorInferior = ((DiagnosticoRealmProxyInterface)object).realmGet$interpretacionValorInferior();
                if (realmGet$interpretacionValorInferior != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.interpretacionValorInferiorIndex, rowIndex, realmGet$interpretacionValorInferior, false);
                }
                String realmGet$interpretacionValorSuperior = ((DiagnosticoRealmProxyInterface)object).realmGet$interpretacionValorSuperior();
                if (realmGet$interpretacionValorSuperior != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.interpretacionValorSuperiorIndex, rowIndex, realmGet$interpretacionValorSuperior, false);
                }
                String realmGet$indicacion = ((DiagnosticoRealmProxyInterface)object).realmGet$indicacion();
                if (realmGet$indicacion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.indicacionIndex, rowIndex, realmGet$indicacion, false);
                }
                String realmGet$valorInferiorH = ((DiagnosticoRealmProxyInterface)object).realmGet$valorInferiorH();
                if (realmGet$valorInferiorH != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valorInferiorHIndex, rowIndex, realmGet$valorInferiorH, false);
                }
                String realmGet$valorSuperiorH = ((DiagnosticoRealmProxyInterface)object).realmGet$valorSuperiorH();
                if (realmGet$valorSuperiorH != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valorSuperiorHIndex, rowIndex, realmGet$valorSuperiorH, false);
                }
                String realmGet$valorInferiorM = ((DiagnosticoRealmProxyInterface)object).realmGet$valorInferiorM();
                if (realmGet$valorInferiorM != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valorInferiorMIndex, rowIndex, realmGet$valorInferiorM, false);
                }
                String realmGet$valorSuperiorM = ((DiagnosticoRealmProxyInterface)object).realmGet$valorSuperiorM();
                if (realmGet$valorSuperiorM != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valorSuperiorMIndex, rowIndex, realmGet$valorSuperiorM, false);
                }
            }
        }
    }

    /**
     * Like the single-object insert, except that every column of the new row is written. A null
     * field gets an explicit nativeSetNull, while insert leaves it untouched. A managed object at
     * the same path returns its existing row index and nothing is written.
     */
    public static long insertOrUpdate(Realm realm, Diagnostico object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Diagnostico.class);
        long tableNativePtr = table.getNativeTablePointer();
        DiagnosticoColumnInfo columnInfo = (DiagnosticoColumnInfo) realm.schema.getColumnInfo(Diagnostico.class);
        // The new row's index is cached and returned, as in insert.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$servicios_id = ((DiagnosticoRealmProxyInterface)object).realmGet$servicios_id();
        if (realmGet$servicios_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicios_idIndex, rowIndex, realmGet$servicios_id, false);
        } else {
            // Explicit null write, with false marking it as an ordinary value. This way a null in
            // the object is stored as a null cell, not left to the empty row's contents.
            Table.nativeSetNull(tableNativePtr, columnInfo.servicios_idIndex, rowIndex, false);
        }
        String realmGet$muestra = ((DiagnosticoRealmProxyInterface)object).realmGet$muestra();
        if (realmGet$muestra != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.muestraIndex, rowIndex, realmGet$muestra, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.muestraIndex, rowIndex, false);
        }
        String realmGet$unidades = ((DiagnosticoRealmProxyInterface)object).realmGet$unidades();
        if (realmGet$unidades != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unidadesIndex, rowIndex, realmGet$unidades, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unidadesIndex, rowIndex, false);
        }
        String realmGet$interpretacionValorInferior = ((DiagnosticoRealmProxyInterface)object).realmGet$interpretacionValorInferior();
        if (realmGet$interpretacionValorInferior != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interpretacionValorInferiorIndex, rowIndex, realmGet$interpretacionValorInferior, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.interpretacionValorInferiorIndex, rowIndex, false);
        }
        String realmGet$interpretacionValorSuperior = ((DiagnosticoRealmProxyInterface)object).realmGet$interpretacionValorSuperior();
        if (realmGet$interpretacionValorSuperior != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interpretacionValorSuperiorIndex, rowIndex, realmGet$interpretacionValorSuperior, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.interpretacionValorSuperiorIndex, rowIndex, false);
        }
        String realmGet$indicacion = ((DiagnosticoRealmProxyInterface)object).realmGet$indicacion();
        if (realmGet$indicacion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indicacionIndex, rowIndex, realmGet$indicacion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indicacionIndex, rowIndex, false);
        }
        String realmGet$valorInferiorH = ((DiagnosticoRealmProxyInterface)object).realmGet$valorInferiorH();
        if (realmGet$valorInferiorH != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valorInferiorHIndex, rowIndex, realmGet$valorInferiorH, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valorInferiorHIndex, rowIndex, false);
        }
        String realmGet$valorSuperiorH = ((DiagnosticoRealmProxyInterface)object).realmGet$valorSuperiorH();
        if (realmGet$valorSuperiorH != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valorSuperiorHIndex, rowIndex, realmGet$valorSuperiorH, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valorSuperiorHIndex, rowIndex, false);
        }
        String realmGet$valorInferiorM = ((DiagnosticoRealmProxyInterface)object).realmGet$valorInferiorM();
        if (realmGet$valorInferiorM != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valorInferiorMIndex, rowIndex, realmGet$valorInferiorM, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valorInferiorMIndex, rowIndex, false);
        }
        String realmGet$valorSuperiorM = ((DiagnosticoRealmProxyInterface)object).realmGet$valorSuperiorM();
        if (realmGet$valorSuperiorM != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valorSuperiorMIndex, rowIndex, realmGet$valorSuperiorM, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valorSuperiorMIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Table, pointer and column info are fetched once. For each
     * object not yet cached that is not managed at this path, a row is appended and all ten
     * columns are written, with nulls set explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Diagnostico.class);
        long tableNativePtr = table.getNativeTablePointer();
        DiagnosticoColumnInfo columnInfo = (DiagnosticoColumnInfo) realm.schema.getColumnInfo(Diagnostico.class);
        Diagnostico object = null;
        while (objects.hasNext()) {
            object = (Diagnostico) objects.next();
            // Objects already in the cache are skipped, so a repeated object in the iterator is
            // handled only once.
            if(!cache.containsKey(object)) {
                // Objects managed at the same path only record their existing row index and are
                // not written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each remaining object gets a new row. Unlike the batch insert, every column is
                // set below, string or null.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$servicios_id = ((DiagnosticoRealmProxyInterface)object).realmGet$servicios_id();
                if (realmGet$servicios_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.servicios_idIndex, rowIndex, realmGet$servicios_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.servicios_idIndex, rowIndex, false);
                }
                String realmGet$muestra = ((DiagnosticoRealmProxyInterface)object).realmGet$muestra();
                if (realmGet$muestra != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.muestraIndex, rowIndex, realmGet$muestra, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.muestraIndex, rowIndex, false);
                }
                String realmGet$unidades = ((DiagnosticoRealmProxyInterface)object).realmGet$unidades();
                if (realmGet$unidades != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unidadesIndex, rowIndex, realmGet$unidades, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unidadesIndex, rowIndex, false);
                }
                String realmGet$interpretacionValorInferior = ((DiagnosticoRealmProxyInterface)object).realmGet$interpretacionValorInferior();
                if (realmGet$interpretacionValorInferior != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.interpretacionValorInferiorIndex, rowIndex, realmGet$interpretacionValorInferior, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.interpretacionValorInferiorIndex, rowIndex, false);
                }
                String realmGet$interpretacionValorSuperior = ((DiagnosticoRealmProxyInterface)object).realmGet$interpretacionValorSuperior();
                if (realmGet$interpretacionValorSuperior != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.interpretacionValorSuperiorIndex, rowIndex, realmGet$interpretacionValorSuperior, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.interpretacionValorSuperiorIndex, rowIndex, false);
                }
                String realmGet$indicacion = ((DiagnosticoRealmProxyInterface)object).realmGet$indicacion();
                if (realmGet$indicacion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.indicacionIndex, rowIndex, realmGet$indicacion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.indicacionIndex, rowIndex, false);
                }
                String realmGet$valorInferiorH = ((DiagnosticoRealmProxyInterface)object).realmGet$valorInferiorH();
                if (realmGet$valorInferiorH != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valorInferiorHIndex, rowIndex, realmGet$valorInferiorH, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valorInferiorHIndex, rowIndex, false);
                }
                String realmGet$valorSuperiorH = ((DiagnosticoRealmProxyInterface)object).realmGet$valorSuperiorH();
                if (realmGet$valorSuperiorH != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valorSuperiorHIndex, rowIndex, realmGet$valorSuperiorH, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valorSuperiorHIndex, rowIndex, false);
                }
                String realmGet$valorInferiorM = ((DiagnosticoRealmProxyInterface)object).realmGet$valorInferiorM();
                if (realmGet$valorInferiorM != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valorInferiorMIndex, rowIndex, realmGet$valorInferiorM, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valorInferiorMIndex, rowIndex, false);
                }
                String realmGet$valorSuperiorM = ((DiagnosticoRealmProxyInterface)object).realmGet$valorSuperiorM();
                if (realmGet$valorSuperiorM != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valorSuperiorMIndex, rowIndex, realmGet$valorSuperiorM, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valorSuperiorMIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Diagnostico holding the managed object's ten values. The cache records
     * the shallowest depth at which each source object was copied. It returns null when
     * currentDepth exceeds maxDepth or the input is null; for example, currentDepth 3 with
     * maxDepth 2 gives null.
     */
    public static Diagnostico createDetachedCopy(Diagnostico realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Diagnostico unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already copied at this depth or a shallower one, so the existing
                // unmanaged copy is returned without touching its fields again.
                return (Diagnostico)cachedObject.object;
            }
            // The object was seen before only at a deeper level. The same instance is reused, its
            // recorded depth is lowered, and its fields are refilled below. For example, an object
            // cached at depth 2 and now met at depth 1 ends with minDepth 1.
            unmanagedObject = (Diagnostico)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The first visit creates a plain Diagnostico and caches it before the field copies,
            // keyed by the managed source object.
            unmanagedObject = new Diagnostico();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((DiagnosticoRealmProxyInterface) unmanagedObject).realmSet$servicios_id(((DiagnosticoRealmProxyInterface) realmObject).realmGet$servicios_id());
        ((DiagnosticoRealmProxyInterface) unmanagedObject).realmSet$muestra(((DiagnosticoRealmProxyInterface) realmObject).realmGet$muestra());
        ((DiagnosticoRealmProxyInterface) unmanagedObject).realmSet$unidades(((DiagnosticoRealmProxyInterface) realmObject).realmGet$unidades());
        ((DiagnosticoRealmProxyInterface) unmanagedObject).realmSet$interpretacionValorInferior(((DiagnosticoRealmProxyInterface) realmObject).realmGet$interpretacionValorInferior());
        ((DiagnosticoRealmProxyInterface) unmanagedObject).realmSet$interpretacionValorSuperior(((DiagnosticoRealmProxyInterface) realmObject).realmGet$interpretacionValorSuperior());
        ((DiagnosticoRealmProxyInterface) unmanagedObject).realmSet$indicacion(((DiagnosticoRealmProxyInterface) realmObject).realmGet$indicacion());
        ((DiagnosticoRealmProxyInterface) unmanagedObject).realmSet$valorInferiorH(((DiagnosticoRealmProxyInterface) realmObject).realmGet$valorInferiorH());
        ((DiagnosticoRealmProxyInterface) unmanagedObject).realmSet$valorSuperiorH(((DiagnosticoRealmProxyInterface) realmObject).realmGet$valorSuperiorH());
        ((DiagnosticoRealmProxyInterface) unmanagedObject).realmSet$valorInferiorM(((DiagnosticoRealmProxyInterface) realmObject).realmGet$valorInferiorM());
        ((DiagnosticoRealmProxyInterface) unmanagedObject).realmSet$valorSuperiorM(((DiagnosticoRealmProxyInterface) realmObject).realmGet$valorSuperiorM());
        // The fields are copied in every path that reaches here, whether the instance is newly
        // created or reused from the cache.
        return unmanagedObject;
    }

    /**
     * Describes the row as text, with each field written as {name:value} in column order,
     * separated by commas, inside "Diagnostico = [...]". A null field is shown as the text null.
     * Each non-null field is read twice, once for the test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // RealmObject.isValid is false for a deleted row or a closed Realm. The method then
        // returns a fixed text instead of calling getters that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Diagnostico = [");
        stringBuilder.append("{servicios_id:");
        stringBuilder.append(realmGet$servicios_id() != null ? realmGet$servicios_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{muestra:");
        stringBuilder.append(realmGet$muestra() != null ? realmGet$muestra() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unidades:");
        stringBuilder.append(realmGet$unidades() != null ? realmGet$unidades() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interpretacionValorInferior:");
        stringBuilder.append(realmGet$interpretacionValorInferior() != null ? realmGet$interpretacionValorInferior() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interpretacionValorSuperior:");
        stringBuilder.append(realmGet$interpretacionValorSuperior() != null ? realmGet$interpretacionValorSuperior() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{indicacion:");
        stringBuilder.append(realmGet$indicacion() != null ? realmGet$indicacion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valorInferiorH:");
        stringBuilder.append(realmGet$valorInferiorH() != null ? realmGet$valorInferiorH() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valorSuperiorH:");
        stringBuilder.append(realmGet$valorSuperiorH() != null ? realmGet$valorSuperiorH() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valorInferiorM:");
        stringBuilder.append(realmGet$valorInferiorM() != null ? realmGet$valorInferiorM() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valorSuperiorM:");
        stringBuilder.append(realmGet$valorSuperiorM() != null ? realmGet$valorSuperiorM() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state to the helpers above, which use it to read the owning Realm's
     * path and thread and the row index. It is null until the context has been injected.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity that equals compares: Realm path, table name and row index. The stored
     * strings play no part. It uses the common 17 and 31 scheme, with null path or name
     * contributing 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its upper half onto its lower half. For
        // example, index 5 contributes 5, since 5 >>> 32 is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point to the same Realm path,
     * table name and row index. Field values are not compared, so two different rows holding
     * identical strings are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means an unmanaged Diagnostico is never equal to a proxy,
        // even when they hold the same values.
        if (o == null || getClass() != o.getClass()) return false;

        DiagnosticoRealmProxy aDiagnostico = (DiagnosticoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDiagnostico.proxyState.getRealm$realm().getPath();
        // Paths are compared with null allowed on either side. A null path equals only another
        // null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDiagnostico.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same way, with two nulls counting as equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm and table, so the row index alone decides. Different indices mean different
        // rows.
        if (proxyState.getRow$realm().getIndex() != aDiagnostico.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
