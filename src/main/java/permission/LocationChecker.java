package permission;

/**
 * The Wi-Fi list's name for the location check of PermissionUtil.
 */
public final class LocationChecker extends PermissionUtil {
}
