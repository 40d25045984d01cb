/*
 * Holds a TransformApi service obtained from ApiClient when the holder is constructed.
 */
package app.document;

import app.network.ApiClient;
import data.transform.TransformApi;

public final class ApiHolder {
    public final TransformApi api = ApiClient.getService(TransformApi.class);
}
