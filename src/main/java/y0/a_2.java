package y0;

import results.ResultHolder;

/**
 * Maps a request's answer on, by kind: 20 (a sent feedback) gives whether the answer succeeded
 * (code 0), as the Boolean that the screen's result chain takes.
 */
public final class a_2 implements qj.e_2<Object, Object> {

    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        return result instanceof ResultHolder && ((ResultHolder<?>) result).code == 0;
    }
}
