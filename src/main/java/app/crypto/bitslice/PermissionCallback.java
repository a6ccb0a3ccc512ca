package app.crypto.bitslice;

/**
 * Hears the outcome of a PermissionRequest.
 */
public interface PermissionCallback {
    void onPermissionsGranted();

    void onPermissionsDenied(String rationale);
}
