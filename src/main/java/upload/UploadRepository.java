package upload;

import app.help.api.UserFeedbackApi;
import app.network.ApiClient;

import com.landarix.basiclib.api.quin.QuinResult;

import java.util.List;

/**
 * Uploads the pictures of a feedback; uploadFiles is UserFeedbackApi.uploadIndustryCollection,
 * which answers the uploaded files' addresses.
 */
public class UploadRepository {

    public final Service service = ApiClient.getService(Service.class);

    public interface Service extends UserFeedbackApi {
        default nj.p_2<QuinResult<List<String>>> uploadFiles(gl.u_2 body) {
            return uploadIndustryCollection(body);
        }
    }
}
