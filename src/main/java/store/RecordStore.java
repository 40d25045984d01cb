package store;

/**
 * Stateless store object that the scan models hold one of; they only touch the instance.
 */
public final class RecordStore {
}
