package repo;

import android.text.TextUtils;

import java.util.List;

import app.api.preschool.PreschoolApi;
import app.network.ApiClient;
import app.network.ApiTransforms;

/**
 * Community (official) content of the server and the statistics of its materials: which
 * materials of a content were printed or used.
 */
public final class CommunityRepository {
    public final int kind;
    public final PreschoolApi api;

    public CommunityRepository(int kind) {
        this.kind = kind;
        this.api = ApiClient.getService(PreschoolApi.class);
    }

    /** Counts a print of the given materials of a content. */
    public vj.h_2 recordPrint(String contentId, String bluetoothName, List<String> ids) {
        return ApiTransforms.toSingle(api.countNumberByOfficial(0, contentId, TextUtils.join(",", ids),
                "community_material_print", bluetoothName));
    }

    /** reportMaterials under the name the material viewer uses (a material seen counts as used). */
    public vj.h_2 reportMaterialView(String contentId, String userId, List<String> ids) {
        return reportMaterials(contentId, userId, ids);
    }

    /** Counts the use of the given materials of a content by a user. */
    public vj.h_2 reportMaterials(String contentId, String userId, List<String> ids) {
        return ApiTransforms.toSingle(api.countNumberByOfficial(0, contentId, TextUtils.join(",", ids),
                "community_material_use", userId));
    }
}
