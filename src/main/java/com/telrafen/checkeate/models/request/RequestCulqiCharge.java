/*
 * Charge request for the Culqi payment service, holding a card token, order id, buyer name, email,
 * address, phone, amount and cvv, all as strings.
 */
package com.telrafen.checkeate.models.request;

public class RequestCulqiCharge {

    public RequestCulqiCharge(String token_id, String order_id, String first_name, String last_name, String email, String address, String phone_number, String amount, String cvv) {
        this.token_id = token_id;
        this.order_id = order_id;
        this.first_name = first_name;
        this.last_name = last_name;
        this.email = email;
        this.address = address;
        this.phone_number = phone_number;
        this.amount = amount;
        this.cvv = cvv;
    }

    public String token_id;
    public String order_id;
    public String first_name;
    public String last_name;
    public String email;
    public String address;
    public String phone_number;
    /**
     * The amount is kept as text exactly as passed in; no formatting or unit conversion happens
     * here.
     */
    public String amount;
    public String cvv;
}
