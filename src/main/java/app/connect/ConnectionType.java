/*
 * Names three ways to connect: Bluetooth, Wi-Fi and remote.
 */
package app.connect;

public enum ConnectionType {
    BLUETOOTH,
    WIFI,
    REMOTE;
}
