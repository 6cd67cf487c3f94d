/*
 * Extends BaseAdListener with a required start callback and a video-complete callback that does
 * nothing by default.
 */
package unnamed

import com.anythink.core.api.ATAdInfo

interface AdListener : BaseAdListener {
    fun onAdStarted(info: ATAdInfo?)
    fun onAdVideoComplete(info: ATAdInfo?) {}
}
