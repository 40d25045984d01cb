/*
 * Supplies one lazily created client, through double-checked locking in getService, that builds
 * service objects against the static baseUrl. TimeSyncTask may reassign baseUrl to fallbackUrl at
 * run time, and getBaseUrl reads the field again on every call.
 */
package app.network;

import httpbase.BaseApiClient;

public final class ApiClient extends BaseApiClient {

    public static String baseUrl = "https://api-test.acmeprint.example";
    public static String fallbackUrl = "https://api-test.acmeprint.example";
    public static ApiClient instance;

    public ApiClient() {
        factories.add(new JsonConverterFactory());
    }

    public static <T> T getService(Class<T> service) {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating a client.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance.create(service);
    }

    @Override
    public final void configure() {
    }

    @Override
    public final String getBaseUrl() {
        return baseUrl;
    }

    public static final class JsonConverterFactory extends oi.a_2 {
    }
}
