/*
 * Reads ad feature flags from AppConfigModel.config on every call, so config changes show up at
 * once. Every flag other than isAdEnabled also requires adSwitch to equal 1, so a master switch of
 * 0 turns all of them off.
 */
package unnamed

import com.garrilix.common.model.AppConfigModel

class AdSwitches {
    companion object shared {
        fun isAdEnabled(): Boolean {
            return AppConfigModel.config.adSwitch == 1
        }

        fun isStoreKpEnabled(): Boolean {
            return isAdEnabled() && AppConfigModel.config.isStoreKpSwitch
        }

        fun isAdXxlEnabled(): Boolean {
            return isAdEnabled() && AppConfigModel.config.adXxlSwitch == 1
        }

        fun isAdRewardGoldDisabled(): Boolean {
            return isAdEnabled() && AppConfigModel.config.rewardGoldAdSwitch == 0
        }

        fun isRewardEnabled(): Boolean {
            // With adSwitch 1 and rewardGoldAdSwitch 0, rewards are off. Any other
            // rewardGoldAdSwitch value, such as 1 or 2, leaves them on.
            return isAdEnabled() && !isAdRewardGoldDisabled()
        }

        fun isAdCqpEnabled(): Boolean {
            return isAdEnabled() && AppConfigModel.config.adCqpSwitch == 1
        }
    }
}
