package imagedata;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import gpufilter.GpuFilter;

/**
 * One picture being edited: where it came from, its bitmaps at each step (source, cropped,
 * filtered, shown) and the edit values (filter, adjustments, rotation, print mode).
 */
public class ScanImageData implements Parcelable {
    public String path;
    public String label;

    /** The picture being edited (loaded, cropped or rotated); the filters start from it. */
    public Bitmap bitmap;
    /**
     * The picture before a line draft or an adjustment: the tattoo editor's line draft starts from
     * it and shows it again when turned off (the drawing goes to bitmap); the adjust screen starts
     * from it; the tattoo preview keeps the rub-out's untouched picture here.
     */
    public Bitmap sourceBitmap;
    /** The untouched picture that the wide and collage screens filter again from. */
    public Bitmap original;
    /** A scan page after its default processing. */
    public Bitmap processedBitmap;
    /**
     * The picture a scan page's special filter (11) starts from; a crop of it leaves the picture
     * being edited as it is, and while there is none the panel shows that picture instead.
     */
    public Bitmap filterSourceBitmap;
    /** The picture with its filter and adjustments, as shown and printed; the loaded one until drawn. */
    public Bitmap renderedBitmap;

    public GpuFilter filter;
    public GpuFilter editArgs;
    public Object options;
    public int filterId;
    public int filterType;
    public int filterMode;
    public int effectLevel;
    public int threshold;
    public int ditherMode;
    public int printMode;

    public int sharpen;
    public int sharpness;
    public int brightness;
    public int contrast;
    public int saturation;
    public int hue;
    public int temperature;
    public int tint;

    public int rotate;
    public int rotation;
    public int rotateMode;

    public ScanImageData() {
    }

    public ScanImageData(String path) {
        this.path = path;
    }

    public ScanImageData(Bitmap bitmap) {
        setBitmap(bitmap);
    }

    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.original = bitmap;
        this.sourceBitmap = bitmap;
        this.renderedBitmap = bitmap;
    }

    public void setPathAndBitmap(String path, Bitmap bitmap) {
        this.path = path;
        setBitmap(bitmap);
    }

    public void setSource(String path, Bitmap bitmap) {
        setPathAndBitmap(path, bitmap);
    }

    /** The edit values and the paths travel; of the bitmaps only the loaded one does. */
    protected ScanImageData(Parcel in) {
        path = in.readString();
        label = in.readString();
        int[] v = new int[19];
        in.readIntArray(v);
        filterId = v[0]; filterType = v[1]; filterMode = v[2]; effectLevel = v[3]; threshold = v[4];
        ditherMode = v[5]; printMode = v[6]; sharpen = v[7]; sharpness = v[8]; brightness = v[9];
        contrast = v[10]; saturation = v[11]; hue = v[12]; temperature = v[13]; tint = v[14];
        rotate = v[15]; rotation = v[16]; rotateMode = v[17];
        if (v[18] == 1) {
            setBitmap(in.readParcelable(Bitmap.class.getClassLoader()));
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(label);
        dest.writeIntArray(new int[] {filterId, filterType, filterMode, effectLevel, threshold,
                ditherMode, printMode, sharpen, sharpness, brightness, contrast, saturation, hue,
                temperature, tint, rotate, rotation, rotateMode, bitmap != null ? 1 : 0});
        if (bitmap != null) {
            dest.writeParcelable(bitmap, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScanImageData> CREATOR = new Creator<ScanImageData>() {
        @Override
        public ScanImageData createFromParcel(Parcel in) {
            return new ScanImageData(in);
        }

        @Override
        public ScanImageData[] newArray(int size) {
            return new ScanImageData[size];
        }
    };
}
