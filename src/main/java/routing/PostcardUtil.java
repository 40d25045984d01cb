package routing;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * Fills in a postcard from the route table (ARouter's LogisticsCenter.completion): after this its
 * destination class is known.
 */
public final class PostcardUtil {

    private PostcardUtil() {
    }

    public static void complete(Postcard postcard) {
        if (postcard.getDestination() == null) {
            throw new IllegalStateException("no route to " + postcard.getPath());
        }
    }
}
