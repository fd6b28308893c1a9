package com.telrafen.checkeate.models;

/**
 * One day's attention frame: opening and closing hours as "HH:mm" and the attention interval in
 * minutes. CalendarVerticalAdapter builds the slots from it.
 */
public class CitaByDay {
    public String horaInicio;
    public String horaFin;
    public int intervaloAtencion;

    /**
     * Reply shape. data stays null when absent.
     */
    public static class Data {
        public CitaByDay data;
    }

    /**
     * One time slot: label "HH:mm" and its status text.
     */
    public static class Item {

        public Item(String label, String status) {
            this.label = label;
            this.status = status;
        }

        public String label;
        public String status;
    }
}
