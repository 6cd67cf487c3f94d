// Stand-in for NetEase YiDun one-pass login's LoginUiHelper (not served): the custom-view click listener.
package com.netease.nis.quicklogin.utils;

import android.content.Context;
import android.view.View;

public class LoginUiHelper {
    public interface CustomViewListener {
        void onClick(Context context, View view);
    }
}
