package contact;

/**
 * The contact service; its caller (ContactViewModel) only creates it and calls no endpoint.
 */
public interface ContactApi {
}
