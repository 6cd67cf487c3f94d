/*
 * Entry screen that waits for AndroidAppViewModel.passTrialLiveData to hold a value, then opens
 * GMWebActivity with no transition and finishes. If a value is already there in onCreate, the
 * launch happens at once. Otherwise an observer bound to this activity waits for the first change,
 * launches, and removes itself.
 */
package com.gm.home.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.garrilix.common.model.AndroidAppViewModel
import com.daltalin.gm.activity.GMWebActivity
import unnamed.ActivityHelper

class AppEnterActivity : AppCompatActivity() {

    private val observer = object : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            if (isDestroyed || isFinishing) {
                return
            }
            if (AndroidAppViewModel.passTrialLiveData.value == true) {
                launchWebPageDirect()
            } else {
                launchWebPage()
            }
            try {
                // Removed after the first delivery, so a later change of passTrialLiveData cannot
                // start GMWebActivity again.
                AndroidAppViewModel.passTrialLiveData.removeObserver(this)
            } catch (t: Throwable) {
            }
        }
    }

    private fun launchWebPage() {
        startActivity(Intent(this, GMWebActivity::class.java))
        // Zero animations make the switch to the web page instant.
        overridePendingTransition(0, 0)
        finish()
    }

    private fun launchWebPageDirect() {
        startActivity(Intent(this, GMWebActivity::class.java))
        overridePendingTransition(0, 0)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(this)
        // A null value means no result has been posted yet, so the observer waits for one.
        if (AndroidAppViewModel.passTrialLiveData.value != null) {
            if (AndroidAppViewModel.passTrialLiveData.value == true) {
                launchWebPageDirect()
            } else {
                launchWebPage()
            }
        } else {
            AndroidAppViewModel.passTrialLiveData.observe(this, observer)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Also removed here in case the activity is destroyed before any value arrives.
            AndroidAppViewModel.passTrialLiveData.removeObserver(observer)
        } catch (t: Throwable) {
        }
    }
}
