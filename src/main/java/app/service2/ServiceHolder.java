/*
 * Holds a FirmwareApi client obtained from ApiClient when the holder is created.
 */
package app.service2;

import app.network.ApiClient;

import firmware.api.FirmwareApi;

public final class ServiceHolder {
    public final FirmwareApi service = ApiClient.getService(FirmwareApi.class);
}
