package com.quatalia.farmxtension.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.main.MainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

/** A delivery recorded offline, uploaded later from the dashboard's cloud icon. */
@RunWith(RobolectricTestRunner.class)
public class UploadPendingTest {

    @Test
    public void offlineDeliveryUploadedFromTheCloudIcon() throws Exception {
        MainActivity2 main = MainFlow.signInAndSync();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        // the system tells the app's network listeners (WorkManager's among them), as a device does
        for (ConnectivityManager.NetworkCallback c : shadowOf(cm).getNetworkCallbacks()) c.onLost(cm.getActiveNetwork());

        // offline, the cloud icon says so and uploads nothing
        main.findViewById(R.id.id_circle_main).performClick();
        assertEquals("Tidak ada jaringan internet !", ShadowToast.getTextOfLatestToast());

        // a delivery saved while offline stays pending
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        MainFlow.rowWithText(menu, main.getString(R.string.dashboard_btn_delivery)).findViewById(R.id.dash_ripple).performClick();
        Screens.idle();
        Activity deliveries = Screens.next();
        deliveries.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_submit).performClick();
        Screens.idle();
        Activity add = Screens.next();
        add.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_save).performClick();
        // the save is over (its progress closed, or its screen) while still offline: else it would send the delivery itself
        Dialog saving = ShadowDialog.getLatestDialog();
        assertTrue(Screens.waitFor(() -> pending().size() == 1 && (add.isFinishing() || !saving.isShowing()), 10));
        String uid = pending().get(0).get("uid");

        // back online: the cloud icon uploads it
        shadowOf(cm).setActiveNetworkInfo(online);
        tellNetwork(cm);
        main.findViewById(R.id.id_circle_main).performClick();
        Screens.idle();
        assertNotNull(shownDialog(main));
        // the system keeps telling listeners that register late (WorkManager's) the current network;
        // a slow machine may also reach the worker's 30 s retry
        if (!Screens.waitFor(() -> tellNetwork(cm) && shownDialog(main) == null, 90)) {
            fail("still syncing: " + WorkManager.getInstance(main).getWorkInfosByTag("DELIVERYSUBMIT").get());
        }
        assertEquals("Semua data sudah di sinkron.", ShadowToast.getTextOfLatestToast());
        JsonObject sent = LocalServerApp.backend.store().find("deliveries", "uid", uid);
        assertNotNull(sent);
        // the number the server gave is kept, and nothing is pending any more
        assertEquals(0, pending().size());
        assertEquals(sent.get("DeliveryNumber").getAsString(), KtvDbHelper.getInstance().getValue(
                "select DeliveryNumber from ktv_ct_delivery_download where uid = '" + uid + "'"));
    }

    /** The current network, told to the app's network listeners as a device tells them. */
    private static boolean tellNetwork(ConnectivityManager cm) {
        for (ConnectivityManager.NetworkCallback c : shadowOf(cm).getNetworkCallbacks()) {
            c.onCapabilitiesChanged(cm.getActiveNetwork(), cm.getNetworkCapabilities(cm.getActiveNetwork()));
        }
        return true;
    }

    /** The deliveries the device holds as not sent. */
    @SuppressWarnings("unchecked")
    private static List<HashMap<String, String>> pending() {
        try {
            return KtvDbHelper.getInstance().execSql2("select uid from ktv_ct_delivery_download where isSync = 'false'");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Fragment shownDialog(MainActivity2 main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) return f;
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof DialogFragment && ((DialogFragment) c).getDialog() != null && ((DialogFragment) c).getDialog().isShowing()) return c;
            }
        }
        return null;
    }
}
