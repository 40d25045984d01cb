/*
 * Forwards each value to an emitter. Type 0 passes a Bitmap on as it is. Any other type wraps a
 * possibly null String in Optional and forwards it only when the emitter's a() returns false.
 */
package app.image;

import android.graphics.Bitmap;

import nj.q_2;

import java.util.Optional;

public final class ResultConsumer implements h0.a_2 {

    public final int type;
    public final q_2 target;

    public ResultConsumer(int i, yj.a_2.a_3 emitter) {
        this.type = i;
        this.target = emitter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((yj.a_2.a_3) this.target).b((Bitmap) obj);
                return;
            default:
                String str = (String) obj;
                if (!((yj.a_2.a_3) this.target).a()) {
                    ((yj.a_2.a_3) this.target).b(Optional.ofNullable(str));
                    break;
                }
                break;
        }
    }
}
