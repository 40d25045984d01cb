package reactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import bitmaps.FlipCropTask;

import com.landarix.printer.connect.vm.ErrorRunnableConsumer;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import lifecycle.ActivityLifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rxobserver.ConsumerPair;

/**
 * The flip-and-crop load of the image editor (FlipCropTask, bound to its owner's lifecycle as
 * BitmapEffects.transformAsync does): the work runs off the main thread, the result and the
 * failure come back on it, and nothing comes once the owner is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReactiveLoadTest {

    static final class Owner implements androidx.lifecycle.m_2 {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        Owner() {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    final Owner owner = new Owner();
    final AtomicReference<Object> result = new AtomicReference<>();
    final AtomicReference<Thread> resultThread = new AtomicReference<>();
    final AtomicReference<Thread> errorThread = new AtomicReference<>();
    final AtomicReference<Thread> workThread = new AtomicReference<>();

    void load(RectF rect) {
        Bitmap source = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        FlipCropTask task = new FlipCropTask(true, rect, false, source);
        qj.d_2<Bitmap> onResult = bitmap -> {
            result.set(bitmap);
            resultThread.set(Thread.currentThread());
        };
        Runnable onFailure = () -> errorThread.set(Thread.currentThread());
        new yj.h_2<Bitmap>(() -> {
            workThread.set(Thread.currentThread());
            return task.call();
        })
                .c(ActivityLifecycle.forLifecycle(owner))
                .a(new ConsumerPair<>(onResult, new ErrorRunnableConsumer(onFailure, 0)));
    }

    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    @Test
    public void resultComesOnTheMainThread() {
        load(new RectF(0f, 0f, 0.25f, 1f));
        await(() -> result.get() != null);

        assertSame(Looper.getMainLooper().getThread(), resultThread.get());
        assertFalse(workThread.get() == Looper.getMainLooper().getThread());
        // Mirrored horizontally, the left quarter becomes the right one: 25 of 100 pixels.
        assertEquals(25, ((Bitmap) result.get()).getWidth());
        assertNull(errorThread.get());
    }

    @Test
    public void failureReachesTheErrorConsumer() {
        // Top below bottom: the crop has a negative height and Bitmap.createBitmap refuses it.
        load(new RectF(0f, 0.9f, 1f, 0.1f));
        await(() -> errorThread.get() != null);

        assertSame(Looper.getMainLooper().getThread(), errorThread.get());
        assertNull(result.get());
    }

    @Test
    public void nothingComesAfterTheOwnerIsDestroyed() {
        load(new RectF(0f, 0f, 0.5f, 1f));
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            assertTrue("the work never finished", System.currentTimeMillis() < end);
            Thread.yield();
        }
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(workThread.get() != null);
        assertNull(result.get());
        assertNull(errorThread.get());
    }
}
