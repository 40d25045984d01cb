package app.typeface;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.typeface.model.entity.TypefaceInfo;

import java.util.List;

import nj.p_2;

import om.f_2;

/**
 * The typefaces the server offers for download.
 */
public interface TypefaceApi {

    @f_2("/api/material/v1/getTypefaceList")
    p_2<QuinResult<List<TypefaceInfo>>> getTypefaceList();
}
