/*
 * Maps the feedbackQuestionList path to a call that takes a product name and yields a QuinResult
 * holding a list of Question.
 */
package app.help.api;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.help.model.entity.Question;

import java.util.List;

import nj.p_2;

import om.f_2;
import om.t_2;

public interface FeedbackQuestionApi {
    @f_2("/product/v1/feedbackQuestionList")
    p_2<QuinResult<List<Question>>> getFeedbackQuestions(@t_2("productName") String productName);
}
