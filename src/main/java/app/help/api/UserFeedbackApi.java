/*
 * Declares two calls that each take a single body argument: saving user feedback, which yields an
 * Integer QuinResult, and uploading an industry collection, which yields a list of strings.
 */
package app.help.api;

import com.landarix.basiclib.api.quin.QuinResult;

import gl.u_2;

import java.util.List;

import nj.p_2;

import om.o_2;

public interface UserFeedbackApi {
    @o_2("user/v1/saveUserFeedBack")
    p_2<QuinResult<Integer>> saveUserFeedback(@om.a_2 u_2 body);

    @o_2("user/v1/uploadIndustryCollection")
    p_2<QuinResult<List<String>>> uploadIndustryCollection(@om.a_2 u_2 body);
}
