/*
 * Holds a TemplateApi service obtained from ApiClient.getService, once per holder instance.
 */
package service.locator;

import app.network.ApiClient;
import template.api.TemplateApi;

public final class ServiceHolder {
    public final TemplateApi service = ApiClient.getService(TemplateApi.class);
}
