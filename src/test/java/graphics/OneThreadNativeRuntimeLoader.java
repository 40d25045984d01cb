package graphics;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import javax.annotation.Priority;

import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader;

/**
 * Robolectric's native runtime (one copy per sandbox), loaded as usual, then made to look up its
 * JNI buffer and file descriptor classes at once, on the loading thread. On its own the runtime
 * looks them up on first use (BitmapFactory.decodeFile, copyPixelsToBuffer) through a JNIEnv kept
 * in one global that every caller overwrites, so two threads decoding pictures together (Glide's
 * pool) can run the lookup with the other thread's JNIEnv and abort the JVM ("JniConstants: Class
 * not found: java/nio/FloatBuffer"). Android looks them up once in the zygote, before app threads.
 */
@Priority(1)
public class OneThreadNativeRuntimeLoader extends DefaultNativeRuntimeLoader {
    @Override
    public synchronized void ensureLoaded() {
        boolean first = !loaded.get();
        super.ensureLoaded();
        if (first) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        }
    }
}
