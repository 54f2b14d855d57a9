package com.lanvaria.wagandroid554504.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import timber.log.Timber;

/**
 * Formatting helpers; round goes through the decimal string so 2.675 rounds to 2.68 rather than
 * the binary 2.67.
 */
@Deprecated
public class NumberUtil {
    public static double round(double value) {
        return round(value, 2);
    }

    public static double round(double value, int places) {
        BigDecimal bigD = new BigDecimal(Double.toString(value));
        // HALF_UP rounds ties away from zero, so 1.005 with two places gives 1.01.
        bigD = bigD.setScale(places, RoundingMode.HALF_UP);
        return bigD.doubleValue();
    }

    public static String distanceToString(double distance) {
        return String.valueOf(round(distance));
    }

    /**
     * Formats the given amount as USD currency in the device Locale, using "$" as the currency symbol.
     * @param centavos the amount to format
     * @param maxFractionDigits the maximum number of fraction digits
     * @return devices Locale currency representation of the given amount, or an empty string on error
     */
    public static String toLocaleCurrency(final double centavos, int maxFractionDigits) {
        String formattedAmount = "";
        try {
            // The device locale decides grouping, decimal mark and symbol placement, while the
            // currency itself is forced to USD.
            NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.getDefault());
            String currencyCode = "USD";
            formatter.setCurrency(Currency.getInstance(currencyCode));
            formatter.setMaximumFractionDigits(maxFractionDigits);

            DecimalFormat df = ((DecimalFormat)formatter);
            DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
            // The symbol is replaced with "$" so locales that would print "US$" or "USD" still
            // show "$".
            symbols.setCurrencySymbol("$");
            df.setDecimalFormatSymbols(symbols);

            // Despite the parameter name, the value is formatted as whole dollars, so 12.5 prints
            // as $12.50 in a US locale.
            formattedAmount = formatter.format(centavos);

        } catch (Exception e) {
            Timber.e(e, "Locale currenty conversion error. amount = %f, fractionDigits = %d", centavos, maxFractionDigits);
        }

        return formattedAmount;
    }

    /**
     * No locale formatting: 1500 gives "$1500" without grouping.
     */
    public static String toLocaleCurrencyWithoutCents(final int centavos) {
        return "$"  + centavos;
    }
}
