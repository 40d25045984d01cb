package api;

/**
 * The feedback upload helper under this name; it is upload.UploadRepository.
 */
public class FeedbackApi extends upload.UploadRepository {
}
