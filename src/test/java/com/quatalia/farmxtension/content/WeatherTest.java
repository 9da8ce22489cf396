/*
 * Feeds the platform location manager a fixed position, signs in and waits for the dashboard's
 * weather card to name a place for it. It then checks the temperature's range, the capital first
 * letter of the report and the position kept in preferences. FusedLocationShadow is installed for
 * the whole class.
 */
package com.quatalia.farmxtension.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;


import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.main.FusedLocationShadow;
import com.quatalia.farmxtension.main.MainFlow;
import com.quatalia.farmxtension.ui.main.MainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The dashboard's weather card for the device's position. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FusedLocationShadow.class)
public class WeatherTest {

    @Test
    public void weatherCardForTheDevicePosition() throws Exception {
        // Set before sign-in so the position is already there when the dashboard asks for one; its
        // time is set to now, as a fresh fix would carry.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(0.5071);
        here.setLongitude(101.4478);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(here);

        MainActivity2 main = MainFlow.signIn();
        TextView place = main.findViewById(R.id.txt_location);
        TextView degree = main.findViewById(R.id.txt_degree);
        TextView report = main.findViewById(R.id.txt_weather_report);
        assertTrue(Screens.waitFor(() -> "Pekanbaru".contentEquals(place.getText()), 20));
        // the reading the weather service gives for that place, as sent
        double celsius = Double.parseDouble(degree.getText().toString());
        // Bounds wide enough for any plausible reading, so the check holds whatever the service
        // sends.
        assertTrue(celsius > 20 && celsius < 40);
        String condition = report.getText().toString();
        // The report text itself is the failure message, so a failing run shows what was received.
        assertTrue(condition, Character.isUpperCase(condition.charAt(0)));
        // the position is kept for the forecast
        assertEquals("0.5071;101.4478", BoilerplateApplication.get(main).getPreferences().get("latlon", ""));
    }
}
