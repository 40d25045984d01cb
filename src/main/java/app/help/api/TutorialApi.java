/*
 * Maps the tutorial list path to a call that takes the lang value first and the model name second,
 * the reverse of ProductManualApi's order, and yields a list of TutorialGroup.
 */
package app.help.api;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.help.model.entity.TutorialGroup;

import java.util.List;

import nj.p_2;

import om.f_2;
import om.t_2;

public interface TutorialApi {
    @f_2("/neutral/api/v1/app/find/tutorial/list")
    p_2<QuinResult<List<TutorialGroup>>> getTutorialGroups(
            @t_2("lang") String country,
            @t_2("modelName") String modelName
    );
}
