/*
 * Declares the main screen's navigation pages as MainPage constants, each pairing a number, a
 * title string, a navigation icon selector and the fragment class to show. Three are public:
 * HOME_PAGE_2, and homePage and secondHomePage, which alias existing constants instead of creating
 * new pages.
 */
package app.home;

import com.landarix.eprinter.R;
import com.landarix.eprinter.model.entity.MainPage;

import app.home2.HomeFragment;
import app.home2.HomeFragment2;
import app.home2.MaterialFragment;
import app.home2.MineFragment;
import app.home2.StoreFragment;
import app.home2.TattooHomeFragment;

public final class MainPages {

    private static final MainPage HOME_PAGE = new MainPage(1, R.string.Key_Home, R.drawable.main_navigation_home_selector, HomeFragment.class);
    private static final MainPage MATERIAL_PAGE = new MainPage(2, R.string.Key_Graphic, R.drawable.main_navigation_material_selector, MaterialFragment.class);
    private static final MainPage STORE_PAGE = new MainPage(3, R.string.Key_Mall, R.drawable.main_navigation_store_selector, StoreFragment.class);
    private static final MainPage MINE_PAGE = new MainPage(4, R.string.Key_Profile, R.drawable.main_navigation_mine_selector, MineFragment.class);

    // 全新的 UI 页面
    public static final MainPage HOME_PAGE_2 = new MainPage(10, R.string.Key_Home, R.drawable.main_navigation_home_selector, HomeFragment2.class);
    //纹身页面
    private static final MainPage TATTOO_PAGE = new MainPage(21, R.string.Key_Home, R.drawable.main_navigation_home_selector, TattooHomeFragment.class);

    /**
     * Refers to the same object as MINE_PAGE, number 4 with MineFragment, so reference comparisons
     * match either name.
     */
    public static final MainPage homePage = MINE_PAGE;

    /** The home page of the new UI, the first of the main screen's pages. */
    public static final MainPage secondHomePage = HOME_PAGE_2;

}
