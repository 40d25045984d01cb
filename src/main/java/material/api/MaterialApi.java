package material.api;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.material.model.entity.Material;
import com.landarix.material.model.entity.MaterialGroup;
import com.landarix.material.model.entity.TattooMaterial;
import com.landarix.material.model.entity.TattooMaterialCategory;

import java.util.List;

import app.call.CallHandle;
import app.call.Single;

import http.Get;
import http.Post;
import http.QueryParam;

/**
 * Retrofit-style service interface; each method maps to one backend endpoint, and query parameter
 * names must match the server's names exactly.
 */
public interface MaterialApi {

    @Get("/material/v1/classifyList")
    Single<QuinResult<List<MaterialGroup>>> getClassifyList();

    /**
     * The Java parameter groupId is sent as "classifyId", so callers pass a group id from
     * getClassifyList.
     */
    @Get("/material/v1/classifyMaterial")
    Single<QuinResult<List<Material>>> getClassifyMaterial(@QueryParam("classifyId") String groupId, @QueryParam("pageNum") int page, @QueryParam("pageSize") int pageSize);

    /**
     * moduleId=2 is fixed in the path; only the four query parameters vary per call.
     */
    @Post("/phomemo/user/v1/countNumber?moduleId=2")
    CallHandle reportCount(@QueryParam("groupId") String groupId, @QueryParam("detailsId") String materialId, @QueryParam("type") String type, @QueryParam("bluetoothName") String bluetoothName);

    @Get("/neutral/api/v1/app/material/getTattooCategory")
    Single<QuinResult<List<TattooMaterialCategory>>> getTattooCategories();

    @Get("/neutral/api/v1/app/material/getTattooList")
    Single<QuinResult<List<TattooMaterial>>> getTattooList(@QueryParam("categoryId") String groupId);

    /**
     * Here groupId is sent as "seriesId" and materialId as "id", and type is an int rather than a
     * String.
     */
    @Post("/neutral/api/v1/app/material/addStatisticalQuantity")
    CallHandle addStatistic(@QueryParam("seriesId") String groupId, @QueryParam("id") String materialId, @QueryParam("type") int type);

    /** getTattooList under the name the material panel's cache uses. */
    default Single<QuinResult<List<TattooMaterial>>> fetchList(String categoryId) {
        return getTattooList(categoryId);
    }

    /** getClassifyMaterial under the name the material lists use. */
    default Single<QuinResult<List<Material>>> getMaterials(String groupId, int page, int pageSize) {
        return getClassifyMaterial(groupId, page, pageSize);
    }

    /** reportCount under the name the print view models use. */
    default CallHandle reportPrint(String groupId, String materialId, String type, String bluetoothName) {
        return reportCount(groupId, materialId, type, bluetoothName);
    }

    /** reportCount under the name the material details' print model uses. */
    default CallHandle addPrintRecord(String groupId, String materialId, String type, String bluetoothName) {
        return reportCount(groupId, materialId, type, bluetoothName);
    }

    /** addStatistic under the name the tattoo viewer uses when a print starts. */
    default CallHandle getTattooMaterialUrl(String seriesId, String materialId, int type) {
        return addStatistic(seriesId, materialId, type);
    }

    /** reportCount under the name the material viewers use for a saved material. */
    default CallHandle recordDownload(String groupId, String materialId, String type, String bluetoothName) {
        return reportCount(groupId, materialId, type, bluetoothName);
    }
}
