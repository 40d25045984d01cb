package config;

/**
 * The printer connection settings that BleScanner holds (BleScanner.config); nothing in the
 * program reads any of them yet.
 */
public final class ConfigStore {
}
