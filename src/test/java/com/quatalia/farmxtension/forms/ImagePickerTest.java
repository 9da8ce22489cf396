/*
 * Checks that the image picker keeps its images and the ticked image when the activity is
 * recreated, as on a screen turn, and returns the ticked image's id on save. The test builds a
 * two-child Picker and hands it to ImagePickerActivity through its static setter before starting
 * it. It then ticks the first row, recreates the activity and reads the rebuilt screen.
 */
package com.quatalia.farmxtension.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;

import org.hisp.dhis.client.sdk.ui.activities.ImagePickerActivity;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** The image picker of a form's image row, as the row hands it its images and opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ImagePickerTest {

    @Test
    public void pickerTurnedKeepsImagesAndSelection() throws Exception {
        Activity main = Screens.signInAndSync();
        Picker images = Picker.create("Fruit");
        images.setDescription("fruit");
        images.setChildren(Arrays.asList(Picker.create("f=1", "Ripe", null, "", images), Picker.create("f=2", "Raw", null, "", images)));
        // The picker goes in through the static setter, not the intent. The intent carries only
        // the type, event and data element extras.
        ImagePickerActivity.setPicker(images);
        Activity picker = Screens.start(new Intent(main, ImagePickerActivity.class).putExtra("type", "MULTIPLE")
                .putExtra("event", "7002").putExtra("dataelement", "ImgDe000001"));
        // Clicking row 0 ticks the first child, Ripe. The later count label and the saved result
        // both depend on this single tick.
        FormSteps.item(picker.findViewById(R.id.rc_image_picker), 0).performClick();

        picker.recreate();
        Screens.idle();
        // After recreate the old instance is gone, so the resumed ImagePickerActivity is looked up
        // again and every later check reads from it.
        Activity turned = Screens.resumed("ImagePickerActivity");
        assertNotNull(turned);
        RecyclerView rows = turned.findViewById(R.id.rc_image_picker);
        assertEquals(2, rows.getAdapter().getItemCount());
        // label_select_count is formatted with 1 and 2: one image ticked out of two.
        assertEquals(turned.getString(R.string.label_select_count, 1, 2), ((CheckBox) turned.findViewById(R.id.cb_image_picker)).getText());
        turned.findViewById(R.id.tx_save_image_picker).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(turned).getResultCode());
        // The saved result carries "1" under RESULT_ID for the single ticked image.
        assertEquals("1", shadowOf(turned).getResultIntent().getStringExtra(ImagePickerActivity.RESULT_ID));
    }
}
