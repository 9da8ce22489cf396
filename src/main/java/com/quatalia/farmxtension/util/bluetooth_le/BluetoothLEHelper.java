/*
 * Scans for BLE devices, keeps one entry per MAC address in listDevices, and stops the scan by
 * itself after SCAN_PERIOD through a timer on the main-thread handler. connect() ends any running
 * scan and any earlier GATT connection before it opens a new one, whose events should come from
 * the callback built by bleCallbacks(). That callback records the connection state and starts
 * service discovery. read() then asks for a characteristic, and the value comes back through the
 * same callback to deliver(), which parses it and posts it to the listener on the main thread. The
 * scanning and connected flags are written from Bluetooth callback threads and read by callers.
 */
package com.quatalia.farmxtension.util.bluetooth_le;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Scans for BLE devices, connects to one over GATT and reads a characteristic from it. Each value
 * read (or notified) is parsed as a JSON object and handed to the DigitalScaleCallback on the main
 * thread.
 */
@SuppressLint("MissingPermission")
public class BluetoothLEHelper {

    private static final String TAG = BluetoothLEHelper.class.getSimpleName();
    /**
     * Scan length in milliseconds (10 s); the stopScan timer uses it, and getScanPeriod exposes
     * it.
     */
    private static final long SCAN_PERIOD = 10000;

    private final Context context;
    private final BluetoothAdapter bluetoothAdapter;
    /**
     * Bound to the main looper, so both the automatic scan stop and each reading handed to the
     * listener run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Scan callbacks and getListDevices callers can run on different threads, so every access
     * locks on this list.
     */
    private final List<BluetoothLE> listDevices = new ArrayList<>();
    /**
     * Kept as one instance so that removeCallbacks can cancel the pending stop when a new scan
     * starts.
     */
    private final Runnable stopScan = () -> scanLeDevice(false);

    private BluetoothGatt bluetoothGatt;
    private BluetoothLE device;
    private DigitalScaleCallback listener;
    private volatile boolean scanning = false;
    private volatile boolean connected = false;

    public interface DigitalScaleCallback {
        void onEvent(JsonObject jsonObject);
    }

    public BluetoothLEHelper(Context context) {
        this.context = context;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // The adapter can still be null on a device without Bluetooth; scanLeDevice then does
        // nothing.
        this.bluetoothAdapter = manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            addDevice(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) addDevice(result);
        }

        @Override
        public void onScanFailed(int errorCode) {
            Log.e(TAG, "scan failed: " + errorCode);
            // Clears the flag so isScanning reports false at once; the pending stopScan timer
            // still runs later.
            scanning = false;
        }
    };

    /** A device seen again only has its signal strength updated. */
    private void addDevice(ScanResult result) {
        BluetoothDevice found = result.getDevice();
        if (found == null) return;
        synchronized (listDevices) {
            for (BluetoothLE known : listDevices) {
                // Devices are matched by MAC address: a scale that advertises several times keeps
                // a single entry, holding the latest RSSI.
                if (known.getMacAddress().equals(found.getAddress())) {
                    known.setRssi(result.getRssi());
                    return;
                }
            }
            listDevices.add(new BluetoothLE(found.getName(), found.getAddress(), result.getRssi(), found));
        }
    }

    /**
     * true clears the device list and scans for getScanPeriod() milliseconds; false stops a
     * running scan.
     */
    public void scanLeDevice(boolean enable) {
        if (bluetoothAdapter == null) return;
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        if (scanner == null) return;
        if (enable) {
            synchronized (listDevices) {
                listDevices.clear();
            }
            // Without this, restarting a scan 3 s after the last one would be stopped by the old
            // timer 7 s later instead of after a full period.
            handler.removeCallbacks(stopScan);
            handler.postDelayed(stopScan, SCAN_PERIOD);
            scanning = true;
            scanner.startScan(scanCallback);
        } else {
            scanning = false;
            scanner.stopScan(scanCallback);
        }
    }

    public List<BluetoothLE> getListDevices() {
        synchronized (listDevices) {
            // Returns a copy, so callers can iterate it while the scan keeps adding devices.
            return new ArrayList<>(listDevices);
        }
    }

    public long getScanPeriod() {
        return SCAN_PERIOD;
    }

    public boolean isScanning() {
        return scanning;
    }

    /**
     * Starts a GATT connection; true when the connection attempt could be started. isConnected()
     * turns true once the device answers.
     */
    public boolean connect(BluetoothDevice bluetoothDevice, BluetoothGattCallback callback) {
        if (bluetoothDevice == null) return false;
        // At most one connection is held in bluetoothGatt: the scan is stopped and the previous
        // connection is closed before the new one opens.
        if (scanning) scanLeDevice(false);
        disconnect();
        bluetoothGatt = bluetoothDevice.connectGatt(context, false, callback);
        // True only means the attempt started; the outcome arrives later in
        // onConnectionStateChange.
        return bluetoothGatt != null;
    }

    public void disconnect() {
        connected = false;
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            // Closes the client as well, so no callback of the old connection keeps running.
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    /**
     * Tracks the connection state, discovers the services once connected and passes every value
     * read or notified to the listener.
     */
    public BluetoothGattCallback bleCallbacks() {
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    connected = true;
                    // read() can find the service only after this discovery has finished.
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    connected = false;
                    gatt.close();
                    // Only the current connection is cleared, so a late disconnect from an older
                    // GATT does not drop a newer one.
                    if (bluetoothGatt == gatt) bluetoothGatt = null;
                }
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                // Failed reads are dropped, and the listener is not told.
                if (status == BluetoothGatt.GATT_SUCCESS) deliver(characteristic.getValue());
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                deliver(characteristic.getValue());
            }
        };
    }

    private void deliver(byte[] value) {
        if (value == null || listener == null) return;
        // Trimmed so that padding or a trailing newline around the JSON text does not matter.
        String text = new String(value, StandardCharsets.UTF_8).trim();
        try {
            JsonElement element = JsonParser.parseString(text);
            // Valid JSON that is not an object, such as a bare number 12.5, is ignored.
            if (!element.isJsonObject()) return;
            JsonObject jsonObject = element.getAsJsonObject();
            handler.post(() -> {
                // The listener is checked again because it may have been cleared before the posted
                // task runs.
                if (listener != null) listener.onEvent(jsonObject);
            });
        } catch (RuntimeException e) {
            Log.e(TAG, "not a JSON reading: " + text);
        }
    }

    public void setDevice(BluetoothLE device) {
        this.device = device;
    }

    public boolean isConnected() {
        // Needs both the flag and a live GATT handle; disconnect() and a disconnect event clear
        // them.
        return connected && bluetoothGatt != null;
    }

    /**
     * Asks the connected device for the value of the characteristic; the answer arrives through
     * bleCallbacks(). Does nothing when the service or characteristic is not offered.
     */
    public void read(String service, String characteristic) {
        if (bluetoothGatt == null) return;
        // UUID.fromString throws on a malformed string; callers pass the constants from
        // BluetoothLE.
        BluetoothGattService gattService = bluetoothGatt.getService(UUID.fromString(service));
        if (gattService == null) return;
        BluetoothGattCharacteristic gattCharacteristic =
                gattService.getCharacteristic(UUID.fromString(characteristic));
        if (gattCharacteristic == null) return;
        // Asynchronous: the value arrives through onCharacteristicRead in bleCallbacks().
        bluetoothGatt.readCharacteristic(gattCharacteristic);
    }

    public void setListener(DigitalScaleCallback listener) {
        this.listener = listener;
    }
}
