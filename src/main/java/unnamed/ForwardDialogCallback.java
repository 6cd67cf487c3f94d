/*
 * Shows a dialog sending the user to settings for the listed permissions; showAlways is passed
 * through unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public interface ForwardDialogCallback {
  void showForwardToSettingsDialog(
      @NonNull ForwardScope scope, @NonNull List<String> permissions, boolean showAlways);
}
