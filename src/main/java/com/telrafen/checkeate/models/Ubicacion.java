package com.telrafen.checkeate.models;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Centro keeps [latitude, longitude] here, Emergencia [longitude, latitude].
 */
public class Ubicacion extends RealmObject {
    private RealmList<RealmString> coordenadas;

    public RealmList<RealmString> getCoordenadas() {
        return coordenadas;
    }
}
