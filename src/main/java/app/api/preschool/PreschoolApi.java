/*
 * Retrofit declarations for the preschool-education endpoints: reading the official class groups,
 * paging official materials and the user's collected materials, fetching one material's details,
 * and posting counts, likes and collections for a material. The GET calls return ResultSource
 * streams that wrap QuinResult payloads. The three POSTs return a bare CallHandle, so callers get
 * no typed body back.
 */
package app.api.preschool;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.community.model.entity.Content;
import com.landarix.community.model.entity.ContentGroup;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import reactive.CallHandle;
import reactive.ResultSource;

public interface PreschoolApi {

    @GET("/phomemo/preschoolEducation/v1/officialClass")
    ResultSource<QuinResult<List<ContentGroup>>> getOfficialClasses();

    /**
     * The page size is fixed at 10 in the path's query string, and Retrofit adds groupId and
     * pageNum after it, so callers page through results with pageNum alone.
     */
    @GET("/phomemo/preschoolEducation/v1/officialMaterial?pageSize=10")
    ResultSource<QuinResult<List<Content>>> getOfficialMaterials(
            @Query("groupId") int groupId, @Query("pageNum") int pageNum);

    @GET("/phomemo/preschoolEducation/v1/officialDetails")
    ResultSource<QuinResult<Content>> getOfficialDetails(@Query("materialId") String materialId);

    @POST("/phomemo/preschoolEducation/v1/countNumberByOfficial")
    CallHandle countNumberByOfficial(@Query("moduleId") int moduleId, @Query("materialId") String materialId,
            @Query("photoIds") String photoIds,
            @Query("code") String code, @Query("bluetoothName") String bluetoothName);

    @POST("/phomemo/preschoolEducation/v1/likeOfficialMaterial")
    CallHandle likeOfficialMaterial(@Query("materialId") String materialId);

    @POST("/phomemo/preschoolEducation/v1/collectOfficialMaterial")
    CallHandle collectOfficialMaterial(@Query("materialId") String materialId);

    @GET("/phomemo/preschoolEducation/v1/collectOfficialMaterialList?pageSize=10")
    ResultSource<QuinResult<List<Content>>> getCollectedMaterials(@Query("pageNum") int pageNum);

}
