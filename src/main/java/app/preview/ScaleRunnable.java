/*
 * Run after a post: sets the image view to the stored scale about its current centre, changing
 * only the zoom.
 */
package app.preview;

public final class ScaleRunnable implements Runnable {

    public final ImagePreviewFragment owner;
    public final float scale;

    public ScaleRunnable(ImagePreviewFragment owner, float scale) {
        this.owner = owner;
        this.scale = scale;
    }

    @Override
    public final void run() {
        owner.imageView.setScaleAndCenter(scale, owner.imageView.getCenter());
    }
}
