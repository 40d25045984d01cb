package permission;

/** A request for permissions: what runs once they are granted, and (if set) when denied. */
public final class PermissionRequest {
    public final Runnable onGrantedAction;
    public Runnable onDenied;

    public PermissionRequest(Runnable onGranted, Runnable onDenied) {
        this.onGrantedAction = onGranted;
        this.onDenied = onDenied;
    }

    public void onGranted() {
        if (onGrantedAction != null) {
            onGrantedAction.run();
        }
    }
}
