/*
 * Drives the purchase and delivery list screens after a sign-in with sync. Each screen is opened
 * from its dashboard tile, and its search or sort icon is clicked. The dialog fragment that
 * appears is found by shownDialog and filled in. Results are read back from the list adapter's
 * count, from a row found by its text, from the no-data label or from the latest toast. The
 * delivery icons and add button take their ids from a different R class than the rest. The last
 * test recreates the purchase screen and looks up its new instance to check the restored sort
 * dialog.
 */
package com.quatalia.farmxtension.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.main.MainFlow;
import com.quatalia.farmxtension.ui.main.MainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The search, sort and pick dialogs of the purchase and delivery lists. */
@RunWith(RobolectricTestRunner.class)
public class ListDialogsTest {

    private static final int DELIVERY_SEARCH = com.quatalia.palmoiltraceabilityx.R.id.id_imgSearchDelivery;
    private static final int DELIVERY_SORT = com.quatalia.palmoiltraceabilityx.R.id.id_imgSortDelivery;
    private static final int DELIVERY_ADD = com.quatalia.palmoiltraceabilityx.R.id.btn_submit;

    @Test
    public void searchSortAndPick() throws Exception {
        MainActivity2 main = MainFlow.signInAndSync();
        FragmentActivity purchases = open(main, main.getString(R.string.transaction));
        RecyclerView rows = purchases.findViewById(R.id.rvTransaction);
        // Count of every purchase before any search, compared after the sort to show that the
        // search was dropped.
        int all = rows.getAdapter().getItemCount();

        // search by purchase number
        purchases.findViewById(R.id.id_imgSearchTrans).performClick();
        Screens.idle();
        View search = shownDialog(purchases);
        ((EditText) search.findViewById(R.id.id_name_dialog_search)).setText("TRX-2001-000001");
        search.findViewById(R.id.btnApply).performClick();
        // The dialog's closing is waited for before the list is read; MainFlow.layout then runs so
        // that rowWithText has rows to find.
        assertTrue(Screens.waitFor(() -> shownDialog(purchases) == null, 10));
        MainFlow.layout(rows);
        // A search for one purchase number leaves exactly one item in the adapter.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertNotNull(MainFlow.rowWithText(rows, "TRX-2001-000001"));

        // sort, oldest first: the choice applies at once, to every purchase (the search is dropped)
        purchases.findViewById(R.id.id_imgSortTrans).performClick();
        Screens.idle();
        View sort = shownDialog(purchases);
        assertEquals("Oldest first", ((TextView) sort.findViewById(R.id.radioButton2)).getText().toString());
        sort.findViewById(R.id.radioButton2).performClick();
        Screens.idle();
        assertNull(shownDialog(purchases));
        assertEquals(all, rows.getAdapter().getItemCount());

        // deliveries: sort by shipping date, oldest first, applied with the button
        FragmentActivity deliveries = open(main, main.getString(R.string.dashboard_btn_delivery));
        deliveries.findViewById(DELIVERY_SORT).performClick();
        Screens.idle();
        View dsort = shownDialog(deliveries);
        // From deliveries the shared sort dialog hides its purchase filter section; the
        // turned-screen test checks the opposite for purchases.
        assertEquals(View.GONE, dsort.findViewById(R.id.ll_trans_filter).getVisibility());
        dsort.findViewById(R.id.radioButtondelivery2).performClick();
        dsort.findViewById(R.id.radioButtonOrder1).performClick();
        // Unlike the purchase sort, the delivery choices take effect only through this apply
        // button.
        dsort.findViewById(R.id.btn_apply_filter).performClick();
        Screens.idle();
        assertNull(shownDialog(deliveries));

        // a new delivery picks its vehicle from the list of the downloaded settings
        deliveries.findViewById(DELIVERY_ADD).performClick();
        Screens.idle();
        FragmentActivity add = (FragmentActivity) Screens.next();
        add.findViewById(R.id.edTypeTransportationTransaction).performClick();
        Screens.idle();
        // The vehicle list is a plain dialog, not a fragment, so the shadow's latest dialog is
        // used instead of shownDialog.
        Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView vehicles = list.findViewById(R.id.rvListDialogCustom);
        View pickup = MainFlow.rowWithText(vehicles, "Pick-up 2 t");
        pickup.performClick();
        Screens.idle();
        // Picking a row both closes the list and copies its text into the field.
        assertFalse(list.isShowing());
        assertEquals("Pick-up 2 t", ((TextView) add.findViewById(R.id.edTypeTransportationTransaction)).getText().toString());
    }

    @Test
    public void searchesThatFindNothingOrLackADate() throws Exception {
        MainActivity2 main = MainFlow.signInAndSync();
        FragmentActivity purchases = open(main, main.getString(R.string.transaction));

        // a purchase number that does not exist: the list says there is nothing
        purchases.findViewById(R.id.id_imgSearchTrans).performClick();
        Screens.idle();
        View search = shownDialog(purchases);
        ((EditText) search.findViewById(R.id.id_name_dialog_search)).setText("TRX-9999");
        search.findViewById(R.id.btnApply).performClick();
        assertTrue(Screens.waitFor(() -> shownDialog(purchases) == null, 10));
        // An empty result shows the tv_nodata label.
        assertEquals(View.VISIBLE, purchases.findViewById(R.id.tv_nodata).getVisibility());

        // a start date without an end date: asked for, nothing searched
        purchases.findViewById(R.id.id_imgSearchTrans).performClick();
        Screens.idle();
        View again = shownDialog(purchases);
        ((EditText) again.findViewById(R.id.id_name_dialog_search)).setText("");
        again.findViewById(R.id.id_date_pick_first_dialog_search).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker counts months from zero, so month 4 here appears as 05 in the field below.
        picker.updateDate(2024, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals("2024-05-01", ((EditText) again.findViewById(R.id.id_date_pick_first_dialog_search)).getText().toString());
        again.findViewById(R.id.btnApply).performClick();
        // The condition never holds, so the wait only lets queued work run until its limit before
        // the toast is read.
        Screens.waitFor(() -> false, 1);
        assertEquals("Pilih tanggal akhir terlebih dahulu !", ShadowToast.getTextOfLatestToast());
        // The dialog stays open because the search was refused.
        assertNotNull(shownDialog(purchases));

        // a delivery number that does not exist
        FragmentActivity deliveries = open(main, main.getString(R.string.dashboard_btn_delivery));
        deliveries.findViewById(DELIVERY_SEARCH).performClick();
        Screens.idle();
        View dsearch = shownDialog(deliveries);
        ((EditText) dsearch.findViewById(R.id.id_name_dialog_search)).setText("999");
        dsearch.findViewById(R.id.btnApply).performClick();
        Screens.waitFor(() -> false, 2);
        assertEquals(View.VISIBLE, deliveries.findViewById(R.id.tv_nodata).getVisibility());
    }

    @Test
    public void sortDialogKeepsThePurchaseOptionsWhenTheScreenTurns() throws Exception {
        MainActivity2 main = MainFlow.signInAndSync();
        FragmentActivity purchases = open(main, main.getString(R.string.transaction));
        purchases.findViewById(R.id.id_imgSortTrans).performClick();
        Screens.idle();
        // recreate replaces the activity instance and the purchases reference keeps the old one,
        // so the resumed screen is looked up by its class name.
        purchases.recreate();
        Screens.idle();
        View sort = shownDialog((FragmentActivity) Screens.resumed(purchases.getClass().getSimpleName()));
        assertEquals(View.VISIBLE, sort.findViewById(R.id.ll_trans_filter).getVisibility());
        assertEquals(View.GONE, sort.findViewById(R.id.ll_delivery_filter).getVisibility());
    }

    /** Taps the dashboard tile and returns the list screen it opens. */
    private static FragmentActivity open(MainActivity2 main, String tile) throws Exception {
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        // The tile row is found by its label, and the click goes to its dash_ripple child.
        MainFlow.rowWithText(menu, tile).findViewById(R.id.dash_ripple).performClick();
        Screens.idle();
        FragmentActivity screen = (FragmentActivity) Screens.next();
        // Gives the new list screen time to load before it is returned; the condition never holds.
        Screens.waitFor(() -> false, 1);
        return screen;
    }

    private static View shownDialog(FragmentActivity a) {
        // Returns the view of the first dialog fragment whose dialog is showing, or null when none
        // is, which is how the tests tell that a dialog has closed.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                Dialog d = ((DialogFragment) f).getDialog();
                if (d != null && d.isShowing()) return f.getView();
            }
        }
        return null;
    }
}
