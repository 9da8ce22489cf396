package com.quatalia.farmxtension.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.forms.FormSteps;
import com.quatalia.farmxtension.main.FusedLocationShadow;
import com.quatalia.farmxtension.ui.geotrace.GeoKoltitraceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.Marker;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


/**
 * The GeoKoltitraceActivity variant of the geotrace screen: nothing in the app starts it, so the host starts it by
 * its manifest name with the extras the form's polygon row puts for the geotrace screen. A boundary
 * walked "by moving", confirmed and saved: points stored, area computed, polygon back in the form.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = FusedLocationShadow.class)
public class KoltitraceTest {

    /** A plot of about 111 m by 111 m. */
    private static final double[][] CORNERS = {{0.3400, 101.1300}, {0.3400, 101.1310}, {0.3410, 101.1310}, {0.3410, 101.1300}};

    @Test
    public void boundaryWalkedAndSaved() throws Exception {
        Activity form = GeoTraceTest.newPlantationForm();
        Activity trace = walk(form);
        // about 111 m by 111 m: 1.24 ha shown while walking, and stored as the plantation's area on save
        String shown = ((TextView) trace.findViewById(R.id.txt_area)).getText().toString();
        assertTrue(shown, shown.endsWith("1.24 Ha"));

        trace.findViewById(R.id.btnConfirm).performClick();
        View save = trace.findViewById(R.id.geotrace_save);
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        assertTrue(FormSteps.dialogText(), trace.isFinishing());
        Screens.idle();

        assertEquals("1.24", GeoTraceTest.db("select value from TrackedEntityDataValueFlow where dataElement = 'PltArea0001'"));
        assertEquals("4", GeoTraceTest.db("select count(*) from ktv_geotrace_trackeddata where dataelement = 'zu98l7YBtMy'"));
        String polygon = ((EditText) FormSteps.row(form, "Garden polygon").findViewById(R.id.edittext_row_edittext)).getText().toString();
        assertEquals("POLYGON((0.34 101.13, 0.34 101.131, 0.341 101.131, 0.341 101.13, 0.34 101.13))", polygon);
        assertEquals(polygon, GeoTraceTest.db("select value from TrackedEntityDataValueFlow where dataElement = 'zu98l7YBtMy'"));
    }

    /** A recorded corner dragged on the map: its stored point moves with it. */
    @Test
    public void pointDraggedIsStoredWhereItWasDropped() throws Exception {
        Activity trace = walk(GeoTraceTest.newPlantationForm());
        Marker corner = GeoSteps.dragLastCorner(trace);

        assertTrue(CORNERS[3][0] != corner.getPosition().getLatitude());
        assertEquals("1", GeoTraceTest.db("select count(*) from ktv_geotrace_trackeddata where dataelement = 'zu98l7YBtMy' and latitude = '"
                + corner.getPosition().getLatitude() + "' and longitude = '" + corner.getPosition().getLongitude() + "'"));
    }

    /** The form's polygon row opens this screen; "by moving", one recorded point per corner. */
    private static Activity walk(Activity form) throws Exception {
        GeoSteps.gpsService();
        FormSteps.row(form, "Garden polygon").findViewById(R.id.btnGeoTrace).performClick();
        Intent asked = shadowOf(form.getApplication()).getNextStartedActivity();
        Activity trace = Screens.start(new Intent(asked).setClass(form, GeoKoltitraceActivity.class));

        // start "by moving" where the first corner is, then one recorded point per corner
        GeoSteps.fix(CORNERS[0][0], CORNERS[0][1]);
        trace.findViewById(R.id.cv_start_option).performClick();
        for (int i = 1; i < CORNERS.length; i++) {
            GeoSteps.fix(CORNERS[i][0], CORNERS[i][1]);
            trace.findViewById(R.id.cv_btn_record).performClick();
        }
        return trace;
    }
}
