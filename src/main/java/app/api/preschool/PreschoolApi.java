package app.api.preschool;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.community.model.entity.Content;
import com.landarix.community.model.entity.ContentGroup;

import java.util.List;

import http.GetRequest;
import http.PostRequest;
import http.QueryParam;

import reactive.CallHandle;
import reactive.ResultSource;

public interface PreschoolApi {

    @GetRequest("/phomemo/preschoolEducation/v1/officialClass")
    ResultSource<QuinResult<List<ContentGroup>>> getOfficialClasses();

    /**
     * Page size is fixed at 10 in the path; only the page number varies.
     */
    @GetRequest("/phomemo/preschoolEducation/v1/officialMaterial?pageSize=10")
    ResultSource<QuinResult<List<Content>>> getOfficialMaterials(
            @QueryParam("groupId") int groupId, @QueryParam("pageNum") int pageNum);

    @GetRequest("/phomemo/preschoolEducation/v1/officialDetails")
    ResultSource<QuinResult<Content>> getOfficialDetails(@QueryParam("materialId") String materialId);

    /**
     * Sends all arguments as query parameters even though the request is a POST.
     */
    @PostRequest("/phomemo/preschoolEducation/v1/countNumberByOfficial")
    CallHandle countNumberByOfficial(@QueryParam("moduleId") int moduleId, @QueryParam("materialId") String materialId,
            @QueryParam("photoIds") String photoIds,
            @QueryParam("code") String code, @QueryParam("bluetoothName") String bluetoothName);

    @PostRequest("/phomemo/preschoolEducation/v1/likeOfficialMaterial")
    CallHandle likeOfficialMaterial(@QueryParam("materialId") String materialId);

    @PostRequest("/phomemo/preschoolEducation/v1/collectOfficialMaterial")
    CallHandle collectOfficialMaterial(@QueryParam("materialId") String materialId);

    /**
     * Also pages by 10, matching getOfficialMaterials.
     */
    @GetRequest("/phomemo/preschoolEducation/v1/collectOfficialMaterialList?pageSize=10")
    ResultSource<QuinResult<List<Content>>> getCollectedMaterials(@QueryParam("pageNum") int pageNum);

}
