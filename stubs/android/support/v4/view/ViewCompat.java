/*
 * Stand-in for the pre-AndroidX support library class android.support.v4.view.ViewCompat, as far
 * as the hellocharts library (compiled against support-v4) calls it. The app is on AndroidX; its
 * Gradle build rewrote such references with Jetifier, which this build does not run. Delegates to
 * androidx.core.view.ViewCompat.
 */
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {

    private ViewCompat() {
    }

    public static void postInvalidateOnAnimation(View view) {
        androidx.core.view.ViewCompat.postInvalidateOnAnimation(view);
    }
}
