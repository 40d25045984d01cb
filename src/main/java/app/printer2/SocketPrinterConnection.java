/*
 * TCP link to a networked printer. readWithTimeout opens the socket, starts ReadThread to pass
 * incoming bytes to the connection's callback, keeps the output stream for write, and reports to
 * the ResultConsumer as (success, timedOut). write sends on the calling thread unless that is the
 * main thread. Both write and the reader disconnect on an I/O error, and disconnect clears the
 * socket and stops the reader.
 */
package app.printer2;

import android.os.Looper;

import androidx.activity.o_2;

import com.landarix.printer.connect.vm.ResultCallbackAdapter;

import task.ElementListTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;

import zenviBex.PrinterConnection;

import zenviBex.ResultConsumer;

public final class SocketPrinterConnection extends PrinterConnection {

    public final String host;

    public Socket socket;

    public ReadThread readThread;

    public OutputStream outputStream;

    public SocketPrinterConnection(String host, ResultCallbackAdapter resultCallbackAdapter) {
        super(resultCallbackAdapter);
        this.host = host;
    }

    @Override
    public final void release() {
        // Only closes the socket; unlike disconnect, it leaves the socket and readThread fields as
        // they are.
        if(isConnected()){
            try {
                o_2.m0("连接-断开");
                socket.close();
            } catch (IOException e) {
                o_2.m0("连接-断开-异常");
                o_2.L(e);
            }
        }
    }

    @Override
    public final void readWithTimeout(long timeout, ResultConsumer resultConsumer) {
        try {
            // Each call opens a fresh socket on port 9100; timeout is the connect timeout in
            // milliseconds. The settings printer.lan.host and printer.lan.port point it elsewhere.
            this.socket = new Socket();
            this.socket.setKeepAlive(true);
            this.socket.connect(new InetSocketAddress(System.getProperty("printer.lan.host", host),
                    Integer.getInteger("printer.lan.port", 9100)), (int) timeout);
            o_2.m0("连接-成功");
            // The reader starts before outputStream is assigned, and success is reported only
            // after both are in place.
            ReadThread readThread = new ReadThread(this.socket.getInputStream());
            this.readThread = readThread;
            readThread.start();
            this.outputStream = this.socket.getOutputStream();
            resultConsumer.accept(true, false);
        } catch (Exception e) {
            // Only a connect timeout sets the second flag: a host that never answers gives (false,
            // true), while a refused connection gives (false, false).
            if (e instanceof SocketTimeoutException) {
                o_2.m0("连接-超时");
                resultConsumer.accept(false, true);
                return;
            }
            o_2.m0("连接-异常：" + e.getMessage());
            resultConsumer.accept(false, false);
        }
    }

    @Override
    public final void disconnect() {
        super.disconnect();
        this.socket = null;
        o_2.m0("连接-已断开");
        // Interrupting does not end a blocked read; the reader sees the flag only when its next
        // read returns.
        this.readThread.interrupt();
        this.readThread = null;
    }

    @Override
    public final synchronized void write(final byte[] data) {
        // synchronized makes writers on this connection take turns; data is dropped without notice
        // when not connected.
        if (isConnected()) {
            // Network writes are not allowed on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // The main-thread call hands the bytes to ElementListTask on a new thread and
                // returns without waiting, so no failure reaches the caller.
                new Thread(new ElementListTask(this, data, 16)).start();
                return;
            }
            try {
                this.outputStream.write(data);
            } catch (Exception e) {
                o_2.m0("发送-异常");
                o_2.L(e);
                if (isConnected()) {
                    disconnect();
                }
            }
        }
    }

    /**
     * Reads the socket's input until end of stream, an interrupt or an error, then disconnects the
     * owning connection if it is still connected.
     */
    public final class ReadThread extends Thread {
        public final InputStream inputStream;

        public ReadThread(InputStream inputStream) {
            this.inputStream = inputStream;
        }

        @Override
        public final void run() {
            final SocketPrinterConnection connection = SocketPrinterConnection.this;
            byte[] buffer = new byte[1024];
            while (true) {
                try {
                    final int read = this.inputStream.read(buffer);
                    // read returns -1 at end of stream and never 0 with this 1024-byte buffer; an
                    // interrupt is noticed only after a read, and that chunk is dropped.
                    if (read <= 0) {
                        break;
                    } else if (isInterrupted()) {
                        o_2.m0("读取-中断");
                        break;
                    }
                    // Each chunk is copied to its exact length because buffer is reused; for
                    // example, a 300-byte read yields a 300-byte array. callback is read again for
                    // each chunk, and a null one drops the data.
                    final byte[] received = Arrays.copyOfRange(buffer, 0, read);
                    final PrinterConnection.DataCallback callback = connection.callback;
                    if (callback != null) {
                        callback.onData(received);
                    }
                } catch (Exception e) {
                    o_2.m0("读取-异常");
                    o_2.L(e);
                    if (connection.isConnected()) {
                        connection.disconnect();
                    }
                    return;
                }
            }
            if (connection.isConnected()) {
                connection.disconnect();
            }
        }
    }
}
