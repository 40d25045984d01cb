package api;

import java.util.List;

import document.api.FeedbackRequest;

/**
 * The feedback upload helper under this name; it is upload.UploadRepository.
 */
public class FeedbackApi extends upload.UploadRepository {

    /**
     * Sends a feedback (document.api.FeedbackRequest.submitFeedback): the text, the contact
     * address, the chosen topic, the device and the addresses of the uploaded pictures.
     */
    public nj.p_2 submit(String content, String email, String keyword, String deviceInfo, List<String> imageUrls) {
        return new FeedbackRequest().submitFeedback(content, email, keyword, deviceInfo, imageUrls);
    }
}
