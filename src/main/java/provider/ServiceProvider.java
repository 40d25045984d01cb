package provider;

import app.education.api.EducationApi;
import app.network.ApiClient;

import selvolia.api.CardApi;

/**
 * Makes the server interface a view model reports to, by kind: 4 the card templates' (CardApi),
 * 5 the education pages' (EducationApi).
 */
public final class ServiceProvider {

    public final Object service;

    public ServiceProvider(int kind) {
        this.service = kind == 4 ? ApiClient.getService(CardApi.class) : ApiClient.getService(EducationApi.class);
    }
}
