/*
 * Screen for finding and connecting a Bluetooth LE digital scale and summing the weights it
 * reports. The Scan button checks Bluetooth and location permissions and GPS state, then starts a
 * scan through BluetoothLEHelper and shows a loading dialog; after the helper's scan period it
 * lists the named devices, and tapping one connects to it. Read asks a connected scale for a
 * value, and each JSON event passed to the helper's callback adds its value to a running list
 * whose total is shown. The helper is created in onCreate before any listener is attached and is
 * disconnected in onDestroy.
 */
package com.quatalia.farmxtension.ui.digitalscale;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.util.bluetooth_le.BluetoothLE;
import com.quatalia.farmxtension.util.bluetooth_le.BluetoothLEHelper;
import com.quatalia.farmxtension.util.bluetooth_le.BluetoothLeFunction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SettingDigitalScaleActivity extends BaseActivity {
    /**
     * Request code passed with the permission request below.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    BluetoothLEHelper bluetoothHelper;
    AlertDialog dialog;
    TextView totalWeightText;
    LinearLayout testWeightLayout;
    ListView deviceListView;
    BluetoothLE selectedDevice;
    Button scanButton;
    Button writeButton;
    Button readButton;

    /**
     * Every parsed reading since the screen was created; nothing in this class clears it, so the
     * shown total keeps growing across reads.
     */
    List<BigDecimal> weights = new ArrayList<>();

    /**
     * Returns true only when all three permissions are granted and GPS is on. If any permission is
     * missing it requests them and returns false at once, because the user's answer arrives later,
     * so the user has to press Scan again.
     */
    private boolean checkAndRequestPermissions() {
        int permissionBluetooth = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH);
        int permissionBluetoothAdmin = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN);
        int permissionFineLocation = ContextCompat
                .checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                );
        boolean statusGps = false;
        List<String> listPermissionsNeeded = new ArrayList<>();
        // GPS state is read up front but only matters once every permission is already granted.
        statusGps = BluetoothLeFunction.getStatusGps(this);
        if (permissionBluetooth != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.BLUETOOTH);
        }
        if (permissionBluetoothAdmin != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.BLUETOOTH_ADMIN);
        }

        if (permissionFineLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }else if(!statusGps){
            return false;
        }
        return true;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SettingDigitalScaleActivity.class);
    }

    private void listenerButtons() {
        scanButton.setOnClickListener(v->{
            boolean permission = checkAndRequestPermissions();
            if(permission){
                scanCollars();
            }else{
                Toast.makeText(this, "You must accept the bluetooth and Gps permissions or must turn on the bluetooth and Gps", Toast.LENGTH_SHORT).show();
            }
        });

        bluetoothHelper.setListener(new BluetoothLEHelper.DigitalScaleCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onEvent(JsonObject jsonObject) {
                // Gson's toString on a JsonElement gives JSON text, so a bare number parses but a
                // quoted string value keeps its quotes. BigDecimal then throws, and the catch
                // drops that reading. A missing key makes get return null and fails the same way.
                if(jsonObject != null){
                    try{
                        String id = jsonObject.get("id").toString();
                        String value = jsonObject.get("value").toString();
                        String unit = jsonObject.get("unit").toString();

                        weights.add(new BigDecimal(value.trim()));
                        // Example: readings 1.5 and 2.25 give a total of 3.75, shown by
                        // BigDecimal's own toString with no rounding.
                        BigDecimal totalWeight = getTotalSumBIgDecimal(weights);
                        String totalWeightTxt = totalWeight.toString();

                        totalWeightText.setText(totalWeightTxt);

                    }catch (Exception ex){
                        ex.printStackTrace();
                    }

                }
            }
        });

        readButton.setOnClickListener(v->{
            // When the scale is not connected the click does nothing.
            if(bluetoothHelper.isConnected()){
                testWeightLayout.setVisibility(View.VISIBLE);
                bluetoothHelper.read(
                        BluetoothLE.ble_uuid_service,
                        BluetoothLE.ble_uuid_characteristic);
            }
        });

        writeButton.setOnClickListener(v -> {

        });

    }

    private void scanCollars(){
        // Skips the click while a scan is running, so a second dialog and a second delayed
        // callback are not stacked.
        if (!bluetoothHelper.isScanning()) {
            dialog = setDialogInfo(
                    "Scan in progress",
                    "Loading...",
                    false
            );
            dialog.show();
            // Created on the thread running the click, so the delayed dialog dismissal and list
            // build run on the UI thread. A screen closed by then is left alone.
            Handler handler = new Handler();
            bluetoothHelper.scanLeDevice(true);
            // The delay matches the helper's scan period, so the device list is built only after
            // that period has passed.
            handler.postDelayed(() -> {
                if (isDestroyed()) return;
                dialog.dismiss();
                setList();
            }, bluetoothHelper.getScanPeriod());
        }
    }

    /**
     * Builds the dialog without showing it. isFailed decides whether the neutral button is
     * visible, so loading dialogs cannot be closed by the user.
     */
    private AlertDialog setDialogInfo(String title, String message, boolean isFailed) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_digitalscale, null);
        TextView btnNeutral = (TextView) dialogView.findViewById(R.id.btnNeutral);
        TextView txtTitle = (TextView) dialogView.findViewById(R.id.txtTitle);
        TextView txtMessage = (TextView) dialogView.findViewById(R.id.txtMessage);
        txtTitle.setText(title);
        txtMessage.setText(message);
        if (isFailed) {
            btnNeutral.setVisibility(View.VISIBLE);
        } else {
            btnNeutral.setVisibility(View.GONE);
        }

        // The lambda reads the dialog field when clicked, which works because each caller stores
        // the returned dialog in that field before showing it.
        btnNeutral.setOnClickListener(v-> dialog.dismiss());
        builder.setView(dialogView);
        return builder.create();
    }

    /**
     * The "Ups" dialog appears only when the helper found no devices at all. If every device found
     * has a null name, the list is set to an empty adapter and no dialog is shown.
     */
    private void setList() {
        List<BluetoothLE> bluetoothLES = new ArrayList<>();
        if (bluetoothHelper.getListDevices().size() > 0) {
            for (int i = 0; i < bluetoothHelper.getListDevices().size(); i++) {
                if (bluetoothHelper.getListDevices().get(i).getName() != null) {
                    bluetoothLES.add(new BluetoothLE(bluetoothHelper.getListDevices().get(i).getName(),
                            bluetoothHelper.getListDevices().get(i).getMacAddress(),
                            bluetoothHelper.getListDevices().get(i).getRssi(),
                            bluetoothHelper.getListDevices().get(i).getDevice()));
                }
            }
            DigitalScaleAdapter adapter = new DigitalScaleAdapter(this, R.layout.row_list_digitalscale, bluetoothLES) {
                @Override
                public void onItem(Object object, View convertView, int position) {
                    TextView txtText = (TextView) convertView.findViewById(R.id.txtText);
                    BluetoothLE blTemp = (BluetoothLE) object;
                    // Each row shows the device name and MAC address separated by four spaces.
                    String text = blTemp.getName() + "    " + blTemp.getMacAddress();
                    txtText.setText(text);
                }
            };
            deviceListView.setAdapter(adapter);
            deviceListView.setOnItemClickListener((adapterView, view, pos, arg3) -> {
                BluetoothLE blTemp = (BluetoothLE) deviceListView.getItemAtPosition(pos);
                selectedDevice = blTemp;
                // The device is stored on the helper and reported as a success only when connect
                // returns true. selectedDevice is set either way.
                boolean status = bluetoothHelper.connect(blTemp.getDevice(), bluetoothHelper.bleCallbacks());
                if (status) {
                    bluetoothHelper.setDevice(selectedDevice);
                    Toast.makeText(this, getString(R.string.success), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            dialog = setDialogInfo(
                    "Ups",
                    "We do not find active devices",
                    true
            );
            dialog.show();
        }
    }

    /**
     * Null entries are skipped and an empty list gives BigDecimal.ZERO. For example, [2, null,
     * 3.5] sums to 5.5.
     */
    public BigDecimal getTotalSumBIgDecimal(List<BigDecimal> dataList){
        BigDecimal totalSum = BigDecimal.ZERO;
        for (BigDecimal val : dataList) {
            if (val != null) {
                totalSum = totalSum.add(val);
            }
        }
        return totalSum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_digital_scale);
        setupToolbar2(getResources().getString(R.string.settings));
        // The helper must exist before listenerButtons, which calls setListener on it right away.
        bluetoothHelper = new BluetoothLEHelper(this);

        deviceListView = findViewById(R.id.listBle);
        scanButton = findViewById(R.id.scanBle);
        readButton = findViewById(R.id.readBle);
        writeButton = findViewById(R.id.writeBle);
        totalWeightText = findViewById(R.id.jml_berat);
        testWeightLayout = findViewById(R.id.ll_setting_test_weight);
        // Runs after every findViewById above, because the listeners use these fields.
        listenerButtons();
    }

    @Override
    protected void onDestroy() {
        // Disconnects while the helper and activity are still intact, before the base class tears
        // down.
        bluetoothHelper.disconnect();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the toolbar's up arrow, closes the screen.
        finish();
        return true;
    }
}
