package ktv.persistence;

import org.apache.commons.jexl3.MapContext;

/**
 * Functions available to program rule and indicator expressions evaluated with commons-jexl3.
 * KtvMapContext (the context every rule is evaluated in) extends this class and resolves every
 * namespace to itself, so an unqualified call such as INRANGE(5, 1, 10), or a prefixed one such as
 * math:round(x), runs the public static method of that name here. The class can also be put in a
 * JexlBuilder namespace map directly (its methods are static).
 */
public class CustomFunctions extends MapContext {

    /**
     * True when value lies between min and max, both included. The bounds may be given in either
     * order. Values that are not numbers (empty answers included) are never in range.
     */
    public static boolean INRANGE(Object value, Object min, Object max) {
        Double v = toNumber(value);
        Double a = toNumber(min);
        Double b = toNumber(max);
        if (v == null || a == null || b == null) {
            return false;
        }
        double low = Math.min(a, b);
        double high = Math.max(a, b);
        return v >= low && v <= high;
    }

    /**
     * True when the value is not a number ("" and text included).
     */
    public static boolean isNaN(Object value) {
        Double v = toNumber(value);
        return v == null || v.isNaN();
    }

    public static double abs(Object value) {
        return Math.abs(number(value));
    }

    public static double ceil(Object value) {
        return Math.ceil(number(value));
    }

    public static double floor(Object value) {
        return Math.floor(number(value));
    }

    /**
     * Rounded to the nearest whole number (halves up).
     */
    public static long round(Object value) {
        return Math.round(number(value));
    }

    public static double min(Object first, Object second) {
        return Math.min(number(first), number(second));
    }

    public static double max(Object first, Object second) {
        return Math.max(number(first), number(second));
    }

    public static double pow(Object base, Object exponent) {
        return Math.pow(number(base), number(exponent));
    }

    public static double sqrt(Object value) {
        return Math.sqrt(number(value));
    }

    /**
     * The number a value stands for, or null when it is none. Text is trimmed and may use a
     * decimal comma.
     */
    private static Double toNumber(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        String text = value.toString().trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return Double.parseDouble(text.replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Like toNumber, with an empty or non-numeric value counting as 0 (as empty answers do in
     * indicator formulas).
     */
    private static double number(Object value) {
        Double v = toNumber(value);
        return v == null ? 0d : v;
    }
}
