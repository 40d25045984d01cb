package app.callback3;

import com.landarix.basiclib.api.quin.QuinResult;

import java.util.ArrayList;

/**
 * Maps a list answer to its list (1: a tattoo material category, keyed by the category id the
 * cache stores it under); no data reads as an empty list.
 */
public final class ListKeyer implements qj.e_2<Object, Object> {
    public final String key;
    public final int kind;

    public ListKeyer(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        Object data = ((QuinResult<?>) answer).data;
        return data != null ? data : new ArrayList<>();
    }
}
