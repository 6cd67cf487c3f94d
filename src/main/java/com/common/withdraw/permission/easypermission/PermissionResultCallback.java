/*
 * Receives request results as a map from permission name to GrantResult.
 */
package com.common.withdraw.permission.easypermission;

import java.util.Map;

public abstract class PermissionResultCallback {
    public abstract void onResult(Map<String, GrantResult> permissionResult);
}
