/*
 * Realm-persisted profile record holding a name, a birth date kept as free text, a phone, an email
 * and two yes/no flags, each reached only through a plain getter and setter with no checks or
 * conversion.
 */
package com.telrafen.checkeate.models;

import io.realm.RealmObject;

public class User extends RealmObject {

    private String fullName;
    private String bornDate;
    /**
     * Both boolean fields start as false until a setter runs, so an unset record reads as not male
     * and not Peruvian.
     */
    private boolean isMale;
    private String phone;
    private String email;
    private boolean isPeruvian;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getBornDate() {
        return bornDate;
    }

    public void setBornDate(String bornDate) {
        this.bornDate = bornDate;
    }

    public boolean isMale() {
        return isMale;
    }

    public void setIsMale(boolean male) {
        isMale = male;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isPeruvian() {
        return isPeruvian;
    }

    public void setPeruvian(boolean peruvian) {
        isPeruvian = peruvian;
    }

}
