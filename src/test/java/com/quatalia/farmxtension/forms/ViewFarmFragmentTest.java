/*
 * Checks that the coaching task's farm page hides its farm block when the status entity
 * ZDtbD7lGxlp carries 4. One test builds the fragment through newInstanceForSection and loads the
 * status followed by a later entity. The other builds the fragment through the fragment factory,
 * sets its arguments afterwards and loads the status alone. Both add the fragment to the signed-in
 * main activity with commitNow, so its view exists before showDataEntryForm is called.
 */
package com.quatalia.farmxtension.forms;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.ui.coaching_task.ViewFarmFragment;

import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** The farm page of a coaching task: the farm block follows the hiding entity's loaded value. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ViewFarmFragmentTest {

    @Test
    public void farmBlockStaysHiddenWhenLaterEntitiesLoad() throws Exception {
        FragmentActivity main = (FragmentActivity) Screens.signInAndSync();
        ViewFarmFragment farm = ViewFarmFragment.newInstanceForSection(null, "event1", "", true);
        // commitNow attaches the fragment at once, so requireView works right after
        // showDataEntryForm.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, farm).commitNow();
        // The status entity is built by hand with the value 4, and the block's visibility is
        // checked against it.
        FormEntityEditText hiding = new FormEntityEditText("ZDtbD7lGxlp", "Status", "Status", null, null);
        hiding.setValue("4");
        FormEntityEditText trees = new FormEntityEditText("trees00001", "Trees", "Trees", null, null);
        trees.setValue("120");
        // Trees follows the status in the list, checking that a later entity does not undo the
        // hide.
        farm.showDataEntryForm(Arrays.asList(hiding, trees));
        assertEquals(View.GONE, farm.requireView().findViewById(R.id.ll_view_farm).getVisibility());
    }

    @Test
    public void fragmentRecreatedBySystemShowsTheForm() throws Exception {
        FragmentActivity main = (FragmentActivity) Screens.signInAndSync();
        // as the system rebuilds it after a turn: the no-argument constructor, then the kept arguments
        ViewFarmFragment farm = (ViewFarmFragment) main.getSupportFragmentManager().getFragmentFactory()
                .instantiate(main.getClassLoader(), ViewFarmFragment.class.getName());
        // The arguments are taken from a fresh instance, giving the same bundle
        // newInstanceForSection builds.
        farm.setArguments(ViewFarmFragment.newInstanceForSection(null, "event1", "", true).getArguments());
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, farm).commitNow();
        FormEntityEditText hiding = new FormEntityEditText("ZDtbD7lGxlp", "Status", "Status", null, null);
        hiding.setValue("4");
        // Only the status entity is loaded here: the check is that the rebuilt fragment still
        // reaches the form and applies the hide.
        farm.showDataEntryForm(Arrays.asList(hiding));
        assertEquals(View.GONE, farm.requireView().findViewById(R.id.ll_view_farm).getVisibility());
    }
}
