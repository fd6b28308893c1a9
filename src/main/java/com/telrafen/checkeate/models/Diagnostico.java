package com.telrafen.checkeate.models;

import io.realm.DiagnosticoRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Reference range of one exam, linked to its Servicio by servicios_id. The bounds are text, M for
 * women and H for men. The realmGet$/realmSet$ methods read and write these same fields, because
 * DiagnosticoRealmProxy casts plain instances to its interface.
 */
public class Diagnostico extends RealmObject implements DiagnosticoRealmProxyInterface {
    private String servicios_id;
    private String muestra;
    private String unidades;
    private String interpretacionValorInferior;
    private String interpretacionValorSuperior;
    private String indicacion;
    private String valorInferiorH;
    private String valorSuperiorH;
    private String valorInferiorM;
    private String valorSuperiorM;

    public String getMuestra() {
        return muestra;
    }

    public String getUnidades() {
        return unidades;
    }

    public String getInterpretacionValorInferior() {
        return interpretacionValorInferior;
    }

    public String getInterpretacionValorSuperior() {
        return interpretacionValorSuperior;
    }

    public String getValorInferiorH() {
        return valorInferiorH;
    }

    public String getValorSuperiorH() {
        return valorSuperiorH;
    }

    public String getValorInferiorM() {
        return valorInferiorM;
    }

    public String getValorSuperiorM() {
        return valorSuperiorM;
    }

    public String realmGet$servicios_id() {
        return servicios_id;
    }

    public void realmSet$servicios_id(String value) {
        this.servicios_id = value;
    }

    public String realmGet$muestra() {
        return muestra;
    }

    public void realmSet$muestra(String value) {
        this.muestra = value;
    }

    public String realmGet$unidades() {
        return unidades;
    }

    public void realmSet$unidades(String value) {
        this.unidades = value;
    }

    public String realmGet$interpretacionValorInferior() {
        return interpretacionValorInferior;
    }

    public void realmSet$interpretacionValorInferior(String value) {
        this.interpretacionValorInferior = value;
    }

    public String realmGet$interpretacionValorSuperior() {
        return interpretacionValorSuperior;
    }

    public void realmSet$interpretacionValorSuperior(String value) {
        this.interpretacionValorSuperior = value;
    }

    public String realmGet$indicacion() {
        return indicacion;
    }

    public void realmSet$indicacion(String value) {
        this.indicacion = value;
    }

    public String realmGet$valorInferiorH() {
        return valorInferiorH;
    }

    public void realmSet$valorInferiorH(String value) {
        this.valorInferiorH = value;
    }

    public String realmGet$valorSuperiorH() {
        return valorSuperiorH;
    }

    public void realmSet$valorSuperiorH(String value) {
        this.valorSuperiorH = value;
    }

    public String realmGet$valorInferiorM() {
        return valorInferiorM;
    }

    public void realmSet$valorInferiorM(String value) {
        this.valorInferiorM = value;
    }

    public String realmGet$valorSuperiorM() {
        return valorSuperiorM;
    }

    public void realmSet$valorSuperiorM(String value) {
        this.valorSuperiorM = value;
    }
}
