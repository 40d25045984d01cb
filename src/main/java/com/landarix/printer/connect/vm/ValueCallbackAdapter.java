/*
 * Turns a callback value into a result for the wrapped sink, passed to its b: id 0 forwards an
 * Integer, and any other id maps a Boolean to an UpdateResult.
 */
package com.landarix.printer.connect.vm;

import callback.Consumer2;
import update.result.UpdateResult;

public final class ValueCallbackAdapter implements Consumer2 {
    public final int id;
    public final nj.q_2 target;

    public ValueCallbackAdapter(int id, yj.a_2.a_3 resultSink) {
        this.id = id;
        this.target = resultSink;
    }

    @Override
    public final void accept(Object obj) {
        nj.q_2 resultSink = this.target;
        switch (this.id) {
            case 0:
                ((yj.a_2.a_3) resultSink).b((Integer) obj);
                return;
            default:
                // true gives UPDATE_COMPLETE and false gives UPDATE_FAIL_DATA; a null Boolean
                // would throw on unboxing.
                if (((Boolean) obj).booleanValue()) {
                    ((yj.a_2.a_3) resultSink).b(UpdateResult.UPDATE_COMPLETE);
                    return;
                } else {
                    ((yj.a_2.a_3) resultSink).b(UpdateResult.UPDATE_FAIL_DATA);
                    return;
                }
        }
    }
}
