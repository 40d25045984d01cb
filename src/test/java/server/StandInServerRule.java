package server;

import com.landarix.eprinter.App;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The server stand-in, found by the app as the app finds its server: the App reads the address
 * from the eprinter.server.url setting as it starts, which Robolectric does before each test. So
 * the rule is declared {@code @ClassRule @Rule public static final}: for the class it names the
 * address before the first test starts; for each test it starts a fresh server (fresh data) there,
 * and Robolectric's MediaPlayer, which plays nothing, opens what the server answers for a url.
 */
public final class StandInServerRule implements TestRule {
    public StandInServer server;

    @Override
    public Statement apply(Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                if (description.isSuite()) {
                    server = StandInServer.start(0);
                    System.setProperty(App.SERVER_URL_PROPERTY, server.url());
                } else {
                    if (server == null) {
                        throw new IllegalStateException("declare StandInServerRule @ClassRule @Rule public static final");
                    }
                    int port = server.http.getAddress().getPort();
                    server.stop();
                    server = StandInServer.start(port);
                    ShadowMediaPlayer.setMediaInfoProvider(StandInServerRule::media);
                }
                try {
                    base.evaluate();
                } finally {
                    if (description.isSuite()) {
                        server.stop();
                        System.clearProperty(App.SERVER_URL_PROPERTY);
                    }
                }
            }
        };
    }

    /**
     * The video that its url answers, as long as its (version 0) movie header says; null where the
     * url answers no such file.
     */
    public static ShadowMediaPlayer.MediaInfo media(DataSource source) {
        try (InputStream in = new URL(ReflectionHelpers.getField(source, "dataSource")).openStream()) {
            byte[] bytes = in.readAllBytes();
            int at = new String(bytes, StandardCharsets.ISO_8859_1).indexOf("mvhd");
            if (at < 0) {
                return null;
            }
            ByteBuffer header = ByteBuffer.wrap(bytes);
            return new ShadowMediaPlayer.MediaInfo(header.getInt(at + 20) * 1000 / header.getInt(at + 16), 0);
        } catch (IOException e) {
            return null;
        }
    }
}
