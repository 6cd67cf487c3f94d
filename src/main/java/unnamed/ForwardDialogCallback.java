package unnamed;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.u400;

import java.util.List;

/**
 * Both object arguments are non-null; showAlways is passed through unchanged.
 */
public interface ForwardDialogCallback {
  void showForwardToSettingsDialog(
      @NonNull u400 scope, @NonNull List<String> permissions, boolean showAlways);
}
