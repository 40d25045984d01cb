/*
 * Declares the preschool education calls: the study type group list, the card name list for one
 * classifyId, and a count report sent with a group id, type and Bluetooth name.
 */
package app.education.api;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.education.language.api.dto.CardNameListDto;
import com.landarix.education.language.model.entity.StudyTypeGroup;

import java.util.List;

import nj.p_2;

import om.f_2;
import om.o_2;
import om.t_2;

public interface EducationApi {

    @f_2("/phomemo/preschoolEducation/v1/classifyList")
    p_2<QuinResult<List<StudyTypeGroup>>> getClassifyList();

    @f_2("/phomemo/preschoolEducation/v1/cardNameList")
    p_2<QuinResult<CardNameListDto>> getCardNameList(@t_2("classifyId") String classifyId);

    /**
     * Returns nj.a_2, with no QuinResult body.
     */
    @o_2("/phomemo/preschoolEducation/v1/countNumber")
    nj.a_2 reportCount(@t_2("groupId") String groupId,
                       @t_2("type") String type,
                       @t_2("bluetoothName") String bluetoothName);

}
