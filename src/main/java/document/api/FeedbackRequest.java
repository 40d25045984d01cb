/*
 * Assembles a request body from feedback fields and submits it through the user feedback service,
 * returning the result wrapped for the caller. A null contact, scoreId or urlList is left out of
 * the body, while content and bluetoothName are added as given.
 */
package document.api;

import gl.u_2;

import java.util.List;

import app.network.ApiClient;
import app.network.ApiTransforms;
import app.help.api.UserFeedbackApi;

import yj.d_2;
import yj.k_2;

public final class FeedbackRequest {

    public final UserFeedbackApi api = ApiClient.getService(UserFeedbackApi.class);

    public k_2 submitFeedback(String content, String contact,
                              String scoreId, String bluetoothName,
                              List<String> urlList) {
        u_2.a_2 builder = new u_2.a_2();
        builder.d(u_2.f);
        builder.a("content", content);

        if (contact != null) {
            builder.a("contact", contact);
        }

        if (urlList != null) {
            // Each URL becomes its own "urls" entry, so the list is sent as repeated keys.
            urlList.forEach(new UrlParamConsumer(builder));
        }

        if (scoreId != null) {
            builder.a("scoreId", scoreId);
        }
        builder.a("bluetoothName", bluetoothName);
        u_2 requestBody = builder.c();
        d_2 source = ApiTransforms.transformKeyedPromise(api.saveUserFeedback(requestBody));
        y0.a_2 mapper = new y0.a_2(20);
        return new k_2<>(source, mapper);
    }
}
