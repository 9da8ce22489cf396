/*
 * Walks one SNA interview through the app's screens in a Robolectric run: sign-in and sync, the
 * farmer Sutrisno's SNA program, a district's farmer download, then an interview naming a
 * downloaded farmer, and finally checks of what the local database holds. Each screen comes from
 * the one before it through Screens.next, and results come back through Screens.returnResult, so
 * the steps only work in this order. Three private helpers do the lookups: shown finds a visible
 * view by id anywhere in a window, page finds a fragment's view by its class's simple name, and db
 * reads one value by SQL.
 */
package com.quatalia.farmxtension.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.forms.FormSteps;
import com.quatalia.farmxtension.data.local.KtvDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** An SNA interview of a farmer, naming a farmer of the district list downloaded from the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SnaTest {

    @Test
    public void interviewNamesADownloadedFarmer() throws Exception {
        Activity main = Screens.signInAndSync();
        Activity menu = GeoSteps.farmerMenu(main, "Sutrisno");
        assertTrue(Screens.waitFor(() -> FormSteps.tap(menu, "SNA"), 10));
        Activity interviews = Screens.next();
        assertEquals("SubEventsActivity", interviews.getClass().getSimpleName());

        // the district list of the user's group access (codes 4 and 5), Kampar picked: its farmers downloaded
        shadowOf(interviews).clickMenuItem(R.id.action_download_sna_person);
        Screens.idle();
        // tapInWindows returns false when no open window shows "Kampar", so a district list that
        // never appeared fails here.
        assertTrue(FormSteps.tapInWindows("Kampar"));
        // the server's SNA list of Kampar (2) and its registered farmers there (3)
        assertTrue(Screens.waitFor(() -> "5".equals(db("select count(*) from ktv_sna_lookup_farmer where DistrictName = 'Kampar'")), 20));

        interviews.findViewById(R.id.btn_add_quesioner).performClick();
        Activity form = Screens.next();
        assertEquals("FormSectionSnaActivity", form.getClass().getSimpleName());
        // shown gives null until the section's field is built and on screen, so waitFor polls it
        // up to the limit of 10.
        assertTrue(Screens.waitFor(() -> shown(form, R.id.etB2) != null, 10));
        shown(form, R.id.etB2).performClick();
        Activity search = Screens.next();
        assertEquals("SearchPeopleActivity", search.getClass().getSimpleName());
        RecyclerView people = shown(search, R.id.rv_people);
        // rowShowing gives -1 when no row shows this exact text, and the next assertion catches
        // that.
        int row = GeoSteps.rowShowing(people, "Rahmat - 7101");
        assertTrue(row >= 0);
        FormSteps.item(people, row).findViewById(R.id.layParent).performClick();
        shadowOf(search).clickMenuItem(R.id.action_done);
        // The search's result has to be handed back to the form before the named list below has
        // its first row.
        Screens.returnResult(form, search);

        // the named farmer's connection
        View save = shown(form, R.id.btnSaveSna);
        // Saving stays off until the named farmer has a connection set.
        assertTrue(!save.isEnabled());
        RecyclerView named = shown(form, R.id.rvB2);
        FormSteps.item(named, 0).findViewById(R.id.layParent).performClick();
        Activity connection = Screens.next();
        assertEquals("SetConnectionActivity", connection.getClass().getSimpleName());
        RecyclerView roles = connection.findViewById(R.id.rvX5);
        FormSteps.item(roles, 0).findViewById(R.id.checkbox_item).performClick();
        View save5 = connection.findViewById(R.id.btnSaveSna);
        // Ticking the first role alone is enough to turn saving on.
        assertTrue(save5.isEnabled());
        // "Other" ticked needs its text before the connection can be saved
        View other = FormSteps.item(roles, roles.getAdapter().getItemCount() - 1).findViewById(R.id.checkbox_item);
        // The last row is "Other"; ticked with its text still empty, it turns saving off, and
        // unticking it turns saving back on.
        other.performClick();
        assertTrue(!save5.isEnabled());
        other.performClick();
        assertTrue(save5.isEnabled());
        connection.findViewById(R.id.btnSaveSna).performClick();
        Screens.returnResult(form, connection);
        // With the connection returned, the interview's own save button is now on.
        assertTrue(save.isEnabled());
        save.performClick();

        // part C: Rahmat marked as an influencer; part A: the farmer group as formal source, completed
        View influencers = page(form, "SnaInfluencerFragment");
        // page throws an AssertionError when no attached fragment has this class name, so a
        // missing page fails at once.
        FormSteps.item(influencers.findViewById(R.id.rvC2), 0).findViewById(R.id.cbInfluence).performClick();
        influencers.findViewById(R.id.btnSaveSna).performClick();
        View formal = page(form, "SnaFormalFragment");
        RecyclerView sources = formal.findViewById(R.id.rvA2);
        assertEquals("Farmer group", ((TextView) FormSteps.item(sources, 0).findViewById(R.id.checkbox_item)).getText().toString());
        FormSteps.item(sources, 0).findViewById(R.id.checkbox_item).performClick();
        formal.findViewById(R.id.btnSaveSna).performClick();
        Screens.idle();
        assertTrue(FormSteps.dialogText(), FormSteps.dialogText().contains(form.getString(R.string.saved_and_inprocess_sync)));

        // Only this interview has been saved, so this gives its event uid, which the lookups below
        // filter on.
        String event = db("select uId from EventFlow where program = 'a6jAadA3yr2'");
        // The value is stored as Base64 without line breaks; once decoded, it is JSON that the
        // assertions search as plain text.
        String informal = new String(Base64.decode(db("select value from TrackedEntityDataValueFlow where event = '" + event
                + "' and dataElement = 'tTjD7qBGcJW'"), Base64.NO_WRAP));
        assertTrue(informal, informal.contains("\"Rahmat\"") && informal.contains("7101"));
        assertTrue(informal, informal.contains("\"influencer\":true"));
        String formalValue = new String(Base64.decode(db("select value from TrackedEntityDataValueFlow where event = '" + event
                + "' and dataElement = 'vKKXXGgn2o2'"), Base64.NO_WRAP));
        // The first row ticked above, "Farmer group", is stored as code 1 in the sources array.
        assertTrue(formalValue, formalValue.contains("\"sources\":[1]"));
        assertEquals("COMPLETED", db("select status from EventFlow where uId = '" + event + "'"));
        // the interview belongs to the farmer it was opened from
        assertEquals("7001", db("select value from TrackedEntityDataValueFlow where event = '" + event
                + "' and dataElement = 'UaGtgyPm2MH'"));
    }

    /** The view of the interview's page shown by this fragment class. */
    private static View page(Activity form, String fragment) {
        // The first attached fragment whose simple class name matches wins, even if two of one
        // class are attached.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) form).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(fragment)) return f.getView();
        }
        throw new AssertionError("no " + fragment);
    }

    private static String db(String sql) {
        return KtvDbHelper.getInstance().getValue(sql);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(Activity a, int id) {
        // isShown skips views with this id that are hidden or sit on a page that is not on screen.
        // The first visible one is returned, or null if none is.
        for (View v : FormSteps.all(a.getWindow().getDecorView(), View.class)) {
            if (v.getId() == id && v.isShown()) return (T) v;
        }
        return null;
    }
}
