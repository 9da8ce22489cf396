/*
 * Sets up a bonded Bluetooth printer through Robolectric's shadows and drives the printer settings
 * screen and the receipt print screen. Both go through pickAndPrint: it accepts the Bluetooth
 * enable request, sends a discovery broadcast if asked, and taps row 0 of the chooser. It then
 * waits for the screen's mbtSocket and collects the bytes written to that socket. The settings
 * test checks the text of the test print and the printer's name and address saved in preferences.
 * The receipt tests take apart the ESC/POS raster header to check the image size and dark dots,
 * and the reprint test compares the bytes of a second print with the first.
 */
package com.quatalia.farmxtension.trading;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.ParcelUuid;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.LocalServerApp;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** A Bluetooth receipt printer chosen and test-printed; Robolectric's Bluetooth shadows are the device. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrinterTest {

    /**
     * The standard Bluetooth Serial Port Profile UUID, offered by the fake printer.
     */
    static final String SPP = "00001101-0000-1000-8000-00805F9B34FB";

    /** A paired printer offering the serial port profile. */
    static BluetoothDevice pairedPrinter(String name, String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance(address);
        shadowOf(printer).setName(name);
        shadowOf(printer).setUuids(new ParcelUuid[]{ParcelUuid.fromString(SPP)});
        // The bonded set is replaced with just this printer.
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        return printer;
    }

    /**
     * The user picks the printer: Bluetooth switched on, discovery finds it (unless it is not
     * discoverable, when only its pairing can offer it), its row tapped; returns what it receives.
     */
    static ByteArrayOutputStream pickAndPrint(Activity screen, BluetoothDevice printer, boolean discoverable) {
        // Robolectric hands out one socket per test; a device opens a new one for each connection
        ShadowBluetoothDevice.reset();
        screen.findViewById(R.id.tv_select_printer).performClick();
        Screens.idle();
        // peek leaves the request in place. The result below answers it with RESULT_OK and no
        // data.
        Intent enable = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        shadowOf(screen).receiveResult(enable, Activity.RESULT_OK, null);
        if (discoverable) {
            // The ACTION_FOUND broadcast stands in for discovery finding the device.
            screen.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        }
        Screens.idle();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        ((AlertDialog) chooser).getListView().performItemClick(null, 0, 0);
        // mbtSocket is a field of the screen, read through TradeFlow. It is set once a connection
        // has been made.
        assertTrue(Screens.waitFor(() -> TradeFlow.field(screen, "mbtSocket") != null, 20));
        BluetoothSocket socket = (BluetoothSocket) TradeFlow.field(screen, "mbtSocket");
        // The returned stream fills as the screen writes to the socket, so callers poll its bytes.
        return TradeFlow.receive(shadowOf(socket).getOutputStreamSink());
    }

    /** The printer settings, opened from the main screen's third tab. */
    private static Activity openPrinterSetting(Activity main) throws Exception {
        BottomNavigationView nav = main.findViewById(R.id.bottomNav);
        // Menu item index 2 is the third tab.
        nav.setSelectedItemId(nav.getMenu().getItem(2).getItemId());
        Screens.idle();
        main.findViewById(R.id.btn_printer_setting).performClick();
        return Screens.next();
    }

    @Test
    public void pairedPrinterOfferedWithoutDiscovery() throws Exception {
        Activity main = TradeFlow.mainScreen();
        BluetoothDevice printer = pairedPrinter("RPP02N", "00:11:22:33:44:55");
        Activity setting = openPrinterSetting(main);

        // Bluetooth switched on; the paired printer is not discoverable, so discovery finds nothing
        pickAndPrint(setting, printer, false);
        // The chooser row reads name, " - ", then address. It is still the latest dialog after the
        // tap.
        assertEquals("RPP02N - 00:11:22:33:44:55",
                ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(0));
        assertTrue(Screens.waitFor(setting::isFinishing, 20));
        // The chosen printer's address is saved under PrinterAddress.
        assertEquals("00:11:22:33:44:55", BoilerplateApplication.get(setting).getPreferences().getString("PrinterAddress", ""));
        TradeFlow.close(setting);
    }

    @Test
    public void choosePrinterAndTestPrint() throws Exception {
        LocalServerApp.backend.store().upsert("transactions", "uid",
                TransactionListTest.serverPurchase("TrPrint0001", "TRX-2001-000301", "2024-06-03 09:00:00"));
        Activity main = TradeFlow.mainScreen();
        BluetoothDevice printer = pairedPrinter("RPP02N", "00:11:22:33:44:55");

        Activity setting = openPrinterSetting(main);
        assertEquals("PrinterSettingActivity", setting.getClass().getSimpleName());

        // saving before any printer answered only asks for one
        setting.findViewById(R.id.btnSave).performClick();
        // Without a printer chosen, Save only asks for one and the screen stays open.
        assertTrue(!setting.isFinishing());

        ByteArrayOutputStream test = pickAndPrint(setting, printer, true);
        assertTrue(Screens.waitFor(setting::isFinishing, 20));
        byte[] printed = TradeFlow.bytes(test);
        // ISO-8859-1 maps every byte to one character, so the raw bytes of the test print can be
        // searched as text.
        String text = new String(printed, StandardCharsets.ISO_8859_1);
        assertTrue(text, text.contains("RPP02N") && text.contains("00:11:22:33:44:55"));
        assertTrue(setting.isFinishing());
        assertEquals("00:11:22:33:44:55", BoilerplateApplication.get(setting).getPreferences().getString("PrinterAddress", ""));
        assertEquals("RPP02N", BoilerplateApplication.get(setting).getPreferences().getString("PrinterName", ""));
        TradeFlow.close(setting);

        // a purchase's receipt: its detail, "more", "print", the printer picked; a raster image is sent
        Activity list = TradeFlow.tap(main, "Menu Transaction");
        RecyclerView rows = list.findViewById(R.id.rvTransaction);
        assertTrue(Screens.waitFor(() -> TradeFlow.rows(rows).toString().contains("TRX-2001-000301"), 20));
        int pos = 0;
        while (!TradeFlow.rows(rows).get(pos).contains("TRX-2001-000301")) pos++;
        TradeFlow.row(rows, pos).performClick();
        Activity detail = Screens.next();
        Screens.idle();
        detail.findViewById(R.id.imgMoreFormTrans).performClick();
        TradeFlow.popupItem(0);
        Activity printScreen = Screens.next();
        assertEquals("FgPrinterActivity", printScreen.getClass().getSimpleName());
        ByteArrayOutputStream sent = pickAndPrint(printScreen, printer, true);
        // Waits until the whole image has arrived. The image needs an 11-byte header plus
        // width-bytes × height data bytes, where bytes 7–8 and 9–10 are the little-endian width
        // and height. For example, 48 × 300 needs at least 11,411 bytes, and the length > 11 check
        // keeps indices 7 to 10 readable.
        assertTrue(Screens.waitFor(() -> {
            byte[] b = TradeFlow.bytes(sent);
            return b.length > 11 && b.length >= 11 + ((b[7] & 0xFF) | ((b[8] & 0xFF) << 8)) * ((b[9] & 0xFF) | ((b[10] & 0xFF) << 8));
        }, 30));
        byte[] receipt = TradeFlow.bytes(sent);
        // ESC a 1 (centre), then GS v 0: the receipt as one raster image
        assertEquals(0x1B, receipt[0]);
        // Byte 3 starts the GS v command, after the three bytes of ESC a 1.
        assertEquals(0x1D, receipt[3]);
        assertEquals('v', receipt[4]);
        int widthBytes = (receipt[7] & 0xFF) | ((receipt[8] & 0xFF) << 8);
        int height = (receipt[9] & 0xFF) | ((receipt[10] & 0xFF) << 8);
        assertTrue(receipt.length >= 11 + widthBytes * height);
        // the receipt as laid out on 58 mm paper (384 dots), dot for dot, a few hundred dots long
        assertEquals(384, widthBytes * 8);
        assertTrue("receipt height " + height, height > 200 && height < 1000);
        int dots = 0;
        // Every set bit is a dark dot. The count runs only over the data bytes that follow the
        // 11-byte header.
        for (int i = 11; i < 11 + widthBytes * height; i++) dots += Integer.bitCount(receipt[i] & 0xFF);
        assertTrue("the receipt's text prints dark dots", dots > 100);
    }

    @Test
    public void reprintReceipt() throws Exception {
        LocalServerApp.backend.store().upsert("transactions", "uid",
                TransactionListTest.serverPurchase("TrPrint0001", "TRX-2001-000301", "2024-06-03 09:00:00"));
        Activity main = TradeFlow.mainScreen();
        BluetoothDevice printer = pairedPrinter("RPP02N", "00:11:22:33:44:55");
        Activity list = TradeFlow.tap(main, "Menu Transaction");
        RecyclerView rows = list.findViewById(R.id.rvTransaction);
        assertTrue(Screens.waitFor(() -> TradeFlow.rows(rows).toString().contains("TRX-2001-000301"), 20));
        TradeFlow.row(rows, TradeFlow.indexOf(rows, "TRX-2001-000301")).performClick();
        Activity detail = Screens.next();
        Screens.idle();
        detail.findViewById(R.id.imgMoreFormTrans).performClick();
        TradeFlow.popupItem(0);
        Activity printScreen = Screens.next();
        ByteArrayOutputStream first = pickAndPrint(printScreen, printer, true);
        // The same full-image wait as in choosePrinterAndTestPrint.
        assertTrue(Screens.waitFor(() -> {
            byte[] b = TradeFlow.bytes(first);
            return b.length > 11 && b.length >= 11 + ((b[7] & 0xFF) | ((b[8] & 0xFF) << 8)) * ((b[9] & 0xFF) | ((b[10] & 0xFF) << 8));
        }, 30));
        // Kept so the wait below can tell a new connection from the first one.
        Object firstSocket = TradeFlow.field(printScreen, "mbtSocket");

        // print tapped again: the printer is connected anew and gets the same receipt once more
        ShadowBluetoothDevice.reset();
        printScreen.findViewById(R.id.btn_print).performClick();
        // The reference check (!=) passes only once the screen holds a socket other than the first
        // one.
        assertTrue(Screens.waitFor(() -> TradeFlow.field(printScreen, "mbtSocket") != null
                && TradeFlow.field(printScreen, "mbtSocket") != firstSocket, 20));
        BluetoothSocket again = (BluetoothSocket) TradeFlow.field(printScreen, "mbtSocket");
        ByteArrayOutputStream second = TradeFlow.receive(shadowOf(again).getOutputStreamSink());
        // Waits until the second print is at least as long as the first, then requires the two
        // byte streams to be identical.
        assertTrue(Screens.waitFor(() -> TradeFlow.bytes(second).length >= TradeFlow.bytes(first).length, 30));
        assertArrayEquals(TradeFlow.bytes(first), TradeFlow.bytes(second));
    }
}
