// Stand-in for the router library's launcher under its short name (ARouter): b() = getInstance(),
// a(path) = build(path).
package c2;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public final class a_2 {

    public static ARouter b() {
        return ARouter.getInstance();
    }

    public static Postcard a(String path) {
        return ARouter.getInstance().build(path);
    }
}
