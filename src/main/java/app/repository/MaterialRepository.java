package app.repository;

import android.text.TextUtils;

import java.util.List;

import app.enlightenment.EnlightenmentApi;
import app.network.ApiClient;
import app.network.ApiTransforms;

/**
 * Statistics of the enlightenment materials: which materials of a group were printed or used.
 */
public final class MaterialRepository {
    public final int kind;
    public final Object service;

    public MaterialRepository(int kind) {
        this.kind = kind;
        this.service = ApiClient.getService(EnlightenmentApi.class);
    }

    /** Counts a print of the given materials of a group. */
    public vj.h_2 reportPrint(String groupId, String orderNo, List ids) {
        return ApiTransforms.toSingle(((EnlightenmentApi) service).countNumberByMaterial(0, groupId,
                TextUtils.join(",", ids), "pre_edu_material_print", orderNo));
    }

    /** reportUse under the name the material viewer uses (a material seen counts as used). */
    public vj.h_2 reportViewed(String groupId, String userId, List ids) {
        return reportUse(groupId, userId, ids);
    }

    /** reportUse under the name the group detail screen uses. */
    public vj.h_2 countMaterialUse(String groupId, String userId, List ids) {
        return reportUse(groupId, userId, ids);
    }

    /** Counts the use of the given materials of a group by a user. */
    public vj.h_2 reportUse(String groupId, String userId, List ids) {
        return ApiTransforms.toSingle(((EnlightenmentApi) service).countNumberByMaterial(0, groupId,
                TextUtils.join(",", ids), "pre_edu_material_use", userId));
    }
}
