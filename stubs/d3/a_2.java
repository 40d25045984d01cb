// Stand-in for Glide's BaseRequestOptions: placeholder, error image and transformation of a load.
package d3;

public class a_2 {
    public int placeholderId;
    public int errorId;
    public u2.k_2 downsampleStrategy;
    public u2.BitmapTransformation transformation;

    /** placeholder(resourceId). */
    public a_2 i(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    /** error(resourceId). */
    public a_2 e(int resourceId) {
        errorId = resourceId;
        return this;
    }

    /** transform(strategy, transformation): e.g. centerCrop(). */
    public a_2 r(u2.k_2 strategy, u2.BitmapTransformation transformation) {
        this.downsampleStrategy = strategy;
        this.transformation = transformation;
        return this;
    }

    /** scaleOnlyTransform(strategy, transformation, required): e.g. fitCenter(). */
    public a_2 k(u2.k_2 strategy, u2.BitmapTransformation transformation, boolean required) {
        // Ignores required and always acts as a required transform; Glide uses optionalTransform
        // when it is false and also marks the options scale-only.
        return r(strategy, transformation);
    }

    protected final void copyFrom(a_2 other) {
        if (other.placeholderId != 0) {
            placeholderId = other.placeholderId;
        }
        if (other.errorId != 0) {
            errorId = other.errorId;
        }
        if (other.transformation != null) {
            downsampleStrategy = other.downsampleStrategy;
            transformation = other.transformation;
        }
    }
}
