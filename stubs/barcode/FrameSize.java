// Stand-in for ZXing Android Embedded's Size (com.journeyapps.barcodescanner.Size) under the name
// the code uses: a width and a height in pixels.
package barcode;

public class FrameSize {
    public final int width;
    public final int height;

    public FrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
