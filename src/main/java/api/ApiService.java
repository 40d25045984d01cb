package api;

/**
 * The image filter service; its caller (FilterAdapter) only creates it and calls no endpoint.
 */
public interface ApiService {
}
