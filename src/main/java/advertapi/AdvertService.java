package advertapi;

/**
 * The advert service; its caller (SavedAdvertViewModel) only creates it and calls no endpoint.
 */
public interface AdvertService {
}
