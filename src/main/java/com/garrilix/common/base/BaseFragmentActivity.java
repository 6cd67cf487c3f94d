package com.garrilix.common.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/** An activity that shows one fragment in a container of its layout. */
public class BaseFragmentActivity extends AppCompatActivity {

    protected void replaceFragment(Fragment fragment, int containerId) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
