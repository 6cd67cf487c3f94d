/*
 * Static permission helpers: SDK version checks, checks for the install-packages and overlay
 * permissions, and a check that requested permissions are declared in the manifest.
 */
package com.common.withdraw.permission.easypermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.Arrays;
import java.util.List;

final class PermissionUtils {

    /**
     * Throws on the first permission missing from the manifest. If the manifest list cannot be
     * read or is empty, nothing is checked.
     */
    static void checkManifestPermissions(Activity activity, List<String> permissions) {
        List<String> manifestPermissions = getRequestedPermissions(activity);
        if (manifestPermissions == null || manifestPermissions.size() == 0) {
            return;
        }
        for (String p : permissions) {
            if (!manifestPermissions.contains(p)) {
                throw new RuntimeException("you must add this permission:" + p +
                        " to AndroidManifest");
            }
        }
    }

    static boolean isAndroid6OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    static boolean isAndroid8OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    static boolean canInstallPackages(Context context) {
        // Before Android 8 there is no per-app install setting to query, so true is returned;
        // canDrawOverlays does the same before Android 6.
        if (isAndroid8OrLater()) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }

    static boolean canDrawOverlays(Context context) {
        if (isAndroid6OrLater()) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    /**
     * 获取清单文件申请了的权限名
     */
    static List<String> getRequestedPermissions(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager
                    .GET_PERMISSIONS);
            // requestedPermissions is null when the manifest declares none; Arrays.asList then
            // throws, and that case returns null just like a failed lookup.
            return Arrays.asList(info.requestedPermissions);
        } catch (Exception ignored) {
            return null;
        }
    }
}
