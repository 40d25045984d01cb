package server;

import app.network.ApiClient;

import org.junit.rules.ExternalResource;

/** Starts the server stand-in before each test, points the app's API client at it, and stops it after. */
public final class StandInServerRule extends ExternalResource {
    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start(0);
        ApiClient.baseUrl = server.url();
    }

    @Override
    protected void after() {
        server.stop();
    }
}
