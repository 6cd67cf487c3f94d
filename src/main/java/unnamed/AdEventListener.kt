/*
 * Declares callbacks for ad events, most carrying an ATAdInfo. Each has an empty default body, so
 * implementers override only the events they need. Load failure gets a code and a message instead
 * of ad info.
 */
package unnamed

import com.anythink.core.api.ATAdInfo

interface AdEventListener {
    fun onAdClick(entity: ATAdInfo?) {}
    fun onAdShow(entity: ATAdInfo?) {}
    fun onAdClosed(entity: ATAdInfo?) {}
    fun onAdVideoStart(entity: ATAdInfo?) {}
    fun onAdLoadFailed(code: String?, error: String?) {}
    fun onAdVideoComplete(entity: ATAdInfo?) {}
    fun onAdShowFailed(entity: ATAdInfo?) {}
}
