/*
 * connectInternal opens the socket on a thread of its own and reports success or failure through
 * onResult, so that callback runs off the caller's thread. The socket, its output stream and the
 * two flags are shared by that thread, write, release and the reader thread. Both release and the
 * end of the reader clear socketOpen and then call disconnect only while isConnected reports true.
 */
package app.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import androidx.activity.o_2;

import app.ui.listeners.PresetCallbackDispatcher;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * Classic Bluetooth link (serial port profile): one RFCOMM socket, a thread that reads the
 * printer's replies, and writes straight to the socket.
 */
public class BluetoothStatusChannel extends BluetoothConnection {

    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public static final Object Companion = SPP_UUID;

    public BluetoothSocket socket;
    public OutputStream outputStream;
    public volatile boolean connected;
    public volatile boolean socketOpen;

    public BluetoothStatusChannel(String deviceAddress, DataCallback callback) {
        super(deviceAddress, callback);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void connectInternal(PresetCallbackDispatcher onResult) {
        new Thread(() -> {
            try {
                BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
                BluetoothSocket s = device.createRfcommSocketToServiceRecord(SPP_UUID);
                s.connect();
                // The fields are set only after connect returns, so until then write finds no
                // stream and sends nothing.
                socket = s;
                outputStream = s.getOutputStream();
                socketOpen = true;
                connected = true;
                new ReadThread(s.getInputStream()).start();
                onResult.accept(true);
            } catch (IOException | RuntimeException e) {
                o_2.n("经典蓝牙连接-失败：" + e.getMessage());
                onResult.accept(false);
            }
        }).start();
    }

    @Override
    public synchronized void write(byte[] data) {
        if (outputStream == null) {
            return;
        }
        try {
            outputStream.write(data);
            outputStream.flush();
        } catch (IOException e) {
            o_2.L(e);
            // A failed write ends the whole link instead of retrying.
            release();
        }
    }

    @Override
    public void release() {
        BluetoothSocket s = socket;
        // The fields are cleared before the socket is closed, so a later write finds no stream and
        // returns.
        socket = null;
        outputStream = null;
        socketOpen = false;
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                o_2.L(e);
            }
        }
        if (isConnected()) {
            disconnect();
        }
    }

    @Override
    public void disconnect() {
        connected = false;
        super.disconnect();
    }

    /** Hands each reply to the data callback until the socket closes. */
    public final class ReadThread extends Thread {
        public final InputStream input;

        public ReadThread(InputStream input) {
            this.input = input;
        }

        @Override
        public void run() {
            byte[] buffer = new byte[1024];
            try {
                int n;
                // A blocking read gives at least one byte or -1 at end of stream. Each chunk is
                // copied to its length, so 12 bytes read give a 12-byte array and the buffer can
                // be reused.
                while ((n = input.read(buffer)) > 0) {
                    if (callback != null) {
                        callback.onData(Arrays.copyOf(buffer, n));
                    }
                }
            } catch (IOException e) {
                o_2.n("经典蓝牙读取-结束");
            }
            // Reached both at end of stream and when reading fails, for example when release
            // closes the socket.
            socketOpen = false;
            if (isConnected()) {
                disconnect();
            }
        }
    }
}
