/*
 * Declares one call, getDriveGuide, whose path is given in its f_2 annotation and whose result is
 * a p_2 of QuinResult<Instructions>.
 */
package app.guide.api;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.eprinter.model.entity.Instructions;

import nj.p_2;

import om.f_2;

public interface GuideApi
{
    @f_2("/phomemo/user/v1/driveGuide")
    p_2<QuinResult<Instructions>> getDriveGuide();
}
