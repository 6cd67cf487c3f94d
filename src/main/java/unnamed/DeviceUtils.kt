/*
 * Reads the SIM state from TelephonyManager and reports unknown when the service is not available.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager

object DeviceUtils {
    /** TelephonyManager SIM state (0 unknown, 1 absent, 5 ready ...). */
    @JvmStatic
    fun getSimCardStatus(context: Context): Int {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return TelephonyManager.SIM_STATE_UNKNOWN
        return tm.simState
    }
}
