/*
 * Declares four endpoints under /neutral/api/v1/file/transform, each returning a p_2 of
 * QuinResult: uploadFile and excelToPdf send a u_2 body and yield a String, while
 * getTransformResult and cancelTransform send an md5key value and yield a ResolveResult.
 */
package data.transform;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.document.model.entity.ResolveResult;

import gl.u_2;

import nj.p_2;

import om.a_2;
import om.f_2;
import om.o_2;
import om.t_2;

public interface TransformApi {
    @o_2("/neutral/api/v1/file/transform")
    p_2<QuinResult<String>> uploadFile(@a_2 u_2 requestBody);

    @f_2("/neutral/api/v1/file/transform/getTransformResult")
    p_2<QuinResult<ResolveResult>> getTransformResult(@t_2("md5key") String md5key);

    @o_2("/neutral/api/v1/file/transform/excelToPdf")
    p_2<QuinResult<String>> excelToPdf(@a_2 u_2 requestBody);

    @f_2("/neutral/api/v1/file/transform/cancel")
    p_2<QuinResult<ResolveResult>> cancelTransform(@t_2("md5key") String md5key);


}
