/*
 * Maps the productManual list path to a call that takes a model name and then a value sent as
 * lang, yielding a QuinResult holding a list of Manual.
 */
package app.help.api;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.help.model.entity.Manual;

import java.util.List;

import nj.p_2;

import om.f_2;
import om.t_2;

public interface ProductManualApi {
    @f_2("/neutral/api/v1/app/find/productManual/list")
    p_2<QuinResult<List<Manual>>> getProductManuals(@t_2("modelName") String modelName, @t_2("lang") String country);
}
