/*
 * Declares the remote calls for the preschool material screens: banners, a paged material list,
 * filter criteria and filtering by them, collecting and removing favourites, the favourites list,
 * one group's details and a usage count report. The page size of the list is fixed at 20 inside
 * the path string, so pageNum is the only paging value callers vary. Each call that returns data
 * gives p_2 of a QuinResult; collectMaterial, deleteCollect and countNumberByMaterial return a_2
 * with no type argument. The three default methods forward to abstract ones without adding a path
 * of their own.
 */
package app.enlightenment;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.education.enlightenment.api.dto.MaterialGroupDetailDto;
import com.landarix.education.enlightenment.model.entity.BannerAdvert;
import com.landarix.education.enlightenment.model.entity.FiltrateCriteria;
import com.landarix.education.enlightenment.model.entity.FiltrateResult;
import com.landarix.education.enlightenment.model.entity.MaterialGroup;

import java.util.List;

import nj.a_2;
import nj.p_2;

import om.b_2;
import om.f_2;
import om.o_2;
import om.t_2;

/**
 * 启蒙API
 */
public interface EnlightenmentApi {

    /**
     * 获取 广告列表
     */
    @f_2("/acmeprint/banner/v1/enlightenmentMaterialBanner")
    p_2<QuinResult<List<BannerAdvert>>> getBanners();


    /**
    * 获取 素材列表
     */
    @f_2("/acmeprint/preschoolEducation/v1/materialList?pageSize=20")
    p_2<QuinResult<List<MaterialGroup>>> getMaterialList(@t_2("pageNum") int pageNum);


    /**
     * 获取 素材筛选条件
     */
    @f_2("/acmeprint/preschoolEducation/v1/filterCriteria")
    p_2<QuinResult<FiltrateCriteria>> getFilterCriteria();


    /**
     * 根据筛选条件 获取素材列表
     */
    @f_2("/acmeprint/preschoolEducation/v1/materialListByOption")
    p_2<QuinResult<FiltrateResult>> getMaterialListByOption(@t_2("typeIds") String typeIds ,
                                                                               @t_2("classifyIds") String classifyIds);



    /**
     * 收藏素材
     */
    @o_2("/acmeprint/preschoolEducation/v1/collectMaterial")
    a_2 collectMaterial(@t_2("materialId") String materialId );


     /**
     * 删除 收藏
     */
    @b_2("/acmeprint/preschoolEducation/v1/delCollect")
    a_2 deleteCollect(@t_2("materialIds") String materialIds );


    /**
     * 获取 收藏列表
     */
    @f_2("/acmeprint/preschoolEducation/v1/collectList")
    p_2<QuinResult<List<MaterialGroup>>> getCollectList();

    /**
     * 获取 素材详情
     */
    @f_2("/acmeprint/preschoolEducation/v1/materialDetails")
    p_2<QuinResult<MaterialGroupDetailDto>> getMaterialDetails(@t_2("materialId") String materialId );



    /**
     * 统计素材数据
     * @param moduleId 模块id
     * @param materialId 素材id
     * @param photoIds 素材图片id
     * @param code 编码
     * @param bluetoothName 蓝牙名称
     */
    @o_2("/acmeprint/preschoolEducation/v1/countNumberByMaterial")
    a_2 countNumberByMaterial(@t_2("moduleId") int moduleId ,
                                              @t_2("materialId") String materialId ,
                                              @t_2("photoIds") String photoIds ,
                                              @t_2("code") String code ,
                                              @t_2("bluetoothName") String bluetoothName );


    /** getMaterialDetails under the name the group detail screen uses. */
    default p_2<QuinResult<MaterialGroupDetailDto>> getGroup(String materialId) {
        // A default method, so implementations of the interface inherit it; it returns exactly the
        // object getMaterialDetails returns for the same id.
        return getMaterialDetails(materialId);
    }

    /** getFilterCriteria under the name the criteria panel uses. */
    default p_2<QuinResult<FiltrateCriteria>> fetchCriteria() {
        // Forwards without arguments; callers get the same result type as getFilterCriteria.
        return getFilterCriteria();
    }

    /** getCollectList under the name the collection screen uses. */
    default p_2<QuinResult<List<MaterialGroup>>> getCollections() {
        // Forwards without arguments; the list is not filtered or copied on the way.
        return getCollectList();
    }
}
