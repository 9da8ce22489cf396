package com.quatalia.farmxtension.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.forms.FormSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A farmer's garden map screen, a garden added from it, and the map of all events. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GardenMapTest {

    @Test
    public void gardensOnTheMapAndANewGarden() throws Exception {
        Activity main = Screens.signInAndSync();
        Activity menu = GeoSteps.farmerMenu(main, "Sutrisno");
        assertTrue(Screens.waitFor(() -> FormSteps.tap(menu, "Plantation"), 10));
        Activity plots = Screens.next();
        GeoSteps.gpsService();
        GeoSteps.fix(0.3312, 101.1215);

        plots.findViewById(R.id.ll_action_map).performClick();
        Activity gardens = Screens.next();
        assertEquals("FarmerGardenActivity", gardens.getClass().getSimpleName());
        // the garden list loads once Google's map is ready, which needs Play services: not here

        gardens.findViewById(R.id.btn_add_quesioner).performClick();
        Activity form = Screens.next();
        assertEquals("FormSectionActivity", form.getClass().getSimpleName());
        assertTrue(Screens.waitFor(() -> FormSteps.page(form) != null, 10));
        assertEquals("7001", ((android.widget.EditText) FormSteps.row(form, "Farmer UID").findViewById(R.id.edittext_row_edittext)).getText().toString());

        // the plantation list's menu opens the map of all events
        shadowOf(plots).clickMenuItem(R.id.action_map);
        Activity map = Screens.next();
        assertEquals("GeoMapsActivity", map.getClass().getSimpleName());
    }
}
