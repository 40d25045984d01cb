package server;

import com.landarix.eprinter.App;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

/**
 * The server stand-in, found by the app as the app finds its server: the App reads the address
 * from the eprinter.server.url setting as it starts, which Robolectric does before each test. So
 * the rule is declared {@code @ClassRule @Rule public static final}: for the class it names the
 * address before the first test starts; for each test it starts a fresh server (fresh data) there.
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
}
