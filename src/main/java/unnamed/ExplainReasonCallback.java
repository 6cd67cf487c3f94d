/*
 * Shows a dialog explaining why the listed permissions are requested, using PermissionX's explain
 * scope.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface ExplainReasonCallback {
  void showRequestReasonDialog(@NonNull ExplainScope scope, @NonNull List<String> permissions);
}
