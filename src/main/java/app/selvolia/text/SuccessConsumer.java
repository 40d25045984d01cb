package app.selvolia.text;

import app.image.BitmapResultListener;

/**
 * Success half of a task: hands its result on to the caller's callback (see BitmapResultListener).
 */
public final class SuccessConsumer extends BitmapResultListener {
    public SuccessConsumer(int kind, Object target) {
        super(kind, target);
    }
}
