package site;

/**
 * A server's settings: the base address that relative request paths resolve against, and the
 * setup run before the first request.
 */
public abstract class HostConfig {
    public abstract void setup();

    public abstract String baseUrl();
}
