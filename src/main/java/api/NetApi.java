package api;

/**
 * The printer network endpoints under this name; they are app.net.PrinterApi's.
 */
public interface NetApi extends app.net.PrinterApi {
}
