// Stand-in for the Qiscus chat SDK's R class (not served by any registry): the one id the app
// reads through it, the map view of the form rows, which is the app's own R.id.map.
package com.qiscus.sdk;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int map = com.quatalia.farmxtension.R.id.map;
    }
}
