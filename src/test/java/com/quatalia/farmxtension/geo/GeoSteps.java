package com.quatalia.farmxtension.geo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.forms.FormSteps;
import com.quatalia.farmxtension.ui.geotrace.GpsData;
import com.quatalia.farmxtension.ui.geotrace.LocationUpdatesService;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** What a user of the map and geotrace screens does, and the device's GPS they rely on. */
final class GeoSteps {

    private GeoSteps() {
    }

    /**
     * The device runs the app's GpsData and LocationUpdatesService services when a screen binds
     * them (Robolectric starts no services by itself), with the GPS provider on.
     */
    static void gpsService() {
        Application app = RuntimeEnvironment.getApplication();
        GpsData gps = Robolectric.setupService(GpsData.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, GpsData.class),
                new ComponentName(app, GpsData.class), gps.onBind(null));
        LocationUpdatesService updates = Robolectric.setupService(LocationUpdatesService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, LocationUpdatesService.class),
                new ComponentName(app, LocationUpdatesService.class), updates.onBind(null));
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

    /** Main screen → Farmer tile → the farmer's row: the farmer's menu of child programs. */
    static Activity farmerMenu(Activity main, String farmer) throws Exception {
        if (!FormSteps.tap(main, "Farmer")) throw new AssertionError("no Farmer tile");
        Activity events = Screens.next();
        RecyclerView list = events.findViewById(R.id.rvList);
        if (!Screens.waitFor(() -> rowShowing(list, farmer) >= 0, 30)) throw new AssertionError("no " + farmer);
        FormSteps.item(list, rowShowing(list, farmer)).findViewById(R.id.text_container).performClick();
        return Screens.next();
    }

    /** The position of the list row that shows this text somewhere, or -1. */
    static int rowShowing(RecyclerView rv, String text) {
        int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        for (int i = 0; i < n; i++) {
            for (TextView t : FormSteps.all(FormSteps.item(rv, i), TextView.class)) {
                if (text.contentEquals(t.getText())) return i;
            }
        }
        return -1;
    }

    /** The user brings the map's last marker to the middle, long-presses it and drags it 40 px aside; gives the marker. */
    static Marker dragLastCorner(Activity trace) {
        MapView map = trace.findViewById(R.id.geotrace_mapview);
        Marker corner = null;
        for (Overlay o : map.getOverlays()) if (o instanceof Marker) corner = (Marker) o;
        map.getController().setCenter(corner.getPosition());
        map.draw(new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888)));
        Point at = map.getProjection().toPixels(corner.getPosition(), null);
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_MOVE, at.x + 40, at.y + 40, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, at.x + 40, at.y + 40, 0));
        Screens.idle();
        return corner;
    }
}
