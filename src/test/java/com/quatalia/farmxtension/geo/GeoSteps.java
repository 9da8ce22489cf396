package com.quatalia.farmxtension.geo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.ui.geotrace.GpsData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** What a user of the map and geotrace screens does, and the device's GPS they rely on. */
final class GeoSteps {

    private GeoSteps() {
    }

    /**
     * The device runs the app's GpsData service when a screen binds it (Robolectric starts no
     * services by itself), with the GPS provider on.
     */
    static void gpsService() {
        Application app = RuntimeEnvironment.getApplication();
        GpsData gps = Robolectric.setupService(GpsData.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, GpsData.class),
                new ComponentName(app, GpsData.class), gps.onBind(null));
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The GPS receiver gets a fix at this place. */
    static void fix(double lat, double lon) {
        // the service asks for a fix at most once a second
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        here.setAccuracy(3f);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager()).simulateLocation(here);
        Screens.idle();
    }

    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> found) {
        if (type.isInstance(v)) found.add(type.cast(v));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), type, found);
        }
    }

    /** Taps the shown view with exactly this text (its nearest clickable parent). */
    static boolean tap(Activity a, String text) {
        for (TextView t : all(a.getWindow().getDecorView(), TextView.class)) {
            if (!t.isShown() || !text.contentEquals(t.getText())) continue;
            View v = t;
            while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
            if (v == null) return false;
            v.performClick();
            Screens.idle();
            return true;
        }
        return false;
    }

    /** The texts one view of each row shows, in list order. */
    static List<String> column(RecyclerView rv, int viewId) {
        List<String> out = new ArrayList<>();
        int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        for (int i = 0; i < n; i++) {
            rv.scrollToPosition(i);
            Screens.idle();
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            TextView t = h == null ? null : h.itemView.findViewById(viewId);
            out.add(t == null ? null : t.getText().toString());
        }
        return out;
    }

    static View item(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        Screens.idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Main screen → Farmer tile → the farmer's row: the farmer's menu of child programs. */
    static Activity farmerMenu(Activity main, String farmer) throws Exception {
        if (!tap(main, "Farmer")) throw new AssertionError("no Farmer tile");
        Activity events = Screens.next();
        RecyclerView list = events.findViewById(R.id.rvList);
        if (!Screens.waitFor(() -> rowShowing(list, farmer) >= 0, 30)) throw new AssertionError("no " + farmer);
        item(list, rowShowing(list, farmer)).findViewById(R.id.text_container).performClick();
        return Screens.next();
    }

    /** The position of the list row that shows this text somewhere, or -1. */
    static int rowShowing(RecyclerView rv, String text) {
        int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        for (int i = 0; i < n; i++) {
            for (TextView t : all(item(rv, i), TextView.class)) {
                if (text.contentEquals(t.getText())) return i;
            }
        }
        return -1;
    }

    /** The questionnaire's shown row list. */
    static RecyclerView page(Activity form) {
        for (RecyclerView rv : all(form.getWindow().getDecorView(), RecyclerView.class)) {
            int[] at = new int[2];
            rv.getLocationOnScreen(at);
            if (rv.getId() == R.id.recyclerview_data_entry && rv.isShown() && at[0] == 0) return rv;
        }
        return null;
    }

    /** The questionnaire row whose label starts with this text, scrolled into view. */
    static View row(Activity form, String label) {
        RecyclerView rv = page(form);
        int n = rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < n; i++) {
            rv.scrollToPosition(i);
            Screens.idle();
            for (int c = 0; c < rv.getChildCount(); c++) {
                TextView l = rv.getChildAt(c).findViewById(R.id.textview_row_label);
                if (l != null && l.getText().toString().startsWith(label)) return rv.getChildAt(c);
                seen.append(l == null ? "-" : l.getText()).append(" | ");
            }
        }
        throw new AssertionError("no row " + label + " in " + form.getClass().getSimpleName() + ": " + seen);
    }

    static void type(Activity form, String label, String text) {
        android.widget.EditText field = row(form, label).findViewById(R.id.edittext_row_edittext);
        field.requestFocus();
        field.setText(text);
        Screens.idle();
    }

    /** The texts of the dialog on top. */
    static String dialogText() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return "";
        StringBuilder sb = new StringBuilder();
        for (TextView t : all(d.getWindow().getDecorView(), TextView.class)) sb.append(t.getText()).append('\n');
        return sb.toString();
    }
}
