package app.sticker;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.note.model.entity.Sticker;
import com.landarix.note.model.entity.StickerGroup;

import nj.p_2;

import om.f_2;
import om.t_2;

/**
 * 贴纸接口
 */
public interface StickerApi {

    /**
     * 热门贴纸
     */
    @f_2("/api/material/v1/getHotDecalMaterial")
    p_2<QuinResult<java.util.List<Sticker>>> getHotDecals();

    /**
     * 获取系列（分组）
     */
    @f_2("/api/material/v1/getDecalSeries")
    p_2<QuinResult<java.util.List<StickerGroup>>> getDecalSeries();

    /**
     * 获取系列下的贴纸
     */
    @f_2("/api/material/v1/getDecalMaterial")
    p_2<QuinResult<java.util.List<Sticker>>> getDecals(@t_2("seriesId") String groupId);
}
