/*
 * Requests device information for a device code through the PrinterApi service from ApiClient,
 * converts the call with ApiTransforms, and returns it wrapped in a k_2 together with an
 * RxErrorHandler.
 */
package app.printer;

import app.element.edit.RxErrorHandler;
import app.net.PrinterApi;
import app.network.ApiClient;
import app.network.ApiTransforms;

import yj.d_2;
import yj.k_2;

public final class PrinterKeyStore {

    public final PrinterApi keyDao;

    public PrinterKeyStore() {
        keyDao = ApiClient.getService(PrinterApi.class);
    }

    /**
     * Builds a new wrapper on each call, so every caller gets its own request.
     */
    public final k_2 queryKey(String deviceCode) {
        d_2 observable = ApiTransforms.toObservable(keyDao.getDeviceInfo(deviceCode));
        RxErrorHandler value = new RxErrorHandler(1);
        return new k_2<>(observable, value);
    }
}
