// Stand-in for RxPermissions2 (com.tbruyelle.rxpermissions2, not served by any registry): asks
// Android for runtime permissions and emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

/**
 * Permissions already held (ContextCompat.checkSelfPermission) are granted at once. Otherwise the
 * request goes through the activity's ActivityResultRegistry, which calls
 * ActivityCompat.requestPermissions; the answer arrives in the activity's
 * onRequestPermissionsResult. The request is made on the main thread whatever thread subscribes.
 */
public class RxPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;
    private final Fragment fragment;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private FragmentActivity host() {
        return activity != null ? activity : fragment.requireActivity();
    }

    /** True when every permission is already held. */
    public boolean isGranted(String... permissions) {
        Context context = host();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Emits one value when subscribed to: true when all the permissions are granted (after asking
     * the user for those not held yet), false when any is denied; then completes.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            if (permissions == null || permissions.length == 0) {
                emitter.onError(new IllegalArgumentException("RxPermissions.request needs at least one permission"));
                return;
            }
            if (isGranted(permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            mainHandler.post(() -> {
                if (emitter.isDisposed()) {
                    return;
                }
                ActivityResultRegistry registry = host().getActivityResultRegistry();
                AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
                launcher.set(registry.register("rxpermissions_" + NEXT_KEY.incrementAndGet(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        (Map<String, Boolean> result) -> {
                            launcher.get().unregister();
                            boolean all = true;
                            for (String permission : permissions) {
                                Boolean granted = result.get(permission);
                                all &= granted != null && granted;
                            }
                            emitter.onNext(all);
                            emitter.onComplete();
                        }));
                launcher.get().launch(permissions);
            });
        });
    }
}
