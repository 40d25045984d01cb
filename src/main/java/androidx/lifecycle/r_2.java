package androidx.lifecycle;

import app.network.ApiClient;

import template.api.TemplateApi;

/**
 * Holds the API service of the template screens, told apart by kind: 1 is the template service
 * (template groups, use counts).
 */
public final class r_2 {
    public final Object a;

    public r_2(int kind) {
        this.a = kind == 1 ? ApiClient.getService(TemplateApi.class) : null;
    }
}
