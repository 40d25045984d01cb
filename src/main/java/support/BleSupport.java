package support;

/**
 * The Bluetooth support checks under the name this package's callers import.
 */
public final class BleSupport extends ble.BleSupport {
}
