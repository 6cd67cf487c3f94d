package com.common.withdraw.permission.easypermission;

/**
 * The outcome of one permission request: granted or denied.
 */
public enum GrantResult {
    GRANT, DENIED
}
