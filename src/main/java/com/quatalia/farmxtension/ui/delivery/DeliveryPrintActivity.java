/*
 * Shows a delivery recap with a QR code of the delivery's external code, and sends a bitmap of
 * that recap to a Bluetooth printer over the serial port profile. onCreate injects the presenter,
 * requests Bluetooth permissions through it, renders an off-screen print layout into mBitmap and
 * fills the on-screen layout. Pressing the print button resets state, asks the system to enable
 * Bluetooth and registers mBTReceiver; onActivityResult lists bonded devices and starts discovery,
 * and both paths fill two parallel adapters and open the selection dialog. Picking an entry
 * connects on a worker thread, waits two seconds and writes mBitmap through PrintUtils.
 */
package com.quatalia.farmxtension.ui.delivery;

import android.Manifest.permission;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.delivery.FgCtDelivery;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.printer.FgPrinterPresenter;
import com.quatalia.farmxtension.util.PrintUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Needs an Intent extra "DATA_PRINT" holding an FgCtDelivery, because getBitmap and setUiData read
 * it from the extras during onCreate; getStartIntent adds no extras, so callers must put it there.
 */
public class DeliveryPrintActivity extends BaseActivity {

    private Unbinder mUnbinder;
    private String TAG = DeliveryPrintActivity.class.getSimpleName();
    /**
     * Set by activityComponent().inject in onCreate, which must run before permissionme calls into
     * it.
     */
    @Inject
    FgPrinterPresenter printerPresenter;
    private DataManager mDataManager;

    private int REQUEST_CONNECT_BT = 2300;
    /**
     * Request code that onActivityResult matches to know the enable-Bluetooth prompt has returned.
     */
    private int REQUEST_ENABLE_BT = 1000;
    private BluetoothAdapter mBluetoothAdapter = null;
    /**
     * Holds "name - address" labels shown in the dialog; entry n must describe the device at index
     * n of btDevices, since the dialog's click index is used on btDevices.
     */
    private ArrayAdapter<String> mArrayAdapter = null;
    /**
     * Holds the device objects in the same order as mArrayAdapter; stays null until the first
     * device is listed.
     */
    private ArrayAdapter<BluetoothDevice> btDevices = null;
    /**
     * Standard Serial Port Profile UUID, used for every printer connection.
     */
    private UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Written from the connect worker thread; closed and cleared by flushData, onStop and the
     * connect failure path.
     */
    private BluetoothSocket mbtSocket = null;
    private OutputStream outputStream = null;
    private AlertDialog alertDialog = null;
    private String printerName;
    private String printerAddress;
    /**
     * Rendered once in onCreate and sent unchanged on every print.
     */
    private Bitmap mBitmap;
    private Intent mIntent;
    private RxPermissions rxPermissions;

    /**
     * Collects devices found during discovery; registered by initPrinter and unregistered in
     * onStop.
     */
    private BroadcastReceiver mBTReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The literal is the value of BluetoothDevice.ACTION_FOUND.
            if ("android.bluetooth.device.action.FOUND".equalsIgnoreCase(intent.getAction())) {
                BluetoothDevice btDevice = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                try {
                    if (btDevices == null) {
                        btDevices = new ArrayAdapter<BluetoothDevice>(getApplicationContext(), R.layout.layout_list_device, R.id.tv);
                    }
                    // getPosition uses equals, and BluetoothDevice equality compares addresses, so
                    // a device found again or already listed as bonded is not added twice.
                    if (btDevices.getPosition(btDevice) < 0) {
                        btDevices.add(btDevice);
                        // The label is added in the same step as the device so both adapters keep
                        // matching indexes.
                        mArrayAdapter.add(btDevice.getName() + " - " + btDevice.getAddress());
                        mArrayAdapter.notifyDataSetInvalidated();
                    }
                } catch (Exception ex) {
                    ex.fillInStackTrace();
                }
                // Called on every found event; dialogSelectPrinter returns early while a dialog is
                // showing, so at most one dialog is open and it shows new entries through the
                // shared adapter.
                dialogSelectPrinter();
            }
        }

    };

    /**
     * Builds the printer chooser over mArrayAdapter; a click passes the label's index to
     * startConnect, which looks up the device at that index in btDevices.
     */
    private void dialogSelectPrinter() {
        if (alertDialog != null && alertDialog.isShowing())
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.select_printer_prompt);
        builder.setNegativeButton(R.string.dialog_action_cancel, (d, i) -> d.dismiss());
        builder.setAdapter(mArrayAdapter, (d, which) -> {
            final String selected = mArrayAdapter.getItem(which);

            Log.e(TAG, "selected: " + selected);
            startConnect(which);
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, DeliveryPrintActivity.class);
    }

    /**
     * Connects to the chosen device and prints mBitmap; returns early without an adapter or
     * device, and does the blocking work on a new thread.
     */
    private void startConnect(int which) {
        if (mBluetoothAdapter == null)
            return;

        // An ongoing discovery slows down or disrupts an RFCOMM connect, so it is stopped first.
        if (mBluetoothAdapter.isDiscovering())
            mBluetoothAdapter.cancelDiscovery();
        final BluetoothDevice device = btDevices.getItem(which);

        if (device == null)
            return;


        final String deviceName = device.getName();
        final String deviceAddress = device.getAddress();

        Toast.makeText(this, "Connecting " + deviceName + "-" + deviceAddress, Toast.LENGTH_SHORT).show();
        // RFCOMM connect and the writes block, so they must stay off the UI thread.
        Runnable conn = new Runnable() {
            @Override
            public void run() {
                try {
                    // Always connects to the serial port service, whatever UUIDs the device has
                    // cached.
                    {
                        UUID uuid = SPP_UUID;

                        Log.e(TAG, "uuid: $uuid");
                        mbtSocket = device.createRfcommSocketToServiceRecord(uuid);
                        // Blocks until connected; a failure throws IOException and lands in the
                        // outer catch, which reports the error and drops the socket.
                        mbtSocket.connect();


                        if (mbtSocket.isConnected()) {
                            printerName = deviceName;
                            printerAddress = deviceAddress;

                            runOnUiThread(socketConnectedRunnable);

                            try {
                                try {
                                    // Pauses 2000 ms between connecting and the first write; an
                                    // interrupt only logs and then goes on to print.
                                    Thread.sleep(2000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                                if (mbtSocket != null) {
                                    outputStream = mbtSocket.getOutputStream();
                                    // PrintUtils.printfgPhoto receives the socket stream and
                                    // mBitmap, and the flush then pushes any buffered bytes to the
                                    // printer.
                                    PrintUtils.printfgPhoto(outputStream, mBitmap);
                                    outputStream.flush();
                                } else {
                                    // a toast can only be shown from the UI thread
                                    runOnUiThread(() -> Toast.makeText(DeliveryPrintActivity.this, "Somehow the printer is disconnected, please try again", Toast.LENGTH_LONG).show());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (IOException e) {
                    // On a failed connect, the user is told on the UI thread and discovery
                    // restarts, then the socket is closed and cleared so a new choice opens a
                    // fresh one.
                    runOnUiThread(socketErrorRunnable);
                    try {
                        if (mbtSocket != null)
                            mbtSocket.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    mbtSocket = null;
                }
            }
        };
        new Thread(conn).start();
    }

    /**
     * Posted to the UI thread from the connect worker; restarting discovery lets the list refill
     * for another attempt.
     */
    private Runnable socketErrorRunnable = () -> {
        Toast.makeText(getApplicationContext(), R.string.printer_setting_failed_connect, Toast.LENGTH_SHORT).show();
        mBluetoothAdapter.startDiscovery();
    };
    private Runnable socketConnectedRunnable = () -> {
    };

    /**
     * Returns -1 when the device has no Bluetooth adapter, -2 when the enable request cannot be
     * started, and 0 otherwise; initPrinter registers mBTReceiver only on 0.
     */
    private int initDevicesList() {
        // Drops the socket and both lists first, so each print press starts from an empty device
        // list.
        flushData();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, R.string.printer_setting_bt_not_available_message, Toast.LENGTH_SHORT).show();
            return -1;
        }
        if (mBluetoothAdapter != null) {
            if (mBluetoothAdapter.isDiscovering()) {
                mBluetoothAdapter.cancelDiscovery();
            }
        }
        // btDevices stays null here. The receiver or onActivityResult creates it when the first
        // device is listed.
        mArrayAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.layout_list_device);
        // The answer to this prompt comes back in onActivityResult under REQUEST_ENABLE_BT, where
        // bonded devices are listed.
        Intent intentBtEnabled = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        try {
            startActivityForResult(intentBtEnabled, REQUEST_ENABLE_BT);
        } catch (Exception ex) {
            ex.printStackTrace();
            return -2;
        }
        Toast.makeText(this, R.string.printer_setting_scanning_devices, Toast.LENGTH_SHORT).show();
        return 0;
    }

    /**
     * Resets connection and list state; any exception or error is only logged, so a failure in one
     * step skips the later steps.
     */
    private void flushData() {
        try {
            if (mbtSocket != null) {
                mbtSocket.close();
                mbtSocket = null;
            }
            if (mBluetoothAdapter != null) {
                mBluetoothAdapter.cancelDiscovery();
            }

            if (btDevices != null) {
                btDevices.clear();
                btDevices = null;
            }
            if (mArrayAdapter != null) {
                mArrayAdapter.clear();
                mArrayAdapter.notifyDataSetChanged();
                mArrayAdapter.notifyDataSetInvalidated();
                mArrayAdapter = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Throwable thr) {
            thr.printStackTrace();
        }
    }

    /**
     * Entry point of the print button; on a non-zero result or an exception from initDevicesList
     * it returns without registering the receiver.
     */
    private void initPrinter() {
        final int result;
        try {
            result = initDevicesList();
            if (result != 0)
                return;
        } catch (Exception ex) {
            return;
        }

        final IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        registerReceiver(mBTReceiver, filter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because permissionme uses printerPresenter a few lines below.
        activityComponent().inject(this);
        setContentView(R.layout.activity_delivery_print);
        mUnbinder = ButterKnife.bind(this);
        mDataManager = BoilerplateApplication.get(this).getComponent().dataManager();

        setupToolbar2("Print Recap Purchase");

        final Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();

        try {
            hints.put(EncodeHintType.DATA_MATRIX_SHAPE, ErrorCorrectionLevel.H);
        } catch (Exception e1) {
            Log.e("QrGenerate", e1.getMessage());
        }

        // Fetched here so the failure runnable and onActivityResult have an adapter;
        // initDevicesList fetches it again.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        rxPermissions = new RxPermissions(this);
        permissionme();

        // The printed bitmap comes from its own inflated layout, not from the views that setUiData
        // fills.
        mBitmap = getBitmap();

        setUiData();
    }

    /**
     * From API 31 (S) asks for BLUETOOTH_SCAN and BLUETOOTH_CONNECT; from API 23 to 30 both inner
     * branches ask for BLUETOOTH and BLUETOOTH_ADMIN; below API 23 nothing is requested at run
     * time.
     */
    private void permissionme(){

        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                    String[] permissions = new String[] {
                            permission.BLUETOOTH_SCAN,
                            permission.BLUETOOTH_CONNECT

                    };

                    printerPresenter.permissionBluetooth(rxPermissions, permissions);

                } else {

                    String[] permissions = new String[] {
                            permission.BLUETOOTH,
                            permission.BLUETOOTH_ADMIN

                    };


                    printerPresenter.permissionBluetooth(rxPermissions, permissions);

                }

            } else {

                String[] permissions = new String[] {
                        permission.BLUETOOTH,
                        permission.BLUETOOTH_ADMIN

                };
                printerPresenter.permissionBluetooth(rxPermissions, permissions);

            }
        }



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        mUnbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the toolbar's up arrow, closes the screen.
        finish();
        return true;
    }

    /**
     * Inflates the print layout without a parent, puts the delivery's QR code in it, then lays it
     * out and draws it into the view's drawing cache, which is returned as the print image.
     */
    private Bitmap getBitmap() {
        final Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        FgCtDelivery data = bundle.getParcelable("DATA_PRINT");

        View view = getLayoutInflater().inflate(R.layout.fg_layout_print_delivery, null);

        ImageView imgQrcode = (ImageView) view.findViewById(R.id.imgQrcode);

        Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
        hints.put(EncodeHintType.DATA_MATRIX_SHAPE, ErrorCorrectionLevel.H);
        // Produces a 300 by 300 QR bitmap of ExternalCode, or null if encoding fails, which leaves
        // the image view empty.
        Bitmap bitmap = CreateQRCode(data.ExternalCode(), "UTF-8", hints, 300, 300);
        imgQrcode.setImageBitmap(bitmap);

        FrameLayout screen = (FrameLayout) view.findViewById(R.id.screen);
        screen.setDrawingCacheEnabled(true);
        // With UNSPECIFIED mode the 550 size is not a limit, so the frame takes whatever size its
        // content asks for.
        screen.measure(View.MeasureSpec.makeMeasureSpec(550, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(550, View.MeasureSpec.UNSPECIFIED));
        // Layout at the measured size is needed before the drawing cache can hold anything.
        screen.layout(0, 0, screen.getMeasuredWidth(), screen.getMeasuredHeight());
        screen.buildDrawingCache(true);
        return screen.getDrawingCache();
    }

    /**
     * Fills the on-screen layout with the same QR code, opens the system Bluetooth settings screen
     * and wires the print button to initPrinter.
     */
    private void setUiData() {
        final Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        FgCtDelivery data = bundle.getParcelable("DATA_PRINT");

        ImageView imgQrcode = (ImageView) findViewById(R.id.imgQrcode);
        TextView titleHeader = (TextView) findViewById(com.quatalia.palmoiltraceabilityx.R.id.text_header);
        TextView textHeader = (TextView) findViewById(com.quatalia.palmoiltraceabilityx.R.id.text_sub_header);
        TextView textHeader1 = (TextView) findViewById(com.quatalia.palmoiltraceabilityx.R.id.text_sub_header1);
        TextView textBatch = (TextView) findViewById(R.id.text_batch);
        TextView textPo = (TextView) findViewById(R.id.text_po);
        TextView textFrom = (TextView) findViewById(R.id.text_from);
        TextView textTo = (TextView) findViewById(R.id.text_to);
        TextView textTransDate = (TextView) findViewById(R.id.text_trans_date);
        TextView textDeliveryDate = (TextView) findViewById(R.id.text_delivery_date);
        TextView textGrosWeight = (TextView) findViewById(R.id.text_gros_weight);
        TextView textNetWeight = (TextView) findViewById(R.id.text_net_weight);
        TextView textDestWeight = (TextView) findViewById(R.id.text_dest_weight);
        TextView textPackNumber = (TextView) findViewById(R.id.text_pack_number);
        TextView textDriverName = (TextView) findViewById(R.id.text_driver_name);
        TextView textLicensePlate = (TextView) findViewById(R.id.text_license_plate);
        TextView textTransportType = (TextView) findViewById(R.id.text_transport_type);

        Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
        hints.put(EncodeHintType.DATA_MATRIX_SHAPE, ErrorCorrectionLevel.H);
        Bitmap bitmap = CreateQRCode(data.ExternalCode(), "UTF-8", hints, 300, 300);
        imgQrcode.setImageBitmap(bitmap);

        Button btnCetak = (Button) findViewById(R.id.btn_cetak);

        // Opens the system Bluetooth settings on top of this screen each time the activity is
        // created, so the user can pair a printer before printing.
        startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));

        btnCetak.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        initPrinter();
                    }
                }
        );
    }

    /**
     * Encodes the text as a QR BitMatrix and copies it into an ARGB_8888 bitmap, black for set
     * modules and white otherwise; any exception is logged and null is returned.
     */
    public Bitmap CreateQRCode(String PassedConvertTo, String originalCharset, Map<EncodeHintType, Object> serverResult, int PassedWidth, int PassedHeigth) {
        Bitmap bitmap = null;

        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            String finalConvertedWord = new String(PassedConvertTo.getBytes(originalCharset), originalCharset);
            BitMatrix mBitMatrix = writer.encode(finalConvertedWord, BarcodeFormat.QR_CODE, PassedHeigth, PassedWidth, serverResult);
            int mWidth = mBitMatrix.getWidth();
            int mHeigth = mBitMatrix.getHeight();
            int[] mPixels = new int[mWidth * mHeigth];

            for (int i = 0; i < mHeigth; i++) {
                // Pixels are stored row by row, so with a width of 300 the module at column 5, row
                // 2 goes to index 2*300+5 = 605.
                final int xx = i * mWidth;

                for (int j = 0; j < mWidth; j++) {
                    //if black set the color else set the color white

                    mPixels[xx + j] = mBitMatrix.get(j, i) ? ResourcesCompat.getColor(getResources(), R.color.md_black_1000, null) : Color.WHITE;
                }
            }

            Bitmap qrBitmap = Bitmap.createBitmap(mWidth, mHeigth, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(mPixels, 0, mWidth, 0, 0, mWidth, mHeigth);

            Bitmap bitmapLoc = BitmapFactory.decodeResource(getResources(), R.drawable.icon_circle_quatalia);
            bitmapLoc = makeTransparentBitmap(bitmapLoc, 190);
            bitmap = qrBitmap;
        } catch (Exception mException) {
            Log.e("QrGenerate", mException.getMessage());
        }

        return bitmap;
    }

    /**
     * Redraws the source onto a new ARGB_8888 bitmap with the paint alpha, 0 to 255; 190 gives
     * about 190/255, near 75 percent opacity.
     */
    private static Bitmap makeTransparentBitmap(Bitmap srcBitmap, int value) {
        Bitmap transBitmap = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas myCanvas = new Canvas(transBitmap);
        Paint alphaPaint = new Paint();
        alphaPaint.setAlpha(value);
        myCanvas.drawBitmap(srcBitmap, 0, 0, alphaPaint);
        return transBitmap;
    }

    /**
     * Draws bitmap unchanged, then overlay scaled to 60 by 60 at the centre; for a 300 by 300 base
     * the overlay starts at (300-60)/2 = 120 on both axes and ends at 180.
     */
    public Bitmap mergeBitmaps(Bitmap overlay, Bitmap bitmap) {
        overlay = Bitmap.createScaledBitmap(overlay, 60, 60, false);
        int height = bitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), height, bitmap.getConfig());
        Canvas canvas = new Canvas(result);
        int width = canvas.getWidth();
        height = canvas.getHeight();
        canvas.drawBitmap(bitmap, new Matrix(), null);
        int centreX = (width - overlay.getWidth()) / 2;
        int centreY = (height - overlay.getHeight()) / 2;
        canvas.drawBitmap(overlay, centreX, centreY, null);
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                if (mBluetoothAdapter != null) {
                    // Bonded devices go in first; devices found by discovery are appended after
                    // them by mBTReceiver.
                    final Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
                    Log.e(TAG, "device: " + pairedDevices.size());
                    try {
                        if (pairedDevices.size() > 0) {
                            if (btDevices == null) {
                                btDevices = new ArrayAdapter<BluetoothDevice>(getApplicationContext(), R.layout.layout_list_device, R.id.tv);
                            }
                            for (BluetoothDevice device : pairedDevices) {
                                if (btDevices.getPosition(device) < 0) {
                                    btDevices.add(device);
                                    // mArrayAdapter already exists here because the
                                    // REQUEST_ENABLE_BT prompt is only launched by
                                    // initDevicesList, which creates it.
                                    mArrayAdapter.add(device.getName() + " - " + device.getAddress());
                                    mArrayAdapter.notifyDataSetInvalidated();
                                }
                            }
                            // The chooser opens here only when at least one bonded device exists;
                            // otherwise it waits for the first discovered device.
                            dialogSelectPrinter();
                        }
                    } catch (Exception ex) {
                        Log.e(TAG, "ex: " + ex.getMessage());
                    }
                }
            }
        }

        if (mBluetoothAdapter != null)
            mBluetoothAdapter.startDiscovery();
    }

    @Override
    protected void onStop() {
        super.onStop();

        try {
            // unregisterReceiver throws IllegalArgumentException when the print button was never
            // pressed, and the catch absorbs it.
            unregisterReceiver(mBTReceiver);
            if (mbtSocket != null) {
                mbtSocket.close();
                mbtSocket = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
