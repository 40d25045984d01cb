package update.result;

/**
 * Where a firmware update stands: not started, the file downloading or failed to, the printer
 * updating, finished, or refused because the file is not for this printer.
 */
public enum UpdateResult {
    DEFAULT,
    DOWNLOADING,
    DOWNLOAD_FAIL,
    UPDATING,
    UPDATE_COMPLETE,
    UPDATE_FAIL_DATA
}
