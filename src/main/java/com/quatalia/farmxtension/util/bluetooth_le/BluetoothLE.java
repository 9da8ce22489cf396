package com.quatalia.farmxtension.util.bluetooth_le;

import android.bluetooth.BluetoothDevice;

/**
 * One BLE device found by a scan: its advertised name, MAC address, signal strength and the
 * device handle used to connect.
 */
public class BluetoothLE {

    /**
     * GATT service and characteristic of the digital scale. Reading the characteristic returns
     * the current weighing as UTF-8 JSON text {"id": ..., "value": ..., "unit": ...}.
     */
    public static final String ble_uuid_service = "4fafc201-1fb5-459e-8fcc-c5c9c331914b";
    public static final String ble_uuid_characteristic = "beb5483e-36e1-4688-b7f5-ea07361b26a8";

    private final String name;
    private final String macAddress;
    private int rssi;
    private final BluetoothDevice device;

    public BluetoothLE(String name, String macAddress, int rssi, BluetoothDevice device) {
        this.name = name;
        this.macAddress = macAddress;
        this.rssi = rssi;
        this.device = device;
    }

    public String getName() {
        return name;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getRssi() {
        return rssi;
    }

    void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}
