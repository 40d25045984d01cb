package listener;

/**
 * The printer search listener under the name the select-printer screen imports.
 */
public interface ScanListener extends callback.ScanListener {
}
