package com.quatalia.farmxtension.util;

/**
 * Argument checks used by the form engine.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Returns object, or throws IllegalArgumentException with message when it is null.
     */
    public static <T> T isNull(T object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
        return object;
    }
}
