/*
 * Applies image filters to scan bitmaps. applyFilter maps a filter type either to a GPU filter
 * object or to XNvUtil processing, then passes the bitmap and four colour adjustments to
 * BitmapEffects.applyFilters. applyFilterToImage supplies all of these from a ScanImageData.
 * filterAsync runs a ScanTask on the background scheduler and chains a MultiCallback bound to this
 * helper. Each instance holds a HandwrittenEraseApi service from ApiClient.
 */
package app.imageproc;

import android.graphics.Bitmap;

import com.landarix.printsdk.util.XNvUtil;

import app.api.HandwrittenEraseApi;

import app.document.scan.ScanTask;

import app.image.splice.MultiCallback;

import app.callback3.ListCollector;

import app.network.ApiClient;

import asyncops.CallableSource;
import asyncops.ChainedSource;
import asyncops.KeyedPair;

import bitmaps.BitmapEffects;

import gpufilter.GpuFilter;
import filters.In10Filter;
import filters.In1Filter;
import filters.In2Filter;
import filters.In3Filter;
import filters.In4Filter;
import filters.In5Filter;
import filters.In6Filter;
import filters.In7Filter;
import filters.In8Filter;
import filters.In9Filter;

import imagedata.ScanImageData;

import schedulers.SchedulerPool;

public final class ImageFilterHelper {

    public final HandwrittenEraseApi processor;

    public ImageFilterHelper() {
        this.processor = ApiClient.getService(HandwrittenEraseApi.class);
    }

    /**
     * temp, tint, saturation and contrast are passed through unchanged for every filter type,
     * including types that get no GPU filter.
     */
    public static Bitmap applyFilter(Bitmap bitmap, int filterType, int temp, int tint, int saturation, int contrast) {
        GpuFilter gpuFilter = null;
        // Types 5 and 15 share In6Filter, and types 8 and 14 share In1Filter. Types 0 and 11, and
        // any value not listed, leave gpuFilter null and reach BitmapEffects with a null filter.
        switch (filterType) {
            case 1: gpuFilter = new In2Filter(); break;
            case 2: gpuFilter = new In3Filter(); break;
            case 3: gpuFilter = new In4Filter(); break;
            case 4: gpuFilter = new In5Filter(); break;
            case 5 : case 15: gpuFilter = new In6Filter(); break;
            case 6: gpuFilter = new In7Filter(); break;
            case 7: gpuFilter = new In8Filter(); break;
            case 8: case 14: gpuFilter = new In1Filter(); break;
            case 9: gpuFilter = new In9Filter(); break;
            case 10: gpuFilter = new In10Filter(); break;
            // Types 12 and 13 replace the bitmap itself before the shared call and add no GPU
            // filter. Type 13 first removes the background, then calls setImageUSMSharp with 100
            // on that result.
            case 12: bitmap = XNvUtil.removeBackground(bitmap); break;
            case 13:
                bitmap = XNvUtil.setImageUSMSharp(100, XNvUtil.removeBackground(bitmap));
                break;
        }
        return BitmapEffects.applyFilters(bitmap, gpuFilter,
                temp, tint,
                saturation, contrast);
    }

    /**
     * Only reads from the data object. The caller stores the result; ImageFilterConsumer, for
     * example, writes it to renderedBitmap and keeps the source bitmap.
     */
    public static Bitmap applyFilterToImage(ScanImageData scanImageData) {
        return applyFilter(scanImageData.bitmap,
                scanImageData.filterType,
                scanImageData.temperature,
                scanImageData.tint,
                scanImageData.saturation,
                scanImageData.contrast);
    }

    /**
     * The ScanTask is wrapped in a CallableSource on SchedulerPool.background, and its output
     * passes through ListCollector(22). The chained MultiCallback receives this helper, giving it
     * access to the erase API.
     */
    public final ChainedSource filterAsync(Bitmap bitmap) {
        ScanTask task = new ScanTask(bitmap, 4);
        return new ChainedSource<>(
                new KeyedPair<>(
                        new CallableSource<>(task).runOn(SchedulerPool.background),
                        new ListCollector(22)),
                new MultiCallback(this, 4));
    }
}
