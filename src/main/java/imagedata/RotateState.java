package imagedata;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Rotation and mirroring of one picture. Each screen reads the mirror flags and the angle under
 * its own names (flipX/flipHorizontal/horizontalFlip/leftRight, ...); all are held here.
 */
public class RotateState implements Serializable, Parcelable {
    public float angle;
    public float degree;
    public float degrees;
    public float rotate;
    public float rotation;
    public boolean flipX;
    public boolean flipY;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public boolean horizontalFlip;
    public boolean verticalFlip;
    public boolean leftRight;
    public boolean upDown;

    /** Turns a quarter clockwise. */
    public void rotate90() {
        rotation = (rotation + 90) % 360;
        degrees = rotation;
        degree = rotation;
        angle = rotation;
        rotate = rotation;
    }

    /** Set when the picture moved to another block of a template, to be drawn there anew. */
    public boolean changed;

    public void markChanged() {
        changed = true;
    }

    public void reset() {
        angle = degree = degrees = 0f;
        rotate = rotation = 0;
        flipX = flipY = flipHorizontal = flipVertical = horizontalFlip = verticalFlip = leftRight = upDown = false;
    }

    /** A crop has drawn the turn and flips into the picture: they start again from none. */
    public void complete() {
        reset();
    }

    public RotateState() {
    }

    protected RotateState(Parcel in) {
        angle = in.readFloat();
        degree = in.readFloat();
        degrees = in.readFloat();
        rotate = in.readFloat();
        rotation = in.readFloat();
        boolean[] f = new boolean[8];
        in.readBooleanArray(f);
        flipX = f[0]; flipY = f[1]; flipHorizontal = f[2]; flipVertical = f[3];
        horizontalFlip = f[4]; verticalFlip = f[5]; leftRight = f[6]; upDown = f[7];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(angle);
        dest.writeFloat(degree);
        dest.writeFloat(degrees);
        dest.writeFloat(rotate);
        dest.writeFloat(rotation);
        dest.writeBooleanArray(new boolean[] {flipX, flipY, flipHorizontal, flipVertical,
                horizontalFlip, verticalFlip, leftRight, upDown});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RotateState> CREATOR = new Creator<RotateState>() {
        @Override
        public RotateState createFromParcel(Parcel in) {
            return new RotateState(in);
        }

        @Override
        public RotateState[] newArray(int size) {
            return new RotateState[size];
        }
    };
}
