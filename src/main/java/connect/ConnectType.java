package connect;

/**
 * How the app reaches a printer: Bluetooth, the local network (port 9100), or the remote relay.
 */
public enum ConnectType {
    BT,
    LAN,
    REMOTE
}
