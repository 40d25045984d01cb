package bitmaps;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.activity.o_2;
import androidx.lifecycle.m_2;

import com.landarix.printsdk.util.XNvUtil;
import com.landarix.yxslib.util.ImageUtil;

import consumer.Consumer2;

import gpu.GpuPipeline;
import gpu.GpuPipelineBuilder;
import gpu.GpuPipelineListener;

import gpufilter.GpuFilter;
import gpufilter.GpuFilterChain;

import java.util.ArrayList;

import lifecycle.ActivityLifecycle;

import app.selvolia.text.ResultCallbackAdapter;

import rxobserver.ConsumerPair;

import yj.h_2;

public final class BitmapEffects {
    /**
     * Runs the flip and crop off the calling thread, tied to the lifecycle; success delivers the
     * bitmap, failure goes to the second adapter.
     */
    public static void transformAsync(final m_2 lifecycle, final RectF rect,
            final Bitmap sourceBitmap, final boolean flipH, final boolean flipV,
            final Consumer2<Bitmap> callback) {
        new h_2<Bitmap>(new FlipCropTask(flipH, rect, flipV, sourceBitmap))
                .c(ActivityLifecycle.forLifecycle(lifecycle))
                .a(new ConsumerPair(
                        new CallbackAdapter(0, callback),
                        new ResultCallbackAdapter(24, callback)));
    }

    /**
     * Apply GPU filter, unsharp mask, contrast/lightness, and saturation using XNvUtil.
     *
     * @param source       source bitmap
     * @param filter       GPU filter to apply first, or null
     * @param unsharpLevel sharpness level
     * @param lightness    lightness offset
     * @param contrast     contrast offset
     * @param saturation   saturation offset
     * @return new Bitmap with effects applied
     */
    public static Bitmap applyFilters(Bitmap source, GpuFilter filter, int unsharpLevel,
                                      int lightness, int contrast, int saturation) {
        // A lineWidth of -1 skips the line-draft step.
        return applyTransform(source, filter, unsharpLevel, lightness, contrast, saturation, -1);
    }

    /**
     * Order is fixed: GPU filter, optional line draft, unsharp mask, contrast and lightness, then
     * saturation.
     */
    public static Bitmap applyTransform(Bitmap source, GpuFilter filter,
            int unsharpLevel, int lightness, int contrast, int saturation, int lineWidth) {
        if (filter != null) {
            ArrayList filters = new ArrayList();
            filters.add(filter);
            if (!filters.isEmpty()) {
                final GpuFilterChain chain = new GpuFilterChain(filters);
                final GpuPipelineBuilder pipeline = new GpuPipelineBuilder(o_2.a);
                pipeline.filterChain = chain;
                final GpuPipeline compiled = pipeline.gpuPipeline;
                ((GpuPipeline) ((Object) compiled)).setListener(new GpuPipelineListener(compiled, chain));
                source = pipeline.process(source);
            }
        }
        // Only a positive lineWidth applies the line draft.
        Bitmap working = lineWidth > 0 ? XNvUtil.lineDraft(lineWidth, source) : source;
        source = XNvUtil.setImageUSMSharp(unsharpLevel, working);
        source = XNvUtil.setImageContrastLightness(contrast, lightness, source);
        source = XNvUtil.setSaturation(saturation, source);
        return source;
    }

    /**
     * Apply flip/rotate to a bitmap, then the GPU filter and color edit params.
     *
     * @param source       source bitmap
     * @param flipHoriz    flip horizontal
     * @param flipVert     flip vertical
     * @param filter       GPU filter to apply, or null for no filter
     * @param unsharpLevel sharpness level
     * @param lightness    lightness offset
     * @param contrast     contrast offset
     * @param saturation   saturation offset
     * @return new Bitmap with flip, filter, and color edits applied
     */
    public static Bitmap applyRotationAndFilters(Bitmap source, boolean flipHoriz,
            boolean flipVert, GpuFilter filter, int unsharpLevel, int lightness,
            int contrast, int saturation, int lineWidth) {
        Bitmap result = source;
        // Flipping both ways equals a 180 degree rotation, so one rotation replaces two flips.
        if (flipHoriz && flipVert) {
            result = ImageUtil.rotateBitmap(source, 180, false);
        } else if (flipHoriz) {
            result = ImageUtil.flipHorizontal(source);
        } else if (flipVert) {
            result = ImageUtil.flipVertical(source);
        }
        // The result may still be the source itself when neither flip is set.
        return applyTransform(result, filter, unsharpLevel, lightness, contrast, saturation, lineWidth);
    }

}
