/*
 * Starts VueRouteViewActivity from an intent carrying all four of its extras. It checks the loaded
 * URL, the title, and the share intent built from title, content and URL. A second test checks
 * that the share item stays out of the menu when isOpenShare is false.
 */
package com.example.tripggroup.vue.view;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VueRouteViewActivityTest {
    private static final String URL = "http://www.vendor.example/pages/hotel";

    private VueRouteViewActivity open(boolean isOpenShare) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VueRouteViewActivity.class)
                .putExtra("startUrl", URL).putExtra("page", "酒店特惠").putExtra("content", "五折起")
                .putExtra("isOpenShare", isOpenShare);
        // setup() drives the activity through onCreate, so the WebView has already been asked to
        // load the URL.
        return Robolectric.buildActivity(VueRouteViewActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePageWithItsTitleAndSharesIt() {
        VueRouteViewActivity activity = open(true);
        // setContentView put the WebView straight into the content frame, so it is that frame's
        // first child.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        assertEquals("酒店特惠", activity.getTitle().toString());

        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.getItem(0));
        // The chooser wraps the send intent, so the test unwraps it from EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("酒店特惠", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text is content, a newline, then startUrl.
        assertEquals("五折起\n" + URL, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void offersNoShareUnlessAsked() {
        RoboMenu menu = new RoboMenu(RuntimeEnvironment.getApplication());
        open(false).onCreateOptionsMenu(menu);
        assertEquals(0, menu.size());
    }
}
