/*
 * Application class that tracks activities and foreground state and drives ad display. onCreate
 * registers lifecycle callbacks that push and pop each activity on ActivityStackManager and count
 * started activities to detect foreground and background moves. The same callbacks overlay a tip
 * on the listed ad SDK screens and schedule an interstitial check one second after each resume.
 * onTrimMemory marks the app as backgrounded and requests a splash. The counters, timestamps and
 * flags used here are not declared in this class and come from AppKT or its ancestors.
 */
package com.gallalor.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.baidu.mobads.sdk.api.MobRewardVideoActivity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.gm.home.activity.AgreementActivity;
import com.gm.home.activity.HomeSplashActivity;
import com.syvovan.qwdp.R;
import com.garrilix.common.app.AppKT;
import com.garrilix.common.app.ActivityStackManager;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.model.AndroidAppViewModel;
import com.garrilix.common.model.AppConfigModel;
import com.garrilix.lib_ad_topon.TopOnSdkInitializer;
import com.kwad.sdk.api.proxy.app.FeedDownloadActivity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;

import unnamed.AdDisplayHelper;
import unnamed.AdIdUtils;
import unnamed.AppInfoProvider;
import unnamed.LogUtil;
import unnamed.PreferenceStore;
import unnamed.UiTask;
import unnamed.UiThread;

public class App extends AppKT {

    /**
     * Registers a single callback object for the whole process and logs how many milliseconds
     * registration took.
     */
    private void registerActivityCallbacks() {
        long currentTimeMillis = System.currentTimeMillis();
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            // Computed once when the callback object is created and reused for every activity's
            // task description.
            String taskLabel = AppInfoProvider.INSTANCE.getAppLabel(AppContext.APP_NAME);

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                ActivityStackManager.getInstance().push(activity);
                // Ad SDK reward and portrait screens get the tip overlay instead of the app's task
                // label and icon.
                if (activity instanceof Stub_Standard_Portrait_Activity
                        || activity instanceof PortraitADActivity
                        || activity instanceof KsRewardVideoActivity
                        || activity instanceof RewardvideoPortraitADActivity
                        || activity instanceof FeedDownloadActivity
                        || activity instanceof MobRewardVideoActivity) {
                    showVideoTips(activity);
                } else {
                    // The TaskDescription constructor taking an icon resource id needs API 28;
                    // older releases get a decoded Bitmap of the same launcher icon.
                    activity.setTaskDescription(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                            ? new ActivityManager.TaskDescription(taskLabel, R.mipmap.ic_launcher)
                            : new ActivityManager.TaskDescription(taskLabel, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)));
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                ActivityStackManager.getInstance().pop(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                Log.d(TAG, " onActivityResumed  activity = " + activity);
                // Check for an interstitial ad one second after the activity resumes
                UiThread.postDelayed(new UiTask(){
                    @Override
                    public void run() {
                        // The activity may have finished or been destroyed during the one-second
                        // delay, so the ad is skipped for it.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        showInterstitialAd(activity);
                    }
                }, 1000);

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                if (wentToBackground) {
                    foregroundStartTime = System.currentTimeMillis();
                }
                activityCount++;
                // The count goes from 0 to 1 only when the first activity starts after all were
                // stopped, which marks a return to the foreground; e.g. A started gives 1, A
                // stopped gives 0, A started again gives 1.
                if (activityCount == 1) {
                    foregroundStartTime = System.currentTimeMillis();
                    Log.d(TAG," 从后台到前台  ");
                }
                Log.d(TAG," onActivityStarted  mActivityCount = " + activityCount);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                activityCount--;
                // Reaching zero means no activity is started any more, so the background start
                // time is recorded.
                if (activityCount == 0) {
                    backgroundStartTime = System.currentTimeMillis();
                    Log.d(TAG," 前台回到了后台 ");
                }
                Log.d(TAG," onActivityStopped  mActivityCount = " + activityCount);
            }

        });
        Log.e(TAG, "registerActivity init time  = " + (System.currentTimeMillis() - currentTimeMillis));
    }

    private void initBugReport() {
        Log.i(TAG, "initBugReport isDebug = " + isDebug);
        // The crash screen is configured only in debug builds; it restarts at HomeSplashActivity
        // and requires at least 3000 ms between handled crashes.
        if (isDebug) {
            CaocConfig.Builder.create()
                    .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                    .enabled(true)
                    .showErrorDetails(true)
                    .showRestartButton(true)
                    .logErrorOnRestart(true)
                    .trackActivities(true)
                    .minTimeBetweenCrashesMs(3000)
                    .errorDrawable(R.drawable.customactivityoncrash_error_image)
                    .restartActivity(HomeSplashActivity.class)
                    .errorActivity(DefaultErrorActivity.class)
                    .eventListener(null)
                    .apply();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityCallbacks();
        AndroidAppViewModel.INSTANCE.checkAppState();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN is delivered when the app's UI stops being visible. Together with
        // a zero started count, it marks a move to the background, after which a splash is
        // requested.
        if (level == TRIM_MEMORY_UI_HIDDEN && activityCount == 0) {
            backgroundStartTime = System.currentTimeMillis();
            Log.e("devlog", "退到后台--");
            wentToBackground = true;
            AppContext.setNeedSplash(true);
        }
    }

    @Override
    public void initMSdkModule() {
        LogUtil.info(TAG, "App initMSdkModule");
    }

    public void showVideoTips(Activity activity) {
        if (activity == null || !enableVideoTips) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        // Posting to the decor view runs VideoTipsTask later on the UI thread rather than inside
        // onActivityCreated.
        decorView.post(new VideoTipsTask(this, activity));
    }

    @Override
    public void initSdks() {
        // Inherited SDK setup runs first, then the debug crash handler, then TopOn with the app id
        // and key from AdIdUtils and the debug flag.
        super.initSdks();
        initBugReport();

        TopOnSdkInitializer.INSTANCE.init(this, AdIdUtils.getToponAppId(), AdIdUtils.getToponAppKey(), isDebug, null, null);
    }

    // Shows an interstitial ad once the configured cooldown has passed since the last one
    private void showInterstitialAd(Activity activity) {
        // A missing config or a cooldown of zero or less turns interstitials off entirely.
        if (AppConfigModel.config == null || AppConfigModel.config.getApp_cp_cd_time() <= 0) {
            return;
        }

        if (!isCpAllowed()) {
            return;
        }

        // No interstitial is shown over ad SDK screens, the splash screen or the agreement screen.
        if (activity instanceof Stub_Standard_Portrait_Activity
                || activity instanceof PortraitADActivity
                || activity instanceof KsRewardVideoActivity
                || activity instanceof RewardvideoPortraitADActivity
                || activity instanceof FeedDownloadActivity
                || activity instanceof MobRewardVideoActivity
                || activity instanceof HomeSplashActivity
                || activity instanceof AgreementActivity) {
            return;
        }

        long cpShowTime = PreferenceStore.getLong("KEY_CP_LAST_SHOW_TIME", 0);
        // On the first check the stored time is 0, so it is set to now; the comparison below then
        // sees an elapsed time near zero, so the first interstitial waits a full cooldown.
        if (cpShowTime == 0) {
            PreferenceStore.putLong("KEY_CP_LAST_SHOW_TIME", System.currentTimeMillis());
        }

        // The cooldown is in seconds; widening to long before multiplying keeps large values from
        // overflowing int. Example: a cooldown of 60 and a last show 70000 ms ago gives 70000 >
        // 60000, so the time is reset and the ad is shown.
        if (System.currentTimeMillis() - PreferenceStore.getLong("KEY_CP_LAST_SHOW_TIME", 0) > ((long)AppConfigModel.config.getApp_cp_cd_time()) * 1000) {
            PreferenceStore.putLong("KEY_CP_LAST_SHOW_TIME", System.currentTimeMillis());
            Log.e(TAG, "显示插屏ad; time==" + System.currentTimeMillis());
            AdDisplayHelper.INSTANCE.showInterstitialAd(activity, "");
        }
    }


}
