package printer;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Stand-in for a Wi-Fi printer (a device): listens on loopback where the app's LAN connection
 * goes (port 9100 by default; the app reads the port and host from the system properties
 * {@code printer.lan.port} and {@code printer.lan.host}), answers the information, status and
 * Wi-Fi queries of the app's printer protocol ({@code common.ATCommand}) and keeps every byte it
 * is sent, each page it receives as a raster image, and the last firmware image.
 */
public final class StandInPrinter implements AutoCloseable {

    public final String model;
    public final String firmware;
    public final String serial;
    /** Status flags sent with each status reply: 1 busy, 2 out of paper, 4 cover open. */
    public volatile int statusFlags;
    public volatile int battery = 80;
    public volatile String ssid = "";
    /** The cloud-printing domain it was given (AT+DOMAIN=). */
    public volatile String domain = "";
    /** Density level last set by the app (1 light to 3 dark). */
    public volatile int density = 2;
    /** Automatic power-off time in minutes, as last set by the app. */
    public volatile int autoOffMinutes = 30;
    /** The last firmware image the app sent ({@code 1F 72}), or null. */
    public volatile byte[] firmwareImage;

    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final List<Page> pages = Collections.synchronizedList(new ArrayList<>());
    private ServerSocket server;
    private volatile boolean closed;
    /** Whether the last command was a raster block. */
    private boolean strip;
    private Thread acceptThread;

    public StandInPrinter(String model, String firmware, String serial) {
        this.model = model;
        this.firmware = firmware;
        this.serial = serial;
    }

    /** Starts listening on 127.0.0.1:port (0 picks a free port); returns the port. */
    public int start(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        acceptThread = new Thread(this::acceptLoop, "stand-in-printer");
        acceptThread.setDaemon(true);
        acceptThread.start();
        return server.getLocalPort();
    }

    /** Every byte received so far, over all connections. */
    public byte[] receivedBytes() {
        synchronized (received) {
            return received.toByteArray();
        }
    }

    public List<Page> pages() {
        synchronized (pages) {
            return new ArrayList<>(pages);
        }
    }

    @Override
    public void close() throws IOException {
        closed = true;
        if (server != null) {
            server.close();
        }
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                serve(socket.getInputStream(), socket.getOutputStream());
            } catch (IOException e) {
                // closed or client gone: take the next connection
            }
        }
    }

    /**
     * As {@link #serve(InputStream, OutputStream)}, on a Bluetooth link whose far end the app reads
     * through appIn: like a device that answers each query in its own packet, each reply waits
     * until the app has read the one before (the app takes one reply a read there).
     */
    public void serve(InputStream in, OutputStream out, InputStream appIn) throws IOException {
        serve(in, new FilterOutputStream(out) {
            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                long end = System.currentTimeMillis() + 2000;
                while (!closed && appIn.available() > 0 && System.currentTimeMillis() < end) {
                    sleep();
                }
                out.write(b, off, len);
            }
        });
    }

    /**
     * Answers one link until it closes; also usable on a Bluetooth socket's streams (the piped
     * streams of Robolectric's shadow socket, whose writer threads come and go).
     */
    public void serve(InputStream in, OutputStream out) throws IOException {
        byte[] chunk = new byte[8192];
        byte[] pending = new byte[0];
        while (true) {
            int n;
            try {
                n = in.read(chunk);
            } catch (IOException e) {
                if (!(in instanceof PipedInputStream) || closed) {
                    throw e;
                }
                // The app's writing thread ended; a later write from another thread goes on.
                sleep();
                continue;
            }
            if (n <= 0) {
                break;
            }
            synchronized (received) {
                received.write(chunk, 0, n);
            }
            byte[] all = Arrays.copyOf(pending, pending.length + n);
            System.arraycopy(chunk, 0, all, pending.length, n);
            int used = parse(all, out);
            pending = Arrays.copyOfRange(all, used, all.length);
        }
    }

    /** Handles every complete command in buf; returns how many bytes were used. */
    private int parse(byte[] buf, OutputStream out) throws IOException {
        int i = 0;
        while (i < buf.length) {
            int b = buf[i] & 0xFF;
            // Only a raster block right after another one goes on with its page.
            strip &= b == 0x1D;
            if (b == 0x1F) {
                if (i + 1 >= buf.length) {
                    return i;
                }
                if (buf[i + 1] == 0x70) {
                    if (i + 6 > buf.length) {
                        return i;
                    }
                    command(buf[i + 2] & 0xFF, ((buf[i + 3] & 0xFF) << 8) | (buf[i + 4] & 0xFF), out);
                    i += 6;
                    continue;
                }
                if (buf[i + 1] == 0x72) {
                    if (i + 6 > buf.length) {
                        return i;
                    }
                    int len = ((buf[i + 2] & 0xFF) << 24) | ((buf[i + 3] & 0xFF) << 16) | ((buf[i + 4] & 0xFF) << 8) | (buf[i + 5] & 0xFF);
                    if (i + 6 + len > buf.length) {
                        return i;
                    }
                    firmwareImage = Arrays.copyOfRange(buf, i + 6, i + 6 + len);
                    reply(out, new byte[]{(byte) 0xAA, 6, 0});
                    i += 6 + len;
                    continue;
                }
                if (buf[i + 1] == 0x71) {
                    if (i + 6 > buf.length) {
                        return i;
                    }
                    int len = ((buf[i + 2] & 0xFF) << 24) | ((buf[i + 3] & 0xFF) << 16) | ((buf[i + 4] & 0xFF) << 8) | (buf[i + 5] & 0xFF);
                    if (i + 6 + len > buf.length) {
                        return i;
                    }
                    byte[] raster = inflate(Arrays.copyOfRange(buf, i + 6, i + 6 + len));
                    if (raster != null && raster.length >= 8) {
                        parse(raster, out);
                    }
                    i += 6 + len;
                    continue;
                }
            } else if (b == 0x1D && i + 2 < buf.length && buf[i + 1] == 0x76 && buf[i + 2] == 0x30) {
                if (i + 8 > buf.length) {
                    return i;
                }
                int size = rasterSize(buf, i);
                if (i + 8 + size > buf.length) {
                    return i;
                }
                page(buf, i, out);
                i += 8 + size;
                continue;
            } else if (b == 'A' || b == '+') {
                int end = indexOf(buf, i, "\r\n");
                if (end < 0) {
                    return buf.length - i > 512 ? buf.length : i;
                }
                text(new String(buf, i, end - i, StandardCharsets.UTF_8), out);
                i = end + 2;
                continue;
            }
            i++;
        }
        return i;
    }

    private void command(int op, int value, OutputStream out) throws IOException {
        switch (op) {
            case 0x01:
                reply(out, text(1, model + "," + firmware + "," + serial + "," + autoOffMinutes));
                break;
            case 0x16:
                density = value >> 8;
                break;
            case 0x17:
                autoOffMinutes = value;
                break;
            case 0x02:
                reply(out, new byte[]{(byte) 0xAA, 2, (byte) statusFlags, (byte) battery});
                break;
            case 0x03:
                reply(out, text(3, "dpi=300"));
                break;
            case 0x04:
                reply(out, new byte[]{(byte) 0xAA, 4, 0, 0});
                break;
            default:
                break;
        }
    }

    private void text(String line, OutputStream out) throws IOException {
        if (line.startsWith("+++AT")) {
            reply(out, "$OK,Opened$".getBytes(StandardCharsets.UTF_8));
        } else if (line.startsWith("AT+RAP=")) {
            String value = line.substring("AT+RAP=".length());
            int comma = value.indexOf(',');
            ssid = comma < 0 ? value : value.substring(0, comma);
            reply(out, "\r\nOK\r\n".getBytes(StandardCharsets.UTF_8));
        } else if (line.startsWith("AT+LIP")) {
            // No address until it has been given a network.
            String ip = ssid.isEmpty() ? "0.0.0.0" : InetAddress.getLoopbackAddress().getHostAddress();
            reply(out, ("\r\n+LIP=" + ip + "\r\n\r\nOK\r\n").getBytes(StandardCharsets.UTF_8));
        } else if (line.startsWith("AT+DOMAIN=")) {
            domain = line.substring("AT+DOMAIN=".length());
            reply(out, "\r\nOK\r\n".getBytes(StandardCharsets.UTF_8));
        } else if (line.startsWith("AT+DOMAIN")) {
            reply(out, ("\r\n+DOMAIN=" + domain + "\r\n\r\nOK\r\n").getBytes(StandardCharsets.UTF_8));
        } else if (line.startsWith("AT+SSID")) {
            reply(out, ("\r\n+SSID=" + ssid + "\r\n\r\nOK\r\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    private void page(byte[] buf, int at, OutputStream out) throws IOException {
        int rowBytes = (buf[at + 4] & 0xFF) | ((buf[at + 5] & 0xFF) << 8);
        int height = (buf[at + 6] & 0xFF) | ((buf[at + 7] & 0xFF) << 8);
        byte[] dots = Arrays.copyOfRange(buf, at + 8, at + 8 + rowBytes * height);
        if (strip) {
            // A page taller than one block (65535 rows) goes on in the next block.
            Page last = pages.get(pages.size() - 1);
            byte[] joined = Arrays.copyOf(last.dots, last.dots.length + dots.length);
            System.arraycopy(dots, 0, joined, last.dots.length, dots.length);
            pages.set(pages.size() - 1, new Page(rowBytes, last.height + height, joined));
        } else {
            pages.add(new Page(rowBytes, height, dots));
            reply(out, new byte[]{(byte) 0xAA, 5});
        }
        strip = true;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static int rasterSize(byte[] buf, int at) {
        int rowBytes = (buf[at + 4] & 0xFF) | ((buf[at + 5] & 0xFF) << 8);
        int height = (buf[at + 6] & 0xFF) | ((buf[at + 7] & 0xFF) << 8);
        return rowBytes * height;
    }

    private static byte[] inflate(byte[] data) {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(chunk);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(chunk, 0, n);
            }
        } catch (DataFormatException e) {
            return null;
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    private static byte[] text(int kind, String value) {
        byte[] body = value.getBytes(StandardCharsets.UTF_8);
        byte[] packet = new byte[3 + body.length];
        packet[0] = (byte) 0xAA;
        packet[1] = (byte) kind;
        packet[2] = (byte) body.length;
        System.arraycopy(body, 0, packet, 3, body.length);
        return packet;
    }

    private static int indexOf(byte[] buf, int from, String what) {
        byte[] w = what.getBytes(StandardCharsets.UTF_8);
        outer:
        for (int i = from; i + w.length <= buf.length; i++) {
            for (int j = 0; j < w.length; j++) {
                if (buf[i + j] != w[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void reply(OutputStream out, byte[] bytes) throws IOException {
        synchronized (out) {
            out.write(bytes);
            out.flush();
        }
    }

    /** One printed page: rows of rowBytes bytes, a set bit a black dot. */
    public static final class Page {
        public final int rowBytes;
        public final int height;
        public final byte[] dots;

        public Page(int rowBytes, int height, byte[] dots) {
            this.rowBytes = rowBytes;
            this.height = height;
            this.dots = dots;
        }

        public boolean isBlack(int x, int y) {
            return (dots[y * rowBytes + x / 8] & (0x80 >> (x % 8))) != 0;
        }
    }
}
