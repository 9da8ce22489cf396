package com.quatalia.farmxtension.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.forms.FormSteps;
import com.quatalia.farmxtension.main.FusedLocationShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.Marker;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

/** A plantation's coordinate or boundary taken from the GPS on the geotrace screen, saved, backed up and restored. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = FusedLocationShadow.class)
public class GeoTraceTest {

    /** A plot of about 111 m by 111 m. */
    private static final double[][] CORNERS = {{0.3400, 101.1300}, {0.3400, 101.1310}, {0.3410, 101.1310}, {0.3410, 101.1300}};

    /** From the launcher: a new plantation questionnaire of the farmer Sutrisno. */
    static Activity newPlantationForm() throws Exception {
        Activity main = Screens.signInAndSync();
        Activity menu = GeoSteps.farmerMenu(main, "Sutrisno");
        assertTrue(Screens.waitFor(() -> FormSteps.tap(menu, "Plantation"), 10));
        Activity plots = Screens.next();
        plots.findViewById(R.id.btn_add_quesioner).performClick();
        Activity form = Screens.next();
        // the section's rows are built in the background after the page shows
        assertTrue(Screens.waitFor(() -> FormSteps.page(form) != null, 10));
        return form;
    }

    @Test
    public void plantationCoordinateFromTheGps() throws Exception {
        Activity form = newPlantationForm();
        FormSteps.type(form, "Plot number", "2");
        FormSteps.type(form, "Garden area", "1.5");

        GeoSteps.gpsService();
        FormSteps.row(form, "Coordinate").findViewById(R.id.capture_coordinate_button_picker_view).performClick();
        Activity trace = Screens.next();
        assertEquals("GeoTraceNewActivity", trace.getClass().getSimpleName());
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

    /** The form turned after its coordinate button was tapped: the turned-away form's row takes no later pick. */
    @Test
    public void coordinateRowOfATurnedFormTakesNoPick() throws Exception {
        Activity form = newPlantationForm();
        FormSteps.row(form, "Coordinate").findViewById(R.id.capture_coordinate_button_picker_view).performClick();
        Intent asked = Screens.peekNext();
        String event = asked.getStringExtra("GEOTRACE_EVENT"), element = asked.getStringExtra("GEOTRACE_DATAELEMENT");
        form.recreate();
        Screens.idle();

        ktv.persistence.RxBus.getRxBus().send(new ktv.persistence.PickLocationResponseEvent("0.5", "101.5", "0", element, event));
        Screens.idle();
        assertEquals("", db("select value from TrackedEntityDataValueFlow where event = '" + event + "' and dataElement = '" + element + "'"));
    }

    /** A boundary walked point by point: refused with three points, saved with four, its area computed. */
    @Test
    public void plantationBoundaryByGpsWalk() throws Exception {
        Activity form = newPlantationForm();
        FormSteps.type(form, "Plot number", "3");

        GeoSteps.gpsService();
        FormSteps.row(form, "Garden polygon").findViewById(R.id.btnGeoTrace).performClick();
        Activity trace = Screens.next();
        assertEquals("GeoTraceNewActivity", trace.getClass().getSimpleName());
        View take = trace.findViewById(R.id.btn_action);
        for (int i = 0; i < 3; i++) {
            walkTo(CORNERS[i]);
            take.performClick();
        }
        assertEquals("3", db("select count(*) from ktv_geotrace_trackeddata where dataelement = 'zu98l7YBtMy'"));

        // three points make no polygon
        trace.findViewById(R.id.geotrace_save).performClick();
        assertTrue(FormSteps.dialogText(), FormSteps.dialogText().contains(trace.getString(R.string.geotrace_polygon_warning)));
        assertTrue(!trace.isFinishing());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        walkTo(CORNERS[3]);
        take.performClick();
        assertEquals("4", db("select count(*) from ktv_geotrace_trackeddata where dataelement = 'zu98l7YBtMy'"));
        trace.findViewById(R.id.geotrace_save).performClick();
        assertTrue(FormSteps.dialogText(), trace.isFinishing());
        // about 111 m by 111 m: 1.23 ha, stored as the plantation's polygon area
        String area = db("select value from TrackedEntityDataValueFlow where dataElement = 'PltArea0001'");
        assertEquals(1.23, Double.parseDouble(area), 0.02);
        String polygon = ((EditText) FormSteps.row(form, "Garden polygon").findViewById(R.id.edittext_row_edittext)).getText().toString();
        assertTrue(polygon, polygon.startsWith("POLYGON") && polygon.contains("101.131"));
        assertEquals(polygon, db("select value from TrackedEntityDataValueFlow where dataElement = 'zu98l7YBtMy'"));
    }

    /**
     * A walked polygon backed up through the screen's menu to an AESCrypt-encrypted file the user
     * picks, then restored from that file after its preview.
     */
    @Test
    public void polygonBackedUpAndRestored() throws Exception {
        Activity form = newPlantationForm();
        Activity walk = walkAllCorners(form);
        walk.findViewById(R.id.geotrace_save).performClick();
        assertTrue(walk.isFinishing());

        // the saved polygon opens with the menu; its backup goes to the file the user creates
        FormSteps.row(form, "Garden polygon").findViewById(R.id.btnGeoTrace).performClick();
        Activity trace = Screens.next();
        File file = new File(trace.getFilesDir(), "polygon-backup.json");
        assertTrue(file.createNewFile());
        trace.findViewById(R.id.geotrace_menu).performClick();
        assertTrue(FormSteps.tapInWindows(trace.getString(R.string.lbl_backup_polygon)));
        Intent create = shadowOf(trace).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        shadowOf(trace).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        String backup = new String(Files.readAllBytes(file.toPath()));
        assertTrue(backup, backup.length() > 0 && !backup.contains("coordinates") && !backup.contains("101.13"));

        // restored from that file: the preview shows its four points, the user accepts
        trace.findViewById(R.id.geotrace_menu).performClick();
        assertTrue(FormSteps.tapInWindows(trace.getString(R.string.lbl_restore_polygon)));
        Intent pick = shadowOf(trace).getNextStartedActivityForResult().intent;
        shadowOf(trace).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Screens.idle();
        View preview = ((FragmentActivity) trace).getSupportFragmentManager().findFragmentByTag("PREVIEWGEO").getView();
        assertEquals("4", ((TextView) preview.findViewById(R.id.val5)).getText().toString());
        preview.findViewById(R.id.btnRestore).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals("POLYGON((0.34 101.13,0.34 101.131,0.341 101.131,0.341 101.13))",
                db("select value from TrackedEntityDataValueFlow where dataElement = 'zu98l7YBtMy'"));
        assertEquals("4", db("select count(*) from ktv_geotrace_trackeddata where dataelement = 'zu98l7YBtMy'"));
    }

    /** The screen turned while the restore preview is open: the preview comes back with its backup and restores it. */
    @Test
    public void polygonRestoredAfterTheScreenIsTurned() throws Exception {
        Activity form = newPlantationForm();
        walkAllCorners(form).findViewById(R.id.geotrace_save).performClick();
        FormSteps.row(form, "Garden polygon").findViewById(R.id.btnGeoTrace).performClick();
        Activity trace = Screens.next();
        File file = new File(trace.getFilesDir(), "polygon-backup.json");
        assertTrue(file.createNewFile());
        trace.findViewById(R.id.geotrace_menu).performClick();
        assertTrue(FormSteps.tapInWindows(trace.getString(R.string.lbl_backup_polygon)));
        Intent create = shadowOf(trace).getNextStartedActivityForResult().intent;
        shadowOf(trace).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        trace.findViewById(R.id.geotrace_menu).performClick();
        assertTrue(FormSteps.tapInWindows(trace.getString(R.string.lbl_restore_polygon)));
        Intent pick = shadowOf(trace).getNextStartedActivityForResult().intent;
        shadowOf(trace).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Screens.idle();

        trace.recreate();
        Screens.idle();
        Activity turned = Screens.resumed("GeoTraceNewActivity");
        View preview = ((FragmentActivity) turned).getSupportFragmentManager().findFragmentByTag("PREVIEWGEO").getView();
        assertEquals("4", ((TextView) preview.findViewById(R.id.val5)).getText().toString());
        preview.findViewById(R.id.btnRestore).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals("POLYGON((0.34 101.13,0.34 101.131,0.341 101.131,0.341 101.13))",
                db("select value from TrackedEntityDataValueFlow where dataElement = 'zu98l7YBtMy'"));
    }

    /** A walked boundary exported as KML: each coordinate tuple is "lon,lat,alt", without spaces. */
    @Test
    public void polygonExportedAsKml() throws Exception {
        Activity form = newPlantationForm();
        Activity walk = walkAllCorners(form);
        // the device's Download folder
        File download = new File(android.os.Environment.getExternalStorageDirectory(), "Download");
        assertTrue(download.mkdirs());
        walk.findViewById(R.id.geotrace_export).performClick();
        File[] kml = download.listFiles((dir, name) -> name.endsWith(".kml"));
        assertEquals(1, kml.length);
        String text = new String(Files.readAllBytes(kml[0].toPath()));
        assertTrue(text, text.contains("101.13,0.34,"));
        assertTrue(text, !text.contains("101.13, 0.34"));
    }

    /** A walked corner dragged on the map: its stored point moves with it. */
    @Test
    public void pointDraggedIsStoredWhereItWasDropped() throws Exception {
        Activity trace = walkAllCorners(newPlantationForm());
        Marker corner = GeoSteps.dragLastCorner(trace);

        assertTrue(CORNERS[3][0] != corner.getPosition().getLatitude());
        assertEquals("1", db("select count(*) from ktv_geotrace_trackeddata where dataelement = 'zu98l7YBtMy' and latitude = '"
                + corner.getPosition().getLatitude() + "' and longitude = '" + corner.getPosition().getLongitude() + "'"));
    }

    /** From the form's "Garden polygon" row, the geotrace screen with a point taken at each of the four corners. */
    private static Activity walkAllCorners(Activity form) throws Exception {
        GeoSteps.gpsService();
        FormSteps.row(form, "Garden polygon").findViewById(R.id.btnGeoTrace).performClick();
        Activity walk = Screens.next();
        for (double[] corner : CORNERS) {
            walkTo(corner);
            walk.findViewById(R.id.btn_action).performClick();
        }
        return walk;
    }

    /**
     * The user walks to this place and the GPS gets a fix there; a point taken holds the button
     * for two seconds (the screen's own timer) first.
     */
    private static void walkTo(double[] place) throws InterruptedException {
        Thread.sleep(2100);
        GeoSteps.fix(place[0], place[1]);
    }

    static String db(String sql) {
        return com.quatalia.farmxtension.data.local.KtvDbHelper.getInstance().getValue(sql);
    }

    private static JsonObject plot(String nr) {
        for (JsonObject p : LocalServerApp.backend.store().where("plantations", o -> "7001".equals(o.get("FarmerUID").getAsString())
                && nr.equals(o.get("PlantationNr").getAsString()))) return p;
        return null;
    }
}
