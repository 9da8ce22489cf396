package com.quatalia.farmxtension.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.forms.FormSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 8: a plantation's coordinate taken from the GPS on the geotrace screen, saved and synced. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GeoTraceTest {

    @Test
    public void plantationCoordinateFromTheGps() throws Exception {
        Activity main = Screens.signInAndSync();
        Activity menu = GeoSteps.farmerMenu(main, "Sutrisno");
        assertTrue(Screens.waitFor(() -> FormSteps.tap(menu, "Plantation"), 10));
        Activity plots = Screens.next();
        plots.findViewById(R.id.btn_add_quesioner).performClick();
        Activity form = Screens.next();
        assertTrue(Screens.waitFor(() -> FormSteps.page(form) != null, 10));
        FormSteps.type(form, "Plot number", "2");
        FormSteps.type(form, "Garden area", "1.5");

        GeoSteps.gpsService();
        FormSteps.row(form, "Coordinate").findViewById(R.id.capture_coordinate_button_picker_view).performClick();
        Activity trace = Screens.next();
        assertEquals("GeoTraceActivity", trace.getClass().getSimpleName());
        GeoSteps.fix(0.340123, 101.130456);
        TextView lat = trace.findViewById(R.id.txt_latitude);
        assertTrue(lat.getText().toString(), Screens.waitFor(() -> lat.getText().toString().endsWith("0.340123"), 10));

        // the point is taken where the user stands, and saved back to the form's row
        trace.findViewById(R.id.btn_action).performClick();
        trace.findViewById(R.id.geotrace_save).performClick();
        assertTrue(trace.isFinishing());
        View row = FormSteps.row(form, "Coordinate");
        assertEquals("0.340123", ((EditText) row.findViewById(R.id.coordinate_row_latitude_edittext)).getText().toString());
        assertEquals("101.130456", ((EditText) row.findViewById(R.id.coordinate_row_longitude_edittext)).getText().toString());

        form.findViewById(R.id.fab_complete_event).performClick();
        assertTrue(Screens.waitFor(() -> plot("2") != null, 30));
        assertEquals("0.340123", plot("2").get("Latitude").getAsString());
        assertEquals("101.130456", plot("2").get("Longitude").getAsString());
    }

    /** A boundary walked point by point: refused with three points, saved with four, its area computed. */
    @Test
    public void plantationBoundaryByGpsWalk() throws Exception {
        Activity main = Screens.signInAndSync();
        Activity menu = GeoSteps.farmerMenu(main, "Sutrisno");
        assertTrue(Screens.waitFor(() -> FormSteps.tap(menu, "Plantation"), 10));
        Activity plots = Screens.next();
        plots.findViewById(R.id.btn_add_quesioner).performClick();
        Activity form = Screens.next();
        assertTrue(Screens.waitFor(() -> FormSteps.page(form) != null, 10));
        FormSteps.type(form, "Plot number", "3");

        GeoSteps.gpsService();
        FormSteps.row(form, "Garden polygon").findViewById(R.id.btnGeoTrace).performClick();
        Activity trace = Screens.next();
        assertEquals("GeoTraceActivity", trace.getClass().getSimpleName());
        View take = trace.findViewById(R.id.btn_action);
        GeoSteps.fix(0.3400, 101.1300);
        take.performClick();
        double[][] corners = {{0.3400, 101.1300}, {0.3400, 101.1310}, {0.3410, 101.1310}, {0.3410, 101.1300}};
        for (int i = 0; i < 3; i++) {
            GeoSteps.fix(corners[i][0], corners[i][1]);
            take.performClick();
        }
        assertEquals("3", db("select count(*) from ktv_geotrace_trackeddata where dataelement = 'PltPolygn01'"));

        // three points make no polygon
        trace.findViewById(R.id.geotrace_save).performClick();
        assertTrue(FormSteps.dialogText(), FormSteps.dialogText().contains(trace.getString(R.string.geotrace_polygon_warning)));
        assertTrue(!trace.isFinishing());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        // the save stopped the recording: one tap resumes it, the next takes the fourth corner
        take.performClick();
        GeoSteps.fix(corners[3][0], corners[3][1]);
        take.performClick();
        assertEquals("4", db("select count(*) from ktv_geotrace_trackeddata where dataelement = 'PltPolygn01'"));
        trace.findViewById(R.id.geotrace_save).performClick();
        assertTrue(FormSteps.dialogText(), trace.isFinishing());
        // about 111 m by 111 m: 1.23 ha, stored as the plantation's polygon area
        String area = db("select value from TrackedEntityDataValueFlow where dataElement = 'PltArea0001'");
        assertEquals(1.23, Double.parseDouble(area), 0.02);
        String polygon = ((EditText) FormSteps.row(form, "Garden polygon").findViewById(R.id.edittext_row_edittext)).getText().toString();
        assertTrue(polygon, polygon.startsWith("POLYGON") && polygon.contains("101.131"));
        assertEquals(polygon, db("select value from TrackedEntityDataValueFlow where dataElement = 'PltPolygn01'"));
    }

    private static String db(String sql) {
        return com.quatalia.farmxtension.data.local.KtvDbHelper.getInstance().getValue(sql);
    }

    private static JsonObject plot(String nr) {
        for (JsonObject p : LocalServerApp.backend.store().where("plantations", o -> "FmSutrisno1".equals(o.get("FarmerUID").getAsString())
                && nr.equals(o.get("PlantationNr").getAsString()))) return p;
        return null;
    }
}
