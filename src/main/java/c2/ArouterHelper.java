package c2;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * The launch guide's name for the app's router helper (router.ArouterHelper).
 */
public final class ArouterHelper extends router.ArouterHelper {

    private static final ArouterHelper INSTANCE = new ArouterHelper();

    public static ArouterHelper getInstance() {
        return INSTANCE;
    }

    public Postcard createPostcard(String path) {
        return build(path);
    }
}
