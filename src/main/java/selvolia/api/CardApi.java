/*
 * Declares two HTTP calls: a GET for greeting cards that asks for page 1 with the largest int as
 * page size, and a POST of a count.
 */
package selvolia.api;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.selvolia.model.entity.GreetingCard;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import reactive.CallHandle;
import reactive.Single;

/**
 * 卡片相关的接口
 */
public interface CardApi {

	/**
	 * 获取贺卡数据
	 */
	@GET("/material/v1/greetingCard?pageNum=1&pageSize=2147483647")
	Single<QuinResult<List<GreetingCard>>> getGreetingCards();


	/**
	 * moduleId stays 1; Retrofit appends the four arguments as query parameters and omits any that
	 * are null.
	 */
	@POST("/acmeprint/user/v1/countNumber?moduleId=1")
	CallHandle countNumber(@Query("groupId") String groupId,
	                       @Query("detailsId") String detailsId,
	                       @Query("type") String type,
	                       @Query("bluetoothName") String name);


}
