/*
 * Keeps one Bluetooth serial link to the fingerprint reader and runs its one-command-at-a-time
 * exchange. connect picks a device and starts a ConnectThread; when its blocking connect succeeds,
 * connected swaps in a ConnectedThread that reads the socket and posts every chunk to the handler.
 * The handler's owner passes those chunks back into ReceiveCommand, which shares mDeviceCmd,
 * mIsWork and the two receive buffers with SendCommand under the object lock. A caller therefore
 * sets a handler, calls connect, waits for STATE_CONNECTED and only then sends commands. stop
 * resets all of it.
 */
package com.quatalia.farmxtension.data.remote;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelUuid;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;
import java.util.UUID;

/**
 * Application-wide link to the Bluetooth fingerprint reader (serial port profile). It is built
 * once by ApplicationModule and reached through DataManager.getBtService(); the fingerprint field
 * of the form engine (EditTextRowView) drives it.
 *
 * Connection: {@link #connect(Context)} opens an RFCOMM socket to the reader last used (address
 * kept in the "bluetooth_reader" preferences), else to the first paired device offering the serial
 * port service. Progress and data reach the handler set with {@link #setHandler(Handler)}:
 * what = 1 state change (arg1 = STATE_*), 2 bytes read (obj = byte[], arg1 = length), 3 bytes
 * written, 4 device name ("device_name"), 5 message text ("toast"), 6 fingerprint image saved
 * ("file_path", a JPEG file).
 *
 * Reader protocol: a command is "F","T",0,0,command,length (2 bytes, low first),data,checksum
 * (2 bytes: low byte of the byte sum, then 0). A reply has the same frame. CMD_GETIMAGE (0x30) is
 * answered with the raw image instead: 256 x 288 pixels, 4 bits a pixel, two pixels a byte.
 */
public class BluetoothReaderService {

    private static final String TAG = "BluetoothReaderService";

    /** Serial port profile. */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static final int STATE_NONE = 0;
    public static final int STATE_LISTEN = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_READ = 2;
    public static final int MESSAGE_WRITE = 3;
    public static final int MESSAGE_DEVICE_NAME = 4;
    public static final int MESSAGE_TOAST = 5;
    public static final int MESSAGE_IMAGE = 6;

    public static final String DEVICE_NAME = "device_name";
    public static final String TOAST = "toast";
    public static final String FILE_PATH = "file_path";

    public static final byte CMD_GETIMAGE = 0x30;

    public static final int IMG_WIDTH = 256;
    public static final int IMG_HEIGHT = 288;
    /**
     * Bytes of one raw image: 256 x 288 pixels at two pixels a byte is 36864.
     */
    private static final int IMG_RAW_SIZE = IMG_WIDTH * IMG_HEIGHT / 2;

    /** A command with no complete reply after this long no longer blocks the next one. */
    private static final long COMMAND_TIMEOUT_MS = 10000;

    private static final String PREFS = "bluetooth_reader";
    private static final String PREF_ADDRESS = "address";

    private final Context mContext;
    private Handler mHandler;
    /**
     * Changed only under the object lock, and setState reports every change to the handler.
     */
    private int mState = STATE_NONE;
    private ConnectThread mConnectThread;
    private ConnectedThread mConnectedThread;

    /**
     * The command whose reply is awaited. It decides whether ReceiveCommand treats incoming bytes
     * as an image or as a reply frame, and it stays set after a reply frame completes.
     */
    private byte mDeviceCmd = 0;
    /**
     * True from SendCommand until the reply is complete, the link drops or stop runs. Together
     * with mWorkStarted it blocks new commands for at most COMMAND_TIMEOUT_MS.
     */
    private boolean mIsWork = false;
    private long mWorkStarted = 0;
    /**
     * Gathers one reply frame; mCmdSize is how many of its bytes have arrived.
     */
    private final byte[] mCmdData = new byte[10240];
    private int mCmdSize = 0;
    /**
     * Gathers the raw image of CMD_GETIMAGE; mUpImageSize counts the bytes received so far.
     */
    private final byte[] mUpImage = new byte[IMG_RAW_SIZE];
    private int mUpImageSize = 0;

    public BluetoothReaderService(Context context) {
        // The application context is kept when there is one, so this long-lived service does not
        // hold on to an Activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public synchronized void setHandler(Handler handler) {
        mHandler = handler;
    }

    public synchronized boolean isConnected() {
        return mState == STATE_CONNECTED;
    }

    public synchronized int getState() {
        return mState;
    }

    /**
     * Each change goes to the handler as what 1, with the new state in arg1. With no handler set,
     * the state still changes, just without a message.
     */
    private synchronized void setState(int state) {
        mState = state;
        Handler h = mHandler;
        if (h != null) h.obtainMessage(MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
    }

    /**
     * Posts text as a what 5 message under the "toast" key. Nothing is sent when no handler is
     * set.
     */
    private void sendText(String text) {
        Handler h = mHandler;
        if (h == null) return;
        Message msg = h.obtainMessage(MESSAGE_TOAST);
        Bundle bundle = new Bundle();
        bundle.putString(TOAST, text);
        msg.setData(bundle);
        h.sendMessage(msg);
    }

    private BluetoothAdapter adapter(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Connects to the fingerprint reader: the one used last, else the first paired device that
     * offers the serial port service. Does nothing when already connected or connecting.
     */
    public synchronized void connect(Context context) {
        // A call while a connect is pending or a link is up returns at once, so no second socket
        // is opened.
        if (mState == STATE_CONNECTED || mState == STATE_CONNECTING) return;
        Context ctx = context != null ? context : mContext;
        BluetoothAdapter adapter = adapter(ctx);
        if (adapter == null) {
            sendText("Bluetooth is not available");
            return;
        }
        // SecurityException covers missing Bluetooth permissions on the adapter calls below. It is
        // turned into a message instead of reaching the caller.
        try {
            if (!adapter.isEnabled()) {
                sendText("Bluetooth is turned off");
                return;
            }
            BluetoothDevice device = pickDevice(adapter);
            if (device == null) {
                sendText("No paired fingerprint reader");
                return;
            }
            // Discovery is cancelled before connecting, since an ongoing scan slows RFCOMM
            // connects.
            if (adapter.isDiscovering()) adapter.cancelDiscovery();
            mConnectThread = new ConnectThread(device);
            mConnectThread.start();
            setState(STATE_CONNECTING);
        } catch (SecurityException e) {
            sendText("Bluetooth permission is missing");
        }
    }

    private BluetoothDevice pickDevice(BluetoothAdapter adapter) {
        Set<BluetoothDevice> bonded = adapter.getBondedDevices();
        if (bonded == null || bonded.isEmpty()) return null;
        // A saved address wins even if that device does not list the serial port UUID. It is
        // matched case-insensitively against the bonded set, so a saved reader that is no longer
        // paired falls through to the UUID search.
        String last = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(PREF_ADDRESS, null);
        if (last != null) {
            for (BluetoothDevice d : bonded) {
                if (last.equalsIgnoreCase(d.getAddress())) return d;
            }
        }
        for (BluetoothDevice d : bonded) {
            // getUuids() can return null, and such devices are skipped.
            ParcelUuid[] uuids = d.getUuids();
            if (uuids == null) continue;
            for (ParcelUuid u : uuids) {
                if (SPP_UUID.equals(u.getUuid())) return d;
            }
        }
        return null;
    }

    /** Closes the link and forgets any command in progress. */
    public synchronized void stop() {
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
        // Clearing the busy flag and both counters means the next SendCommand is not blocked, and
        // stale partial data is not mixed into a new reply.
        mIsWork = false;
        mCmdSize = 0;
        mUpImageSize = 0;
        setState(STATE_NONE);
    }

    /**
     * Called from ConnectThread once the socket is open. It replaces any old reader thread, saves
     * the address for pickDevice, announces the device name with what 4 and then sets
     * STATE_CONNECTED.
     */
    private synchronized void connected(BluetoothSocket socket, BluetoothDevice device) {
        mConnectThread = null;
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
        mConnectedThread = new ConnectedThread(socket);
        mConnectedThread.start();
        mIsWork = false;
        mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(PREF_ADDRESS, device.getAddress()).apply();
        Handler h = mHandler;
        if (h != null) {
            Message msg = h.obtainMessage(MESSAGE_DEVICE_NAME);
            Bundle bundle = new Bundle();
            String name;
            try {
                // Reading the name may need a permission; when it is refused, the address is sent
                // instead.
                name = device.getName();
            } catch (SecurityException e) {
                name = device.getAddress();
            }
            bundle.putString(DEVICE_NAME, name);
            msg.setData(bundle);
            h.sendMessage(msg);
        }
        setState(STATE_CONNECTED);
    }

    /**
     * Shared end of a failed connect or a lost link. Both thread references are dropped, the busy
     * flag is cleared, and the text goes out after STATE_NONE.
     */
    private synchronized void connectionFailed(String text) {
        mConnectThread = null;
        mConnectedThread = null;
        mIsWork = false;
        setState(STATE_NONE);
        sendText(text);
    }

    /**
     * Takes the thread reference under the lock, and returns without sending when not connected.
     */
    private void write(byte[] out) {
        ConnectedThread r;
        synchronized (this) {
            if (mState != STATE_CONNECTED) return;
            r = mConnectedThread;
        }
        if (r != null) r.write(out);
    }

    /**
     * Returns the low byte of the sum of the first size bytes; the signedness of the bytes does
     * not matter after the mask. For a CMD_GETIMAGE frame with no data, 0x46 + 0x54 + 0x30 = 0xCA.
     */
    private static int checkSum(byte[] buffer, int size) {
        int sum = 0;
        for (int i = 0; i < size; i++) sum += buffer[i];
        return sum & 0xff;
    }

    /**
     * Sends one command frame to the reader. While an earlier command still waits for its reply
     * (up to 10 s) the new one is dropped, as the reader handles one command at a time.
     */
    public synchronized void SendCommand(byte cmdid, byte[] data, int size) {
        if (mState != STATE_CONNECTED) {
            sendText("Fingerprint reader is not connected");
            return;
        }
        // A new command is dropped without notice while the last one is still awaiting its reply
        // and less than 10 s have passed. After that, the stale wait is abandoned.
        if (mIsWork && SystemClock.elapsedRealtime() - mWorkStarted < COMMAND_TIMEOUT_MS) return;
        // Uses at most size bytes and never more than data holds. A null data or a negative size
        // sends a frame with no payload.
        int len = data == null ? 0 : Math.max(0, Math.min(size, data.length));
        // Nine bytes of framing: two header letters, two zero bytes, the command, two length bytes
        // and two checksum bytes. With no data, CMD_GETIMAGE gives 46 54 00 00 30 00 00 CA 00.
        byte[] frame = new byte[9 + len];
        frame[0] = 'F';
        frame[1] = 'T';
        frame[2] = 0;
        frame[3] = 0;
        frame[4] = cmdid;
        frame[5] = (byte) len;
        frame[6] = (byte) (len >> 8);
        if (len > 0) System.arraycopy(data, 0, frame, 7, len);
        int sum = checkSum(frame, 7 + len);
        frame[7 + len] = (byte) sum;
        frame[8 + len] = (byte) (sum >> 8);

        // The reply state is reset before writing, so bytes of the new reply are never appended to
        // leftovers of an earlier one. Only CMD_GETIMAGE resets the image buffer.
        mIsWork = true;
        mWorkStarted = SystemClock.elapsedRealtime();
        mDeviceCmd = cmdid;
        mCmdSize = 0;
        if (cmdid == CMD_GETIMAGE) mUpImageSize = 0;
        write(frame);
    }

    /**
     * Takes bytes read from the reader (what = 2 messages). For CMD_GETIMAGE they are image data:
     * once the whole image is in, it is saved as a JPEG and announced with what = 6. Otherwise
     * they are gathered until the reply frame is complete.
     */
    public synchronized void ReceiveCommand(byte[] databuf, int datasize) {
        // Null or empty input is ignored, and datasize is capped at the array length.
        if (databuf == null || datasize <= 0) return;
        int n = Math.min(datasize, databuf.length);
        if (mDeviceCmd == CMD_GETIMAGE) {
            // Copies only what still fits in the image; bytes beyond 36864 in the same chunk are
            // discarded.
            int take = Math.min(n, IMG_RAW_SIZE - mUpImageSize);
            System.arraycopy(databuf, 0, mUpImage, mUpImageSize, take);
            mUpImageSize += take;
            // A full image ends the command. The flag and the command are cleared before the save,
            // so any later chunk is treated as a reply frame.
            if (mUpImageSize >= IMG_RAW_SIZE) {
                mUpImageSize = 0;
                mIsWork = false;
                mDeviceCmd = 0;
                String path = saveImage(mUpImage);
                Handler h = mHandler;
                if (path != null && h != null) {
                    Message msg = h.obtainMessage(MESSAGE_IMAGE);
                    Bundle bundle = new Bundle();
                    bundle.putString(FILE_PATH, path);
                    msg.setData(bundle);
                    h.sendMessage(msg);
                }
            }
            return;
        }
        // Reply bytes are appended while room remains in the 10240-byte buffer; the rest of an
        // overlong chunk is dropped.
        int take = Math.min(n, mCmdData.length - mCmdSize);
        System.arraycopy(databuf, 0, mCmdData, mCmdSize, take);
        mCmdSize += take;
        // The length sits in bytes 5 and 6, so at least 7 bytes are needed before the frame size
        // is known.
        if (mCmdSize < 7) return;
        // Frame size is the little-endian payload length plus 9. A reply with one data byte
        // (length 01 00) is complete at 10 bytes.
        int total = (mCmdData[5] & 0xff) + ((mCmdData[6] & 0xff) << 8) + 9;
        // A full buffer also ends the frame, so an oversized length cannot keep it waiting. Any
        // bytes after the frame in the same chunk are dropped by the reset.
        if (mCmdSize >= total || mCmdSize >= mCmdData.length) {
            mCmdSize = 0;
            mIsWork = false;
            if (mCmdData[0] == 'F' && mCmdData[1] == 'T' && total > 9) {
                // The first data byte of a reply is the result: 1 succeeded.
                sendText("Reader command 0x" + Integer.toHexString(mCmdData[4] & 0xff)
                        + (mCmdData[7] == 1 ? " succeeded" : " failed"));
            }
        }
    }

    /** Expands the 4-bit image to 8-bit grey and writes it as a JPEG; returns its path. */
    private String saveImage(byte[] raw) {
        // Each raw byte holds two adjacent pixels, high nibble first. A nibble becomes a grey
        // level by moving it to the top of the byte, so raw 0xA3 gives greys 0xA0 and 0x30.
        int[] pixels = new int[IMG_WIDTH * IMG_HEIGHT];
        for (int i = 0; i < IMG_RAW_SIZE; i++) {
            int hi = raw[i] & 0xf0;
            int lo = (raw[i] << 4) & 0xf0;
            // Byte 0 fills the first two pixels of row 287, and byte 128 starts row 286.
            int p = i * 2;
            // rows are stored bottom-up (as in a BMP)
            int row = IMG_HEIGHT - 1 - p / IMG_WIDTH;
            int col = p % IMG_WIDTH;
            // The same value in red, green and blue with full alpha gives an opaque grey ARGB
            // pixel: 0xFFA0A0A0 for hi 0xA0.
            pixels[row * IMG_WIDTH + col] = 0xff000000 | (hi << 16) | (hi << 8) | hi;
            pixels[row * IMG_WIDTH + col + 1] = 0xff000000 | (lo << 16) | (lo << 8) | lo;
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, IMG_WIDTH, IMG_HEIGHT, Bitmap.Config.ARGB_8888);
        // App-specific external storage is used when available, internal files otherwise. A
        // millisecond timestamp names each file, so earlier images are kept.
        File dir = mContext.getExternalFilesDir(null);
        if (dir == null) dir = mContext.getFilesDir();
        File file = new File(dir, "fingerprint_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "saving fingerprint image failed", e);
            sendText("Saving the fingerprint image failed");
            return null;
        }
    }

    /**
     * Runs the blocking RFCOMM connect off the caller's thread, then hands the socket to connected
     * or reports failure through connectionFailed.
     */
    private class ConnectThread extends Thread {
        private final BluetoothSocket mmSocket;
        private final BluetoothDevice mmDevice;

        ConnectThread(BluetoothDevice device) {
            mmDevice = device;
            BluetoothSocket tmp = null;
            try {
                // A failure here leaves mmSocket null, which run reports as a failed connection.
                tmp = device.createRfcommSocketToServiceRecord(SPP_UUID);
            } catch (IOException | SecurityException e) {
                Log.e(TAG, "socket create failed", e);
            }
            mmSocket = tmp;
        }

        @Override
        public void run() {
            setName("BtReaderConnect");
            if (mmSocket == null) {
                connectionFailed("Unable to connect device");
                return;
            }
            try {
                mmSocket.connect();
            } catch (IOException | SecurityException e) {
                try {
                    mmSocket.close();
                } catch (IOException e2) {
                    Log.e(TAG, "close after failed connect", e2);
                }
                connectionFailed("Unable to connect device");
                return;
            }
            // stop clears mConnectThread, so a connect that still succeeds must not install
            // itself. The identity check under the lock decides that.
            synchronized (BluetoothReaderService.this) {
                if (mConnectThread != this) {
                    // stopped while connecting
                    try {
                        mmSocket.close();
                    } catch (IOException ignored) {
                    }
                    return;
                }
            }
            connected(mmSocket, mmDevice);
        }

        void cancel() {
            try {
                if (mmSocket != null) mmSocket.close();
            } catch (IOException e) {
                Log.e(TAG, "close of connect socket failed", e);
            }
        }
    }

    /**
     * Owns the open socket. run loops on blocking reads and posts each chunk, while write is
     * called from the thread that sends the command.
     */
    private class ConnectedThread extends Thread {
        private final BluetoothSocket mmSocket;
        private final InputStream mmInStream;
        private final OutputStream mmOutStream;
        private volatile boolean mmCancelled = false;

        /**
         * A stream error leaves that stream null. A null input ends run at once, and a null output
         * makes write do nothing.
         */
        ConnectedThread(BluetoothSocket socket) {
            mmSocket = socket;
            InputStream in = null;
            OutputStream out = null;
            try {
                in = socket.getInputStream();
                out = socket.getOutputStream();
            } catch (IOException e) {
                Log.e(TAG, "socket streams unavailable", e);
            }
            mmInStream = in;
            mmOutStream = out;
        }

        @Override
        public void run() {
            setName("BtReaderConnected");
            byte[] buffer = new byte[1024];
            while (!mmCancelled && mmInStream != null) {
                try {
                    int bytes = mmInStream.read(buffer);
                    if (bytes < 0) throw new IOException("end of stream");
                    // A copy is posted because buffer is reused by the next read, while the
                    // handler may not have run yet.
                    byte[] copy = new byte[bytes];
                    System.arraycopy(buffer, 0, copy, 0, bytes);
                    Handler h = mHandler;
                    if (h != null) h.obtainMessage(MESSAGE_READ, bytes, -1, copy).sendToTarget();
                } catch (IOException e) {
                    // A read failure after cancel is the expected result of closing the socket and
                    // is not reported. Otherwise only the current reader thread may declare the
                    // link lost, so an old thread that connected has replaced stays quiet.
                    if (!mmCancelled) {
                        synchronized (BluetoothReaderService.this) {
                            if (mConnectedThread == this) connectionFailed("Device connection was lost");
                        }
                    }
                    break;
                }
            }
        }

        void write(byte[] buffer) {
            if (mmOutStream == null) return;
            try {
                mmOutStream.write(buffer);
                Handler h = mHandler;
                if (h != null) h.obtainMessage(MESSAGE_WRITE, buffer.length, -1, buffer).sendToTarget();
            } catch (IOException e) {
                Log.e(TAG, "write failed", e);
            }
        }

        /**
         * Setting the flag before closing lets run tell the resulting IOException apart from a
         * real loss of the link.
         */
        void cancel() {
            mmCancelled = true;
            try {
                mmSocket.close();
            } catch (IOException e) {
                Log.e(TAG, "close of connected socket failed", e);
            }
        }
    }
}
