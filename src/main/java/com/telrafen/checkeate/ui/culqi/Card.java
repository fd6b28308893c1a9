package com.telrafen.checkeate.ui.culqi;

/**
 * The card data sent for a token. The year has four digits, as CulqiActivity builds it.
 */
public class Card {
    private String number;
    private String cvv;
    private int month;
    private int year;
    private String email;

    public Card(String number, String cvv, int month, int year, String email) {
        this.number = number;
        this.cvv = cvv;
        this.month = month;
        this.year = year;
        this.email = email;
    }

    public String getNumber() {
        return number;
    }

    public String getCvv() {
        return cvv;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public String getEmail() {
        return email;
    }
}
