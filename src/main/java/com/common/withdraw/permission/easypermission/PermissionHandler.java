/*
 * Receives each permission's grant state together with its request.
 */
package com.common.withdraw.permission.easypermission;

public interface PermissionHandler {
    void onPermissionResult(String permission, boolean hasPermission, PermissionRequest request);
}
