package com.quatalia.farmxtension.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.forms.FormSteps;
import com.quatalia.farmxtension.main.FusedLocationShadow;
import com.quatalia.farmxtension.ui.main_events.MainEventsActivityNewUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A farmer's entities (the plots downloaded on demand) on the map opened from the
 * newer event list's farmer menu, and the path from where the user stands to one of them. Nothing
 * in the app starts the newer list: it is started as the host starts a declared screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {FusedLocationShadow.class, EntityPlotTest.LocationSettingsShadow.class})
public class EntityPlotTest {

    @Test
    public void farmerEntitiesPlottedAndPathToOne() throws Exception {
        Activity main = Screens.signInAndSync();
        // the plots are a download-on-demand program: their list's force download brings them
        Activity plots = Screens.start(MainEventsActivityNewUI.getStartIntent(main, "O86xJZijLOl"));
        shadowOf(plots).clickMenuItem(R.id.action_force_download);
        RecyclerView plotList = plots.findViewById(R.id.rvList);
        assertTrue(Screens.waitFor(() -> plotList.getAdapter() != null && plotList.getAdapter().getItemCount() == 1, 10));
        Activity events = Screens.start(MainEventsActivityNewUI.getStartIntent(main, "w7yJZihCl4r"));
        RecyclerView list = events.findViewById(R.id.rvList);
        assertTrue(Screens.waitFor(() -> GeoSteps.rowShowing(list, "Sutrisno") >= 0, 10));
        FormSteps.item(list, GeoSteps.rowShowing(list, "Sutrisno")).findViewById(R.id.text_container).performClick();
        Activity menu = Screens.next();
        assertEquals("MainEventMenuActivityNewUI", menu.getClass().getSimpleName());
        menu.findViewById(R.id.btnMap).performClick();
        Activity plot = Screens.next();
        assertEquals("EntityPlotActivity", plot.getClass().getSimpleName());

        // Sutrisno's plot 1, at the seed's 0.3312, 101.1215, is pinned and carded
        MapView map = plot.findViewById(R.id.geotrace_mapview);
        assertTrue(Screens.waitFor(() -> markers(map).size() == 1, 10));
        Marker pin = markers(map).get(0);
        assertEquals("1", pin.getTitle());
        assertEquals(new GeoPoint(0.3312, 101.1215), pin.getPosition());
        assertEquals(1, ((RecyclerView) plot.findViewById(R.id.rvList)).getAdapter().getItemCount());

        // the user taps the pin and asks for the path to it from where the GPS puts them
        GeoSteps.gpsService();
        tap(map, pin.getPosition());
        assertTrue(FormSteps.tapInWindows(plot.getString(R.string.view_path)));
        Activity nav = Screens.next();
        assertEquals("NavigationActivity", nav.getClass().getSimpleName());
        GeoSteps.fix(0.3290, 101.1190);
        Polyline path = null;
        for (Overlay o : ((MapView) nav.findViewById(R.id.geotrace_mapview)).getOverlays()) {
            if (o instanceof Polyline) path = (Polyline) o;
        }
        assertEquals(List.of(new GeoPoint(0.3312, 101.1215), new GeoPoint(0.3290, 101.1190)), path.getActualPoints());
    }

    private static List<Marker> markers(MapView map) {
        List<Marker> out = new ArrayList<>();
        for (Overlay o : map.getOverlays()) if (o instanceof Marker) out.add((Marker) o);
        return out;
    }

    /** A finger's tap on the drawn map just above this point (a pin stands on its point). */
    private static void tap(MapView map, GeoPoint at) {
        map.draw(new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888)));
        Point p = map.getProjection().toPixels(at, null);
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y - 10, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y - 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Play services' check of the location settings, answered as a device does: met while the GPS is on. */
    @Implements(SettingsClient.class)
    public static class LocationSettingsShadow {
        @Implementation
        protected Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            if (!GeoSteps.locationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
            }
            LocationSettingsResponse response = new LocationSettingsResponse();
            response.setResult(new LocationSettingsResult(Status.RESULT_SUCCESS));
            return Tasks.forResult(response);
        }
    }
}
