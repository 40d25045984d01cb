/*
 * Supplies the fixed HTTPS base address for the host configuration; setup does nothing.
 */
package app.config;

import site.HostConfig;

public final class SiteConfig extends HostConfig {
  public static SiteConfig INSTANCE;

  @Override
  public final void setup() {

  }

  @Override
  public final String baseUrl() {
    return "https://www.print-service.example";
  }
}
