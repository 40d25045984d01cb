/*
 * Forwards a received value to an emitter, chosen by kind. Kind 0 passes a Boolean. Other kinds
 * pass an Optional of String, and only while a() is false.
 */
package app.print;

import java.util.Optional;

import nj.q_2;

public final class ResultConsumer implements h0.a_2 {

    public final int kind;
    public final q_2 target;

    public ResultConsumer(int kind, yj.a_2.a_3 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                ((yj.a_2.a_3) target).b((Boolean) o);
                break;
            default:
                yj.a_2.a_3 emitter = (yj.a_2.a_3) target;
                if (!emitter.a()) {
                    // ofNullable turns a null reply into an empty Optional rather than passing
                    // null.
                    emitter.b(Optional.ofNullable((String) o));
                }
                break;
        }
    }
}
