package material;

/** The save result of {@link LoadCallback}, under the name the tattoo editor uses. */
public final class PermissionRequest extends LoadCallback {
    public PermissionRequest(int kind) {
        super(kind);
    }
}
