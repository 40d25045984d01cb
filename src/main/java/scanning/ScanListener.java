package scanning;

/**
 * The printer search listener under the name UiUpdateTask imports.
 */
public interface ScanListener extends callback.ScanListener {
}
