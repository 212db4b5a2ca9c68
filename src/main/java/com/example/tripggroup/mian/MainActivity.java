/*
 * Hosts one fragment at a time in fl_content, swapped by the two tab buttons, and sets up the
 * shared image loader before any fragment needs it.
 */
package com.example.tripggroup.mian;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.example.tripggroup.mian.fragment.CustomerFragment;
import com.example.tripggroup.mian.fragment.HomeFragment;
import com.example.tripggroup1.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The launcher: a fragment container with the 首页 and 客服 tabs, opening on the home screen.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so that a recreated activity does not initialise the loader a second time.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
        setContentView(R.layout.activity_main);
        findViewById(R.id.tab_home).setOnClickListener(v -> show(HomeFragment.newInstance()));
        findViewById(R.id.tab_customer).setOnClickListener(v -> show(CustomerFragment.newInstance()));
        // After recreation the FragmentManager restores the fragment that was shown, so home is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            show(HomeFragment.newInstance());
        }
    }

    private void show(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }
}
