package app.dao;

/**
 * Access to the QR code table of the old database; the database declares it, and nothing reads
 * through it.
 */
public interface QrCodeDao {
}
