/*
 * Lets the user pick a Bluetooth printer, test it, and store its name and address in preferences.
 * On creation it asks the presenter for Bluetooth permission, and a granted result asks the system
 * to turn Bluetooth on. The enable result lists paired devices, and tapping select also registers
 * a receiver for discovered ones. Both paths fill two parallel adapters, btDevices for devices and
 * mArrayAdapter for their labels at matching positions, and a picker dialog shows the labels.
 * Picking a row connects an RFCOMM socket on a background thread, prints a test label and saves
 * the printer.
 */
package com.quatalia.farmxtension.ui.printer;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.util.PrintUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

public class PrinterSettingActivity extends BaseActivity implements PrinterSettingMvpView, View.OnClickListener {

    @Inject PrinterSettingPresenter presenter;
    @BindView(R.id.btnSave) Button btnSave;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_set_bluetooth_on) TextView tvSetBluetoothOn;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_pair_printer) TextView tvPairPrinter;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_select_printer) TextView tvSelectPrinter;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_printer_name) TextView tvPrinterName;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.tv_printer_address) TextView tvPrinterAddress;

    private String TAG = PrinterSettingActivity.class.getSimpleName();
    private int REQUEST_CONNECT_BT = 2300;
    /**
     * Request code shared by both enable-Bluetooth requests. onActivityResult lists paired devices
     * only for this code combined with RESULT_OK.
     */
    private int REQUEST_ENABLE_BT = 1000;
    /**
     * Null on hardware without a Bluetooth adapter. It is set in onCreate and set again in
     * initDevicesList.
     */
    private BluetoothAdapter mBluetoothAdapter = null;
    /**
     * Labels shown in the picker, one per btDevices entry at the same position. Only
     * initDevicesList creates it, and flushData sets it back to null.
     */
    private ArrayAdapter<String> mArrayAdapter = null;
    /**
     * Devices behind the picker; getPosition keeps a device from being added twice. It is created
     * on the first add, and its indices match mArrayAdapter because every add goes to both
     * adapters together.
     */
    private ArrayAdapter<BluetoothDevice> btDevices = null;
    /**
     * Service UUID passed to createRfcommSocketToServiceRecord on every connection attempt.
     */
    private UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Written by the connect thread and closed on the main thread by flushData and onStop.
     */
    private BluetoothSocket mbtSocket = null;
    private OutputStream outputStream = null;
    /**
     * Kept so that dialogSelectPrinter can tell whether a picker is already on screen.
     */
    private AlertDialog alertDialog = null;
    /**
     * Set from the connected device on the connect thread, then copied into the text views by
     * socketConnectedRunnable.
     */
    private String printerName;
    private String printerAddress;
    private RxPermissions rxPermissions;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PrinterSettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.attachView below, because presenter is null until
        // injection runs.
        activityComponent().inject(this);
        setContentView(R.layout.activity_printer_setting);
        // Binding needs the layout inflated first, since the bound views are used in the lines
        // below.
        ButterKnife.bind(this);
        setupToolbar2(getResources().getString(R.string.printer_setting_label));
        presenter.attachView(this);
        tvPairPrinter.setOnClickListener(this);
        tvSetBluetoothOn.setOnClickListener(this);
        tvSelectPrinter.setOnClickListener(this);
        btnSave.setOnClickListener(this);

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        rxPermissions = new RxPermissions(this);
        // Asks for permission as soon as the screen opens. Tapping tv_set_bluetooth_on repeats the
        // same request.
        presenter.permissionBluetooth(rxPermissions);

        // Shows the last saved printer. If the saved address is empty, savePrinter refuses to save
        // until a printer connects and fills the address.
        PreferencesHelper preferencesHelper = BoilerplateApplication.get(this).getPreferences();
        tvPrinterName.setText(preferencesHelper.getString("PrinterName", ""));
        tvPrinterAddress.setText(preferencesHelper.getString("PrinterAddress", ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnSave:
                savePrinter();
                break;
            case com.quatalia.palmoiltraceabilityx.R.id.tv_set_bluetooth_on:
                presenter.permissionBluetooth(rxPermissions);
                break;
            case com.quatalia.palmoiltraceabilityx.R.id.tv_pair_printer:
                // Pairing happens in the system settings screen. Newly paired devices appear on a
                // later enable result through getBondedDevices.
                Intent intentOpenBluetoothSettings = new Intent();
                intentOpenBluetoothSettings.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
                startActivity(intentOpenBluetoothSettings);
                break;
            case com.quatalia.palmoiltraceabilityx.R.id.tv_select_printer:
                initPrinter();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the toolbar's up arrow, closes the screen without saving.
        finish();
        return true;
    }

    @Override
    public void onPermissionBluetoothSuccess(boolean status){
        // A denial only shows a toast, and no enable request follows.
        if(!status) Toast.makeText(this, R.string.printer_setting_permission_denied_message, Toast.LENGTH_SHORT).show();
        else {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // startActivityForResult throws when no activity handles the enable request, and that
            // case is reported as Bluetooth being unavailable.
            try {
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            } catch (Exception e) {
                Toast.makeText(this, R.string.printer_setting_bt_not_available_message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPermissionBluetoothError(String errorMessage){}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after either enable request, from onPermissionBluetoothSuccess or from
        // initDevicesList. A refusal or a missing adapter skips the paired-device list.
        if ((requestCode == REQUEST_ENABLE_BT) && (resultCode == Activity.RESULT_OK) && (mBluetoothAdapter != null)){
            Set<BluetoothDevice> device = mBluetoothAdapter.getBondedDevices();
            Log.e(TAG, "device: "+device.size());
            try {
                if (device.size() > 0) { // existing paired devices, may be our devices to pair ...
                    for(BluetoothDevice dev : device){
                        if(btDevices == null){
                            btDevices = new ArrayAdapter<BluetoothDevice>(getApplicationContext(),
                                    R.layout.layout_list_device, R.id.tv);
                        }
                        // Skips devices already listed, so a repeated result or a later
                        // ACTION_FOUND for a paired device adds nothing. Both adapters are
                        // appended together so their positions stay aligned for startConnect.
                        if(btDevices.getPosition(dev) < 0) {
                            btDevices.add(dev);
                            mArrayAdapter.add(dev.getName() + " - " + dev.getAddress());
                            mArrayAdapter.notifyDataSetInvalidated();
                        }
                    }
                    // The picker opens here only when at least one paired device exists.
                    dialogSelectPrinter();
                }
            }catch (Exception ex){
                // A failure while listing is only logged, and discovery still starts below.
                Log.e(TAG, "ex: "+ex.getMessage());
            }
        }

        // Discovery starts whatever the result was. Found devices reach mBTReceiver only if
        // initPrinter has registered it.
        if(mBluetoothAdapter != null) mBluetoothAdapter.startDiscovery();
    }

    private void initPrinter() {
        int ret = -1;
        try {
            ret = initDevicesList();
            // A nonzero result means no adapter (-1) or no activity for the enable request (-2),
            // and in either case the receiver is not registered.
            if(ret != 0) return;
        } catch (Exception e) {
            return;
        }

        IntentFilter btfilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // Receives the ACTION_FOUND broadcasts that discovery produces. onStop unregisters it.
        registerReceiver(mBTReceiver, btfilter);
    }

    /**
     * Resets the lists and launches the enable request. Returns 0 on success, -1 when there is no
     * adapter, and -2 when the request cannot be launched.
     */
    private int initDevicesList() {
        // Closes any open socket and empties both lists, so each tap on select starts from
        // nothing.
        flushData();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, R.string.printer_setting_bt_not_available_message, Toast.LENGTH_SHORT).show();
            return -1;
        }
        // Stops a scan in progress; onActivityResult starts a fresh one after the enable result.
        if(mBluetoothAdapter.isDiscovering()) mBluetoothAdapter.cancelDiscovery();
        // A fresh label adapter. btDevices stays null until its first add, so both lists start
        // empty together.
        mArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.layout_list_device);
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        try {
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        }catch (Exception e){
            e.printStackTrace();
            return -2;
        }

        Toast.makeText(this, R.string.printer_setting_scanning_devices, Toast.LENGTH_SHORT).show();
        return 0;
    }

    /**
     * Closes the socket, stops discovery, and empties both adapters, nulling each one. Any
     * Exception or Throwable is printed and swallowed, and the steps after the failing one are
     * skipped.
     */
    private void flushData() {
        try {
            if(mbtSocket != null) {
                mbtSocket.close();
                mbtSocket = null;
            }
            if(mBluetoothAdapter != null) mBluetoothAdapter.cancelDiscovery();

            if(btDevices != null){
                btDevices.clear();
                btDevices = null;
            }

            if(mArrayAdapter != null) {
                mArrayAdapter.clear();
                // Notifies the change before dropping the reference, so a list still bound to this
                // adapter redraws as empty.
                mArrayAdapter.notifyDataSetChanged();
                mArrayAdapter.notifyDataSetInvalidated();
                mArrayAdapter = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }catch(Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // unregisterReceiver throws IllegalArgumentException when select was never tapped and
            // the receiver was never registered; the catch absorbs it.
            unregisterReceiver(mBTReceiver);
            if (mbtSocket != null){
                mbtSocket.close();
                mbtSocket = null;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Adds each discovered device to both adapters once and opens the picker.
     */
    private BroadcastReceiver mBTReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(BluetoothDevice.ACTION_FOUND.equalsIgnoreCase(intent.getAction())){
                BluetoothDevice dev = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                try{
                    // btDevices is null on the first discovery and after flushData.
                    if(btDevices == null){
                        btDevices = new ArrayAdapter<BluetoothDevice>(getApplicationContext(),
                                R.layout.layout_list_device, R.id.tv);
                    }
                    if(btDevices.getPosition(dev) < 0){
                        btDevices.add(dev);
                        mArrayAdapter.add(dev.getName() + " - " + dev.getAddress());
                        mArrayAdapter.notifyDataSetInvalidated();
                    }
                }catch (Exception ex){
                    ex.fillInStackTrace();
                }

                // Called for every broadcast, duplicates included. dialogSelectPrinter returns
                // early while its dialog is showing, so at most one picker is open.
                dialogSelectPrinter();
            }
        }
    };

    /**
     * Shows mArrayAdapter as a list dialog and passes the tapped row index to startConnect, which
     * reads btDevices at that same index.
     */
    private void dialogSelectPrinter() {
        // Returns while a picker is on screen, so repeated calls do not stack dialogs.
        if(alertDialog != null && alertDialog.isShowing()) return;
        AlertDialog.Builder alertDialogB = new AlertDialog.Builder(this);
        alertDialogB.setTitle(R.string.select_printer_prompt);
        alertDialogB.setNegativeButton(R.string.dialog_action_cancel, (dialog, which) -> dialog.dismiss());
        alertDialogB.setAdapter(mArrayAdapter, (dialog, which) -> {
            String name = mArrayAdapter.getItem(which);
            Log.e(TAG, "selected: "+name);
            startConnect(which);
        });
        alertDialog = alertDialogB.create();
        alertDialog.show();
    }

    /**
     * Connects to the device at index which on a new thread, prints a test label, and saves the
     * printer. On failure it shows a toast and restarts discovery.
     */
    private void startConnect(int which) {
        if(mBluetoothAdapter == null) return;
        // Cancels discovery first, because an ongoing scan slows down Bluetooth connection
        // attempts.
        if(mBluetoothAdapter.isDiscovering()) mBluetoothAdapter.cancelDiscovery();

        // The index comes from the dialog row and matches btDevices only because both adapters
        // were filled together.
        BluetoothDevice device = btDevices.getItem(which);
        if(device == null) return;

        final String name = device.getName();
        final String address = device.getAddress();

        Toast.makeText(this, "Connecting "+name+"-"+address, Toast.LENGTH_SHORT).show();
        // connect() blocks until the link succeeds or fails, so it runs off the UI thread. View
        // updates go through runOnUiThread.
        Runnable connect = new Runnable() {
            @Override
            public void run() {
                try {
                    // Always connects to the serial port service, whatever UUIDs the device has
                    // cached.
                    {
                        UUID uuid = SPP_UUID;
                        Log.e(TAG, "uuid: $uuid");
                        mbtSocket=device.createRfcommSocketToServiceRecord(uuid);
                        mbtSocket.connect();
                        // Name and address are recorded only after a successful connect. Until
                        // then, the text views keep their earlier values.
                        if(mbtSocket.isConnected()){
                            printerName = name;
                            printerAddress = address;

                            runOnUiThread(socketConnectedRunnable);
                            try {
                                try {
                                    Thread.sleep(2000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                // Checked again because onStop or flushData on the main thread can
                                // close and null the socket during the wait.
                                if(mbtSocket != null) {
                                    // test print: label, printer name and address, centered, regular text
                                    outputStream = mbtSocket.getOutputStream();
                                    PrintUtils.printCustom(outputStream,"default / center", PrintUtils.FontSize.DEFAULT,
                                            1, 0);
                                    PrintUtils.printCustom(outputStream,printerName, PrintUtils.FontSize.DEFAULT,
                                            1, 0);
                                    PrintUtils.printCustom(outputStream,printerAddress, PrintUtils.FontSize.DEFAULT,
                                            1, 0);
                                    PrintUtils.printNewLine(outputStream);
                                    outputStream.flush();

                                    // Stores the values now shown in the text views and then
                                    // closes the screen.
                                    savePrinter();
                                } else {
                                    runOnUiThread(() -> Toast.makeText(PrinterSettingActivity.this,
                                            "Somehow the printer is disconnected, please try again", Toast.LENGTH_LONG).show());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (IOException e) {
                    runOnUiThread(socketErrorRunnable);
                    try {
                        if(mbtSocket != null) mbtSocket.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    mbtSocket = null;
                }
            }
        };
        new Thread(connect).start();
    }

    /**
     * Saves the name and address from the text views rather than from the fields, so a printer
     * loaded in onCreate can be saved again unchanged. An empty address only shows a toast.
     */
    private void savePrinter() {
        if(TextUtils.isEmpty(tvPrinterAddress.getText().toString())){
            Toast.makeText(this, R.string.printer_setting_save_message, Toast.LENGTH_SHORT).show();
        } else {
            PreferencesHelper preferencesHelper = BoilerplateApplication.get(this).getPreferences();
            preferencesHelper.put("PrinterName", tvPrinterName.getText().toString());
            preferencesHelper.put("PrinterAddress", tvPrinterAddress.getText().toString());
            finish();
        }
    }

    /**
     * Runs on the UI thread after a failed connect. mBluetoothAdapter is non-null here, because
     * startConnect returns early when it is null.
     */
    private Runnable socketErrorRunnable = () -> {
        Toast.makeText(getApplicationContext(), R.string.printer_setting_failed_connect,
                Toast.LENGTH_SHORT).show();
        mBluetoothAdapter.startDiscovery();
    };

    /**
     * Copies the connected device's name and address into the views on the UI thread. savePrinter
     * later reads them from there.
     */
    private Runnable socketConnectedRunnable = () -> {
        tvPrinterName.setText(printerName);
        tvPrinterAddress.setText(printerAddress);
    };
}
