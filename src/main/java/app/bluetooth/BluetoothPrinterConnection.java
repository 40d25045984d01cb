/*
 * Connects to a printer over BLE GATT and streams bytes to it. connectInternal resets the retry
 * count and calls connectGatt, which opens a GATT client with one shared callback. That callback
 * requests a 512-byte MTU on connect, then discovers services once the MTU result arrives. It then
 * picks the characteristic whose UUID starts with 0000FF02 as the write target, enables
 * notifications on the others, starts WriteThread and reports success. write splits data into
 * mtuSize packets on writeQueue. WriteThread sends one packet at a time and waits until
 * onCharacteristicWrite notifies it. Notified values are passed to callback.onData.
 */
package app.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import androidx.activity.o_2;

import app.scan.BleScanner;
import app.ui.listeners.PresetCallbackDispatcher;

import bitmaps.CallbackAdapter;

import h0.a_2;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 自定义蓝牙连接流程
 */
public final class BluetoothPrinterConnection extends BluetoothConnection {

    public BluetoothPrinterConnection(String deviceAddress, CallbackAdapter callback) {
        super(deviceAddress, callback);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void release() {
        // Closes any current GATT client and drops the reference, so a new connectGatt starts from
        // nothing.
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
            System.gc();
        }
        // writeCharacteristic is set only after service discovery found the write target, so the
        // queue and thread teardown runs only for a link that finished setup.
        if (writeCharacteristic != null) {
            disconnect();
        }
    }

    @Override
    public void disconnect() {
        // Clearing this first makes write() drop new data. It also sends a later state change in
        // the callback into the failure and retry branch instead of the disconnect branch.
        writeCharacteristic = null;
        if (writeQueue != null) {
            writeQueue.clear();
            writeQueue = null;
        }
        if (writeThread != null) {
            // The interrupt wakes WriteThread out of take or sleep, and writeQueue is already
            // null, so its loop condition fails as well.
            writeThread.interrupt();
            writeThread = null;
        }
        super.disconnect();
    }

    @Override
    public synchronized void write(byte[] data) {
        // Before setup finishes, or after disconnect, the data is dropped without error.
        if (writeCharacteristic == null) {
            return;
        }
        // 分包
        if (data.length <= mtuSize) {
            writeQueue.add(data);
        } else {
            o_2.n("发送数据-分包");
            int newLength;
            int byteLength;
            // r is the packet count, rounded up. For mtuSize 20 and 45 bytes: r = 2 and k = 5, so
            // r becomes 3 and the packets are 20, 20 and 5 bytes from offsets 0, 20 and 40. For 40
            // bytes, k = 0 and the packets are 20 and 20.
            int r = data.length / mtuSize,
                    k = data.length % mtuSize;
            if (k > 0) {
                r += 1;
            }
            for (int i = 0; i < r; i++) {
                if (i < r - 1) {
                    newLength = mtuSize;
                } else {
                    // 最后一包：有余数时取余数，否则为整包
                    newLength = k > 0 ? k : mtuSize;
                }
                byte[] dataNew = new byte[newLength];
                byteLength = mtuSize * i;
                System.arraycopy(data, byteLength, dataNew, 0, newLength);
                writeQueue.add(dataNew);
            }
        }
    }

    /**
     * The current GATT client; every connectGatt replaces it, and the callback methods use this
     * field, not their gatt parameter.
     */
    public BluetoothGatt gatt;
    /**
     * Made once and reused across reconnects and later connects.
     */
    public BluetoothGattCallback gattCallback;
    public BluetoothGattCharacteristic writeCharacteristic;

    @Override
    public final void connectInternal(PresetCallbackDispatcher onResult) {
        // Reset here so that each new connect attempt gets its own three retries.
        reconnectCount = 0;
        connectGatt(onResult);
    }

    public int reconnectCount;
    /**
     * Set right after requestMtu, so that onMtuChanged acts only on the change this class asked
     * for.
     */
    public boolean mtuPending;
    /**
     * Largest payload per packet (granted MTU minus 3); write() uses it to split data.
     */
    public int mtuSize;
    /**
     * Packets waiting for WriteThread; it is null until setup succeeds and after disconnect.
     */
    public LinkedBlockingQueue writeQueue;
    public WriteThread writeThread;
    /**
     * Descriptor writes queued after discovery and sent one by one, because a GATT client handles
     * one operation at a time. onDescriptorWrite sends the next.
     */
    private final ArrayDeque<BluetoothGattDescriptor> pendingDescriptors = new ArrayDeque<>();

    @SuppressLint("MissingPermission")
    private void writeNextDescriptor() {
        // poll returns null once the queue is empty, which ends the chain.
        BluetoothGattDescriptor next = pendingDescriptors.poll();
        if (next != null && gatt != null) {
            gatt.writeDescriptor(next);
        }
    }

    @SuppressLint("MissingPermission")
    public final void connectGatt(a_2<Boolean> onResult) {
        // Closes any earlier client first, so a retry does not leave a second connection open.
        release();

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        if (device == null) {
            onResult.accept(false);
            return;
        }

        // The callback is created on the first call only and keeps the onResult given to that
        // call.
        if (gattCallback == null) {
            gattCallback = new BluetoothGattCallback() {

                @Override
                public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        o_2.n("Gatt连接-成功，设置Mtu");
                        // mtuPending is set after the request, and onMtuChanged checks it before
                        // doing anything.
                        BluetoothPrinterConnection.this.gatt.requestMtu(512);
                        mtuPending = true;
                    } else {
                        // With no write characteristic yet, setup never finished, so this is a
                        // failed connect; otherwise an established link dropped.
                        if (writeCharacteristic == null) {
                            o_2.n("Gatt连接-失败，status = " + status);
                            boolean reconnect;
                            // Retries happen only for statuses 133, 8 and 62 while fewer than
                            // three retries were made. For example, with counts 0, 1 and 2 it
                            // retries, and the fourth such failure reports false.
                            reconnect = reconnectCount < 3 && (status == 133 || status == 8 || status == 62);
                            if (reconnect) {
                                reconnectCount += 1;
                                o_2.n("重连连接，第" + BluetoothPrinterConnection.this.reconnectCount + "次");
                                try {
                                    // refresh is a hidden BluetoothGatt method, so it is called by
                                    // reflection. Any exception is caught and the reconnect goes
                                    // ahead anyway.
                                    Method refresh = BluetoothGatt.class.getMethod("refresh");
                                    refresh.setAccessible(true);
                                    refresh.invoke(BluetoothPrinterConnection.this.gatt);
                                } catch (Exception e) {
                                    o_2.L(e);
                                }
                                // A recursive call; it releases the old client first and reuses
                                // the same callback.
                                connectGatt(onResult);
                            } else {
                                onResult.accept(false);
                            }
                        } else {
                            o_2.n("Gatt连接-断开");
                            disconnect();
                        }
                    }
                }

                @Override
                public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                    super.onMtuChanged(gatt, mtu, status);
                    if (mtuPending) {
                        mtuPending = false;
                        // On failure the client is released and false reported; on success
                        // discovery starts next.
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            o_2.n("Gatt连接-设置Mtu：成功，发现服务");
                            // The granted MTU less the 3-byte ATT write header, so each packet
                            // fits one write.
                            mtuSize = mtu - 3;
                            BluetoothPrinterConnection.this.gatt.discoverServices();
                        } else {
                            o_2.n("Gatt连接-设置Mtu：失败");
                            release();
                            onResult.accept(false);
                        }
                    }
                }

                @Override
                public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        o_2.n("Gatt连接-发现服务：成功，初始化“特征”");
                        // Cleared so that descriptors queued by an earlier discovery are not
                        // written again.
                        pendingDescriptors.clear();
                        for (BluetoothGattService x : BluetoothPrinterConnection.this.gatt.getServices()) {
                            for (BluetoothGattCharacteristic x2 : x.getCharacteristics()) {
                                // Matched by the start of the upper-cased UUID string; if several
                                // characteristics match, the last one found is used.
                                if (x2.getUuid().toString().toUpperCase().startsWith("0000FF02")) {
                                    writeCharacteristic = x2;
                                    // Write type 1 is
                                    // BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE.
                                    writeCharacteristic.setWriteType(1);
                                } else if (BluetoothPrinterConnection.this.gatt != null) {
                                    // Every characteristic other than the write target gets
                                    // notifications enabled, and each of its descriptors is queued
                                    // with the enable-notification value.
                                    BluetoothPrinterConnection.this.gatt.setCharacteristicNotification(x2, true);
                                    for (BluetoothGattDescriptor x3 : x2.getDescriptors()) {
                                        x3.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                        pendingDescriptors.add(x3);
                                    }
                                }
                            }
                        }
                        // Starts the descriptor chain; success is reported below without waiting
                        // for the chain to finish.
                        writeNextDescriptor();
                        if (writeCharacteristic != null) {
                            o_2.n("Gatt连接-初始化“特征”：成功");
                            // The queue and thread are created only here, which is what lets
                            // write() and WriteThread run.
                            writeQueue = new LinkedBlockingQueue<>();
                            writeThread = new WriteThread();
                            writeThread.start();
                            onResult.accept(true);
                        } else {
                            o_2.n("Gatt连接-初始化“特征”：失败");
                            release();
                            onResult.accept(false);
                        }
                    } else {
                        o_2.n("Gatt连接-发现服务：失败");
                        release();
                        onResult.accept(false);
                    }
                }

                @Override
                public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                    // Advances the chain whatever the status, so one failed descriptor does not
                    // stop the rest.
                    writeNextDescriptor();
                }

                @Override
                public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                    byte[] value = characteristic.getValue();
                    // 以十六进制输出收到的数据
                    StringBuilder hex = new StringBuilder();
                    // Each byte becomes two upper-case hex digits and a space; for example, bytes
                    // 0x0A and 0xFF give "0A FF ".
                    for (byte b : value) {
                        String s = Integer.toHexString(b & 0xff);
                        if (s.length() == 1) {
                            s = "0".concat(s);
                        }
                        hex.append(s);
                        hex.append(" ");
                    }
                    o_2.n("读特征 = " + hex.toString().toUpperCase());
                    if (callback != null) {
                        callback.onData(value);
                    }
                }

                @Override
                public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                    o_2.n("写特征：成功");
                    WriteThread thread = writeThread;
                    // wait and notify need the thread's monitor. This notify releases WriteThread
                    // to send the next packet.
                    synchronized (thread) {
                        o_2.n("发送线程-结束等待");
                        thread.notify();
                    }
                }
            };
        }
        gatt = device.connectGatt(BleScanner.context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    /**
     * Sends queued packets one at a time, pacing each on the write callback. It runs until
     * disconnect nulls writeQueue or interrupts it.
     */
    public final class WriteThread extends Thread {
        @SuppressLint("MissingPermission")
        @Override
        public void run() {
            try {
                // Waits 500 ms before the first packet is sent.
                Thread.sleep(500);
                while (writeQueue != null && !Thread.interrupted()) {
                    synchronized (this) {
                        o_2.n("发送线程-发送");
                        // Blocks until a packet is queued; an interrupt here ends the thread
                        // through the outer catch.
                        byte[] data = (byte[]) writeQueue.take();
                        writeCharacteristic.setValue(data);
                        // writeCharacteristic returns false while the client is busy, so the write
                        // is retried every 10 ms until it is accepted.
                        while (!gatt.writeCharacteristic(writeCharacteristic)) {
                            Thread.sleep(10);
                        }
                        synchronized (this) {
                            o_2.n("发送线程-开始等待");
                            try {
                                // Waits for onCharacteristicWrite to notify; an interrupt here is
                                // caught, and the loop condition is checked again.
                                this.wait();
                            } catch (InterruptedException e) {
                                o_2.L(e);
                            }
                        }
                    }
                }
            } catch (InterruptedException e) {
                // ignored
            } catch (Exception e) {
                o_2.n("发送线程-异常：" + e.getMessage());
                // Any exception other than an interrupt releases the GATT client and connection
                // state.
                release();
            }
            o_2.n("发送线程-结束");
        }
    }
}
