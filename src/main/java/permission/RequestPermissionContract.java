package permission;

import contract.RequestMultiplePermissions;

/**
 * The Wi-Fi list's name for the contract that asks for several permissions at once.
 */
public final class RequestPermissionContract extends RequestMultiplePermissions {
}
