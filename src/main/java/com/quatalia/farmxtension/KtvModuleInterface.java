package com.quatalia.farmxtension;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;

/**
 * A pluggable module of the form engine: it reacts to menu actions posted on the RxBus, builds the
 * chain of metadata downloads, and creates and clears its own tables. BoilerplateApplication and
 * KtvCustomModule implement it.
 */
public interface KtvModuleInterface {

    /**
     * Subscribes to the RxBus and acts on the KtvActionEvents this module knows.
     */
    void listenforAction(Context context);

    /**
     * Queues the metadata download work and returns the ids of its requests in run order.
     */
    List<UUID> syncDownloadCustomMetadata();

    void createTable();

    void clearTable();

    /**
     * Handler on the main looper for posting results back to the UI thread. Implementations that
     * keep their own handler (the application does) override this.
     */
    default Handler getMainThreadHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
