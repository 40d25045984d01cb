package crop;

/**
 * The crop step of an image being edited: 0 while nothing is cropped.
 */
public final class CropState {

    public int state;

    public CropState(int state) {
        this.state = state;
    }
}
