package api;

/**
 * The printer endpoints under this package's name; they are app.net.PrinterApi's.
 */
public interface PrinterApi extends app.net.PrinterApi {
}
