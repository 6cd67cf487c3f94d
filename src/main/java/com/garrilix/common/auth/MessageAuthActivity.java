/*
 * Hosts the phone verification screen. onCreate keeps the display awake and inflates a plain
 * container layout. It then places one MessageAuthFragment in R.id.content and passes the
 * launching intent's extras to it as arguments.
 */
package com.garrilix.common.auth;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.garrilix.common.R;
import com.garrilix.common.base.BaseFragmentActivity;

public class MessageAuthActivity extends BaseFragmentActivity {

    private MessageAuthFragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_fragment);
        showFragment();
    }

    private void showFragment() {
        // Reuses the fragment already created by this activity instance, so arguments are attached
        // only once.
        if (fragment == null) {
            fragment = new MessageAuthFragment();
            fragment.setArguments(getIntent().getExtras());
        }
        replaceFragment(fragment, R.id.content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
