/*
 * Declares one remote call to the lackOfLearningPaper path, passing productName and yielding a
 * wrapped SolutionVideo result.
 */
package remote.api;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.printer.event.model.entity.SolutionVideo;

import nj.p_2;

import om.f_2;
import om.t_2;

public interface LearningPaperApi {
    @f_2("/product/v2/lackOfLearningPaper")
    p_2<QuinResult<SolutionVideo>> getLackOfLearningPaper(@t_2("productName") String str);
}
