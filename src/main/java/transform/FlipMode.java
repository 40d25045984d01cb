package transform;

public enum FlipMode {
    CW, CCW, FLIP_X, FLIP_Y
}
