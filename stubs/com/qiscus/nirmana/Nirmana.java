// Stand-in for Qiscus's Nirmana image loader (not served by any registry): hands out a Glide
// request manager for the application context.
package com.qiscus.nirmana;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class Nirmana {

    private static volatile Nirmana instance;

    private final Context context;

    private Nirmana(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Called by Qiscus.setup with the application. */
    public static void init(Context context) {
        instance = new Nirmana(context);
    }

    /**
     * @throws IllegalStateException before Qiscus.setup
     */
    public static Nirmana getInstance() {
        Nirmana nirmana = instance;
        if (nirmana == null) {
            throw new IllegalStateException("Nirmana is not initialised; call Qiscus.setup first");
        }
        return nirmana;
    }

    public RequestManager get() {
        return Glide.with(context);
    }
}
