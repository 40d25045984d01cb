/*
 * Gets an EducationApi from ApiClient when constructed and keeps it.
 */
package app.service3;

import app.education.api.EducationApi;
import app.network.ApiClient;

public final class ServiceHolderD {

    public final EducationApi service = ApiClient.getService(EducationApi.class);
}
