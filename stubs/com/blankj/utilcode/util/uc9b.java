// Stands in for the AndroidUtilCode class that the app names under the scrambled name uc9b (com.blankj:utilcodex
// serves no class by that name): after account deletion ቝ() finishes the app's activities and श() starts it again
// at its launcher activity, through utilcodex's own ActivityUtils and AppUtils.
package com.blankj.utilcode.util;

public class uc9b {
    public static void ቝ() {
        ActivityUtils.finishAllActivities();
    }

    public static void श() {
        AppUtils.relaunchApp();
    }
}
