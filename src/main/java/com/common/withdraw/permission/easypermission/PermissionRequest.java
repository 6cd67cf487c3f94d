/*
 * Marker type with no methods, passed along with each PermissionHandler result.
 */
package com.common.withdraw.permission.easypermission;

public interface PermissionRequest {
}
