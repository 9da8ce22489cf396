/*
 * Gives the shadowed location manager a GPS fix, signs in, opens the forecast screen from the
 * dashboard's weather "view all" link, and checks the forecast rows it lists. Rows are read one
 * column at a time through FormSteps.column, which scrolls to each row.
 */
package com.quatalia.farmxtension.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.main.FusedLocationShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The weather forecast of where the device is, from the dashboard's weather "view all". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = FusedLocationShadow.class)
public class ForecastTest {

    @Test
    public void forecastOfTheDevicePosition() throws Exception {
        // The fix is set before sign-in, so the dashboard can find it when it first opens.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(0.3312);
        here.setLongitude(101.1215);
        // Stamped with the current time, like a fresh fix.
        here.setTime(System.currentTimeMillis());
        // The provider is enabled as well as given a fix, as on a device with GPS on.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        Activity main = Screens.signInAndSync();
        main.findViewById(R.id.lblCurrentWeatherViewAll).performClick();
        Activity forecast = Screens.next();
        assertEquals("ForecastActivity", forecast.getClass().getSimpleName());
        RecyclerView rows = forecast.findViewById(R.id.rvForecast);
        // Waits up to 30 seconds, a longer limit than the other waits here.
        assertTrue(Screens.waitFor(() -> rows.getAdapter().getItemCount() > 0, 30));
        assertEquals(View.VISIBLE, forecast.findViewById(R.id.tvUpdated).getVisibility());

        // days as headers, each followed by its morning and afternoon readings
        List<String> dates = FormSteps.column(rows, R.id.tv_forecast_date);
        List<String> temps = FormSteps.column(rows, R.id.tv_forecast_temperature);
        // Row 0 is a day header, so it must show a date.
        assertTrue(dates.get(0) != null && !dates.get(0).isEmpty());
        // Header rows have no temperature view, so column gives null for them and they are
        // skipped; a reading such as "24° / 31°C" matches the pattern.
        assertTrue(temps.toString(), temps.stream().filter(t -> t != null).allMatch(t -> t.matches("\\d+° / \\d+°C")));
        // At least two readings must be listed, such as one day's morning and afternoon.
        assertTrue(temps.stream().filter(t -> t != null).count() >= 2);
    }
}
