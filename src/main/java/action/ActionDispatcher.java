package action;

import callback.ResultHandle;

/**
 * Error end of a report request nobody waits for (kind 16: a template's download count): the
 * failure is only logged. ActionListener is a screen that makes the image of its content on request.
 */
public final class ActionDispatcher implements qj.d_2<Object> {
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
        if (error instanceof Throwable) {
            ((Throwable) error).printStackTrace();
        }
    }

    public interface ActionListener {
        void requestImage(ResultHandle handle);
    }
}
