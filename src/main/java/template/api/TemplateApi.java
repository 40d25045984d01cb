/*
 * Retrofit interface for template endpoints: one fetches template groups with their children, the
 * other reports a usage count for a template.
 */
package template.api;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.template.model.entity.TemplateGroup;

import java.util.List;

import nj.a_2;
import nj.p_2;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TemplateApi {

    @GET("/material/v2/queryTtImgGroupsWithChild")
    p_2<QuinResult<List<TemplateGroup>>> queryTemplateGroups();

    /**
     * moduleId is fixed in the path; the four values are added as query parameters, and Retrofit
     * omits any parameter passed as null.
     */
    @POST("/printco/user/v1/countNumber?moduleId=1")
    a_2 countNumber(
            @Query("groupId") String categoryId,
            @Query("detailsId") String templateId,
            @Query("type") String countType,
            @Query("bluetoothName") String deviceName
    );
}
