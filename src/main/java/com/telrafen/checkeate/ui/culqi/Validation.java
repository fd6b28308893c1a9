package com.telrafen.checkeate.ui.culqi;

import android.widget.TextView;

import java.util.Calendar;

/**
 * Checks of the card form. month and year answer true when the value is WRONG.
 */
public class Validation {

    /**
     * Luhn check digit test. A character that is not a digit fails it.
     */
    public static boolean luhn(String number) {
        int sum = 0;
        boolean doubled = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = Character.digit(number.charAt(i), 10);
            if (digit < 0) {
                return false;
            }
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /**
     * Writes the brand of the card prefix into kindCard and returns its CVV length: 4 for American
     * Express, 3 for the others, 0 (and an empty brand) when the prefix is unknown.
     */
    public int bin(String number, TextView kindCard) {
        String brand = "";
        int cvvLength = 0;
        if (number.startsWith("4")) {
            brand = "Visa";
            cvvLength = 3;
        } else if (number.matches("5[1-5].*")) {
            brand = "MasterCard";
            cvvLength = 3;
        } else if (number.startsWith("34") || number.startsWith("37")) {
            brand = "American Express";
            cvvLength = 4;
        } else if (number.startsWith("36") || number.startsWith("38") || number.matches("30[0-5].*")) {
            brand = "Diners Club";
            cvvLength = 3;
        }
        kindCard.setText(brand);
        return cvvLength;
    }

    /**
     * True unless the value is a month number from 1 to 12.
     */
    public boolean month(String month) {
        try {
            int value = Integer.parseInt(month);
            return value < 1 || value > 12;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * True unless the value is two digits (CulqiActivity puts "20" in front) and not before the
     * current year.
     */
    public boolean year(String year) {
        if (year.length() != 2) {
            return true;
        }
        try {
            int value = 2000 + Integer.parseInt(year);
            return value < Calendar.getInstance().get(Calendar.YEAR);
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
