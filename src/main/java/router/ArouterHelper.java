package router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's way to the router: screens are opened by their route path ("/App/Main").
 */
public class ArouterHelper {
    private static final ArouterHelper INSTANCE = new ArouterHelper();

    protected ArouterHelper() {
    }

    public static ArouterHelper getInstance() {
        return INSTANCE;
    }

    /** A postcard to the screen of the path; navigation() opens it. */
    public static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }
}
