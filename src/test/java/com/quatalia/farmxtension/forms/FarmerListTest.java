package com.quatalia.farmxtension.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.main.MainFlow;
import com.quatalia.farmxtension.ui.farmer.SearchFarmerFilterDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The farm-gate farmer list (dashboard "Menu Farmer"), filtered by work area, and a farmer's detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FarmerListTest {

    @Test
    public void listFilterByWorkAreaAndDetail() throws Exception {
        Activity farmers = farmerList();
        RecyclerView list = farmers.findViewById(R.id.rvFarmer);
        assertTrue(shown(list).toString(), shown(list).containsAll(Arrays.asList("Sutrisno", "Siti Aminah", "Joko Susilo")));

        // search → work area: Riau / Kampar / Kampar Kiri (Joko farms in Kampar Kiri Hulu)
        View panel = filterPanel(farmers);
        pickArea(panel, "Kampar Kiri");
        panel.findViewById(R.id.btnApply).performClick();
        assertTrue(Screens.waitFor(() -> shown(list).size() == 2 && shown(list).containsAll(Arrays.asList("Sutrisno", "Siti Aminah")), 10));

        // a farmer's detail
        int at = shown(list).indexOf("Siti Aminah");
        FormSteps.item(list, at).findViewById(R.id.layHistory).performClick();
        Activity detail = Screens.next();
        assertEquals("FarmerCtDetailActivity", detail.getClass().getSimpleName());
        assertEquals("Siti Aminah", ((TextView) detail.findViewById(R.id.tv_farmer_name)).getText().toString());
        assertEquals("Kampar Kiri", ((TextView) detail.findViewById(R.id.tv_val_4)).getText().toString());
    }

    @Test
    public void nameSearchWithWorkAreaListsEitherMatch() throws Exception {
        Activity farmers = farmerList();
        RecyclerView list = farmers.findViewById(R.id.rvFarmer);

        // search by farmer name "Siti" plus work area Kampar Kiri Hulu (Joko's): either match is listed, not Sutrisno
        View panel = filterPanel(farmers);
        panel.findViewById(R.id.rl_searchBy).performClick();
        Dialog searchBy = ShadowDialog.getLatestDialog();
        searchBy.findViewById(R.id.rb_1).performClick();
        searchBy.findViewById(R.id.close_dialog).performClick();
        Screens.idle();
        ((EditText) panel.findViewById(R.id.etSearch)).setText("Siti");
        pickArea(panel, "Kampar Kiri Hulu");
        panel.findViewById(R.id.btnApply).performClick();
        boolean either = Screens.waitFor(() -> shown(list).size() == 2 && shown(list).containsAll(Arrays.asList("Siti Aminah", "Joko Susilo")), 10);
        assertTrue(shown(list).toString(), either);
    }

    /** Without a search, the robusta tab lists the robusta farmers only (none of the seed's), and "All" all three. */
    @Test
    public void robustaTabListsItsFarmersOnly() throws Exception {
        Activity farmers = farmerList();
        RecyclerView list = farmers.findViewById(R.id.rvFarmer);
        farmers.findViewById(R.id.ll_sort_robusta).performClick();
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == 0, 10));
        farmers.findViewById(R.id.ll_sort_all).performClick();
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == 3, 10));
    }

    /** With the farmer group among the program's report fields, a farmer's row shows the group in its group field. */
    @Test
    public void rowShowsTheFarmerGroup() throws Exception {
        // the report fields in the order the row reads them: name, ID, code, phone, address, farmer group
        List<String> report = Arrays.asList("hgRo1qiF4rQ", "WSgxCBozxdW", "PlHXCnPekD0", "HPWIySnKrLy", "HMTQaZJXSYt", "nPzZjmW8v5U");
        JsonArray sections = LocalServerApp.backend.store().seed("metadata").getAsJsonObject()
                .getAsJsonArray("programs").get(0).getAsJsonObject().getAsJsonArray("sections");
        JsonArray identity = sections.get(0).getAsJsonArray().get(3).getAsJsonArray();
        JsonArray nameFirst = new JsonArray();
        nameFirst.add(identity.get(3));
        for (int i = 0; i < identity.size(); i++) if (i != 3) nameFirst.add(identity.get(i));
        sections.get(0).getAsJsonArray().set(3, nameFirst);
        for (JsonElement section : sections) {
            for (JsonElement de : section.getAsJsonArray().get(3).getAsJsonArray()) {
                JsonArray d = de.getAsJsonArray();
                d.set(4, new JsonPrimitive(report.contains(d.get(0).getAsString()) ? 1 : 0));
            }
        }

        Activity farmers = farmerList();
        RecyclerView list = farmers.findViewById(R.id.rvFarmer);
        View sutrisno = FormSteps.item(list, shown(list).indexOf("Sutrisno"));
        assertEquals("Jl. Lintas Timur 12", ((TextView) sutrisno.findViewById(R.id.tv_farmerAddress)).getText().toString());
        assertEquals("KT Sawit Jaya", ((TextView) sutrisno.findViewById(R.id.tv_farmerGroup)).getText().toString());
    }

    /** Signs in and opens the dashboard's "Menu Farmer": all three farmers are listed. */
    private static Activity farmerList() throws Exception {
        Activity main = MainFlow.signInAndSync();
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        MainFlow.rowWithText(menu, "Menu Farmer").findViewById(R.id.dash_ripple).performClick();
        Screens.idle();
        Activity farmers = Screens.next();
        assertEquals("FarmerActivity", farmers.getClass().getSimpleName());
        RecyclerView list = farmers.findViewById(R.id.rvFarmer);
        assertTrue(Screens.waitFor(() -> shown(list).size() == 3, 10));
        return farmers;
    }

    /** The search filter dialog's panel, opened from the action_search menu. */
    private static View filterPanel(Activity farmers) {
        shadowOf(farmers).clickMenuItem(R.id.action_search);
        Screens.idle();
        DialogFragment filter = (DialogFragment) ((FragmentActivity) farmers).getSupportFragmentManager()
                .findFragmentByTag(SearchFarmerFilterDialog.TAG);
        return filter.getDialog().getWindow().getDecorView();
    }

    /** Work area Riau / Kampar / subDistrict: opens the area list and ticks the sub-district. */
    private static void pickArea(View panel, String subDistrict) {
        panel.findViewById(R.id.rl_workArea).performClick();
        Screens.idle();
        ExpandableListView areas = panel.findViewById(R.id.accordion);
        areas.expandGroup(0);
        MainFlow.layout(areas);
        FormSteps.text(areas, "Kampar").performClick();
        Screens.idle();
        TextView label = null;
        for (TextView t : FormSteps.all(areas, TextView.class)) if (subDistrict.contentEquals(t.getText())) label = t;
        ((View) label.getParent()).findViewById(R.id.cb_child).performClick();
    }

    /** The farmer each row shows (the row's columns follow the program's report fields). */
    private static java.util.List<String> shown(RecyclerView list) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            String texts = MainFlow.texts(FormSteps.item(list, i));
            for (String n : new String[]{"Sutrisno", "Siti Aminah", "Joko Susilo"}) if (texts.contains(n)) names.add(n);
        }
        return names;
    }
}
