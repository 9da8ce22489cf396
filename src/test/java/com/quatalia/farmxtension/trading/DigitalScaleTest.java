/*
 * Opens the digital scale settings screen from the Settings tab and checks it against
 * Robolectric's Bluetooth and location shadows. In the first test, Bluetooth and the GPS provider
 * are switched on and a fake device is put in the LE scanner's results. The main looper is then
 * run ahead so the scan completes, and the listed device is tapped to connect. After that, a GATT
 * service carrying BluetoothLE's service and characteristic UUIDs is made discoverable and a
 * connection is simulated. Each read tap pulls the characteristic's JSON value, and the total
 * label is checked after each read. The second test leaves the screen mid-scan and checks that no
 * later dialog appears.
 */
package com.quatalia.farmxtension.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.accounts.Ui;
import com.quatalia.farmxtension.ui.digitalscale.SettingDigitalScaleActivity;
import com.quatalia.farmxtension.util.bluetooth_le.BluetoothLE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.UUID;

/**
 * Weights read from a BLE digital scale and summed on screen, opened from the Settings tab's
 * digital scale row; Robolectric's Bluetooth shadows are the scale.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalScaleTest {

    @Test
    public void readAndSumWeights() throws Exception {
        Activity main = TradeFlow.mainScreen();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth is switched on before the screen opens.
        shadowOf(adapter).setEnabled(true);
        // The GPS provider is switched on as well. Android ties BLE scanning to location.
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothDevice scale = ShadowBluetoothDevice.newInstance("AA:BB:CC:DD:EE:01");
        shadowOf(scale).setName("FarmScale");
        // A scan result with no scan record, an RSSI of -60 and a timestamp of 0.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(scale, null, -60, 0L));

        Ui.tab(main, R.string.navi_lbl_setting);
        main.findViewById(R.id.btn_digitalscale).performClick();
        Activity screen = Screens.next();
        assertTrue(screen instanceof SettingDigitalScaleActivity);
        screen.findViewById(R.id.scanBle).performClick();
        // Runs the main looper 11 seconds ahead so the screen's timed scan work has run before the
        // device list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        ListView devices = screen.findViewById(R.id.listBle);
        // Exactly one row, the fake scale, so row 0 below is that device.
        assertEquals(1, devices.getCount());
        devices.performItemClick(null, 0, 0);

        // the scale answers: connected, its weight service found
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(BluetoothLE.ble_uuid_service),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic weight = new BluetoothGattCharacteristic(UUID.fromString(BluetoothLE.ble_uuid_characteristic),
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(weight);
        // The tap on row 0 opened this GATT connection on the fake device.
        BluetoothGatt gatt = shadowOf(scale).getBluetoothGatts().get(0);
        shadowOf(gatt).addDiscoverableService(service);
        // The simulated connect lets the screen find the service added just above.
        shadowOf(scale).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);

        TextView total = screen.findViewById(R.id.jml_berat);
        weight.setValue("{\"id\":1,\"value\":12.5,\"unit\":\"kg\"}".getBytes(StandardCharsets.UTF_8));
        screen.findViewById(R.id.readBle).performClick();
        Screens.idle();
        // The first reading alone: the total is 12.5.
        assertEquals("12.5", total.getText().toString());
        // a reading that is not a weight is left out of the sum
        weight.setValue("{\"id\":2,\"unit\":\"kg\"}".getBytes(StandardCharsets.UTF_8));
        screen.findViewById(R.id.readBle).performClick();
        Screens.idle();
        weight.setValue("{\"id\":3,\"value\":7.25,\"unit\":\"kg\"}".getBytes(StandardCharsets.UTF_8));
        screen.findViewById(R.id.readBle).performClick();
        Screens.idle();
        // 12.5 + 7.25 = 19.75. The id 2 reading, which had no value field, added nothing.
        assertEquals("19.75", total.getText().toString());
        assertTrue(screen.findViewById(R.id.ll_setting_test_weight).isShown());
    }

    @Test
    public void closedWhileScanning() throws Exception {
        Activity main = TradeFlow.mainScreen();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Ui.tab(main, R.string.navi_lbl_setting);
        main.findViewById(R.id.btn_digitalscale).performClick();
        Activity screen = Screens.next();
        screen.findViewById(R.id.scanBle).performClick();
        // The latest dialog at this point is the one shown while scanning.
        Dialog scanning = ShadowDialog.getLatestDialog();
        assertTrue(scanning.isShowing());

        // the user leaves before the scan ends: the closed screen opens no "not found" dialog
        screen.finish();
        // Finishing alone is not enough. TradeFlow.close takes the screen through its closing
        // callbacks.
        TradeFlow.close(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // Eleven seconds later the latest dialog is still the scanning one, so the finished screen
        // showed nothing new after its scan ended.
        assertSame(scanning, ShadowDialog.getLatestDialog());
    }
}
