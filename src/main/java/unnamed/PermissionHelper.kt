package unnamed

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.garrilix.common.app.AppContext

/** True while a permission the app asks for at first run is not granted yet. */
object PermissionHelper {
    @JvmStatic
    fun check(): Boolean = listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE).any {
        ContextCompat.checkSelfPermission(AppContext.context, it) != PackageManager.PERMISSION_GRANTED
    }
}
