/*
 * Integer codes matching picker positions: Country.PERU is 0, the index of "Perú" in
 * AppUtils.showCountryDialog, and Gender.MALE is 0.
 */
package com.telrafen.checkeate.utils;

public class Enum {
    public enum Country {
        PERU(0);

        private final int code;

        Country(int code) {
            this.code = code;
        }

        public int get() {
            return code;
        }
    }

    public enum Gender {
        MALE(0);

        private final int code;

        Gender(int code) {
            this.code = code;
        }

        public int get() {
            return code;
        }
    }
}
