package material.api;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.material.model.entity.Material;
import com.landarix.material.model.entity.MaterialGroup;
import com.landarix.material.model.entity.TattooMaterial;
import com.landarix.material.model.entity.TattooMaterialCategory;

import java.util.List;

import app.call.CallHandle;
import app.call.Single;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit-style service interface; each method maps to one backend endpoint, and query parameter
 * names must match the server's names exactly.
 */
public interface MaterialApi {

    @GET("/material/v1/classifyList")
    Single<QuinResult<List<MaterialGroup>>> getClassifyList();

    /**
     * The Java parameter groupId is sent as "classifyId", so callers pass a group id from
     * getClassifyList.
     */
    @GET("/material/v1/classifyMaterial")
    Single<QuinResult<List<Material>>> getClassifyMaterial(@Query("classifyId") String groupId, @Query("pageNum") int page, @Query("pageSize") int pageSize);

    /**
     * moduleId=2 is fixed in the path; only the four query parameters vary per call.
     */
    @POST("/phomemo/user/v1/countNumber?moduleId=2")
    CallHandle reportCount(@Query("groupId") String groupId, @Query("detailsId") String materialId, @Query("type") String type, @Query("bluetoothName") String bluetoothName);

    @GET("/neutral/api/v1/app/material/getTattooCategory")
    Single<QuinResult<List<TattooMaterialCategory>>> getTattooCategories();

    @GET("/neutral/api/v1/app/material/getTattooList")
    Single<QuinResult<List<TattooMaterial>>> getTattooList(@Query("categoryId") String groupId);

    /**
     * Here groupId is sent as "seriesId" and materialId as "id", and type is an int rather than a
     * String.
     */
    @POST("/neutral/api/v1/app/material/addStatisticalQuantity")
    CallHandle addStatistic(@Query("seriesId") String groupId, @Query("id") String materialId, @Query("type") int type);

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
