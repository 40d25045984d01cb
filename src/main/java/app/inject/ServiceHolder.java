/*
 * Holds the PreschoolApi service that ApiClient.getService returns, fetched once per holder.
 */
package app.inject;

import app.api.preschool.PreschoolApi;
import app.network.ApiClient;

public final class ServiceHolder {
  public final PreschoolApi service = ApiClient.getService(PreschoolApi.class);
}
