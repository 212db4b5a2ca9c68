/*
 * Drives MainActivity under Robolectric against a local BannerServer and checks the home screen
 * from the user's side. It covers the tab indicators and content groups, the module page each
 * entry opens, the message icon, the customer tab's dial action, and the two banners loading,
 * cycling and opening their pages. Each test gets a fresh server and activity from start(), and
 * stop() resets the static app type so one test's setting cannot leak into the next. Banner
 * replies arrive from a background thread, so tests wait for them through loadedBanner, which
 * idles the main looper between polls.
 */
package com.example.tripggroup.mian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.tripggroup.mian.fragment.HomeFragment;
import com.example.tripggroup.vue.ConfigTag;
import com.example.tripggroup.vue.view.VueRouteViewActivity;
import com.example.tripggroup1.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.Collections;

import stubs.BannerServer;

import static android.os.Looper.getMainLooper;
import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HttpServer server;
    private Activity activity;

    /**
     * Points the app at the stand-in server on a free port of 127.0.0.1 and starts it.
     */
    static HttpServer startServer() throws IOException {
        // Port 0 lets the system pick a free port, so no fixed port has to be available.
        HttpServer server = BannerServer.start(0);
        // Every address the app builds from baseUrl now points at this server, and the tests
        // compare startUrl against the same value.
        ConfigTag.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server;
    }

    /**
     * Waits until the banner shows count images, each with its picture, and returns them.
     */
    static ViewGroup loadedBanner(Activity activity, int bannerId, int count) throws InterruptedException {
        // Child 0 of the banner is its images container, because ImageCycleView adds that first.
        ViewGroup images = (ViewGroup) ((ViewGroup) activity.findViewById(bannerId)).getChildAt(0);
        // Polls up to 500 times at 20 ms, about ten seconds; idling the main looper runs the
        // posted banner callback.
        for (int i = 0; i < 500 && !loaded(images, count); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(loaded(images, count));
        return images;
    }

    private static boolean loaded(ViewGroup images, int count) {
        // The count must match exactly and every image must already have a drawable, so a
        // half-loaded banner keeps the loop going.
        boolean loaded = images.getChildCount() == count;
        for (int i = 0; loaded && i < count; i++) {
            loaded = ((ImageView) images.getChildAt(i)).getDrawable() != null;
        }
        return loaded;
    }

    @Before
    public void start() throws IOException {
        // The server and baseUrl are set before the activity is built, since building it already
        // sends the banner requests.
        server = startServer();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop(0);
        // mAppType is static and one test sets it to 1, so it is put back here; baseUrl is reset
        // by the next start().
        ConfigTag.mAppType = 0;
    }

    static Intent nextStarted() {
        // Removes and returns the next intent the app started, or null when there is none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted before the assertions look.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Visibilities of v_left, v_middle, v_right, vg_on_business, vg_on_private, vg_on_meeting.
     */
    private int[] homeState() {
        int[] ids = {R.id.v_left, R.id.v_middle, R.id.v_right, R.id.vg_on_business, R.id.vg_on_private, R.id.vg_on_meeting};
        int[] state = new int[ids.length];
        for (int i = 0; i < ids.length; i++) {
            state[i] = activity.findViewById(ids[i]).getVisibility();
        }
        return state;
    }

    @Test
    public void startsOnTheHomeScreen() {
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fl_content) instanceof HomeFragment);
        // On start the business tab is chosen: only the left indicator and the business group
        // show, while the other indicators are invisible and the other groups are gone.
        assertArrayEquals(new int[]{VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, GONE, GONE}, homeState());
    }

    @Test
    public void homeTabsSwitchIndicatorAndContent() {
        click(R.id.ll_middle);
        assertArrayEquals(new int[]{INVISIBLE, VISIBLE, INVISIBLE, GONE, VISIBLE, GONE}, homeState());
        click(R.id.ll_right);
        assertArrayEquals(new int[]{INVISIBLE, INVISIBLE, VISIBLE, GONE, GONE, VISIBLE}, homeState());
        click(R.id.ll_left);
        assertArrayEquals(new int[]{VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, GONE, GONE}, homeState());
    }

    @Test
    public void everyHomeEntryOpensItsModulePage() {
        String[] entries = {"iv_message", "rel_plane_on_business", "rel_hotel_on_business", "rel_train_on_business",
                "rel_car_on_business", "ll_visa_on_business", "ll_airport_service_on_business", "iv_apply_for_on_business",
                "iv_apply_for_reimbursement", "rel_approval_list", "rel_my_order", "rel_plane_on_private",
                "rel_hotel_on_private", "rel_train_on_private", "rel_car_on_private", "ll_visa_on_private",
                "ll_airport_service_on_private", "ll_cruises_on_private", "ll_travel_on_private", "ll_cdf_on_private"};
        for (String entry : entries) {
            // getIdentifier turns each entry name back into its id, so the expected route below is
            // that same name.
            click(activity.getResources().getIdentifier(entry, "id", activity.getPackageName()));
            Intent page = nextStarted();
            assertEquals(VueRouteViewActivity.class.getName(), page.getComponent().getClassName());
            // Matches MainPresenter.onClick, which builds the route from the id's resource entry
            // name.
            assertEquals(ConfigTag.baseUrl + entry, page.getStringExtra("startUrl"));
        }
    }

    @Test
    public void unreadMessagesTurnTheMessageIconRed() {
        HomeFragment home = (HomeFragment) activity.getFragmentManager().findFragmentById(R.id.fl_content);
        ImageView message = activity.findViewById(R.id.iv_message);
        home.updateMessageRedSuccessDrawable();
        // getCreatedFromResId tells which drawable resource the background was loaded from.
        assertEquals(R.drawable.icon_message_red, shadowOf(message.getBackground()).getCreatedFromResId());
        home.updateMessageRedFailDrawable();
        assertEquals(R.drawable.icon_message, shadowOf(message.getBackground()).getCreatedFromResId());
    }

    @Test
    public void customerTabDialsTheServiceLine() {
        click(R.id.tab_customer);
        click(R.id.cl_call_phone);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001112222", dial.getDataString());
    }

    @Test
    public void bothBannersLoadAndCycleWithTheirTab() throws InterruptedException {
        ViewGroup business = loadedBanner(activity, R.id.banner_on_business, 2);
        ViewGroup personal = loadedBanner(activity, R.id.banner_on_private, 2);
        // Three seconds is one CYCLE_DELAY, so each banner moves from image 0 to image 1.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(VISIBLE, business.getChildAt(1).getVisibility());
        assertEquals(VISIBLE, personal.getChildAt(1).getVisibility());

        // The private tab pauses the business banner and restarts the private one in the app type's colour.
        ConfigTag.mAppType = 1;
        click(R.id.ll_middle);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(VISIBLE, business.getChildAt(1).getVisibility());
        assertEquals(VISIBLE, personal.getChildAt(0).getVisibility());
        assertEquals(INVISIBLE, personal.getChildAt(1).getVisibility());
        // The dots row is the images container's sibling, child 1 of the banner.
        ViewGroup dots = (ViewGroup) ((ViewGroup) personal.getParent()).getChildAt(1);
        assertEquals(0xFFFB8C00, ((GradientDrawable) dots.getChildAt(0).getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void tappedBannerOpensItsPage() throws InterruptedException {
        ViewGroup business = loadedBanner(activity, R.id.banner_on_business, 2);
        ViewGroup personal = loadedBanner(activity, R.id.banner_on_private, 2);
        // The expected page, title, content and icon come from the first business banner the
        // server returns.
        business.getChildAt(0).performClick();
        Intent page = nextStarted();
        assertEquals(VueRouteViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ConfigTag.baseUrl + "pages/business", page.getStringExtra("startUrl"));
        assertEquals(ConfigTag.baseUrl + "images/business.png", page.getStringExtra("iconUrl"));
        assertEquals("商旅出行", page.getStringExtra("page"));
        assertEquals("企业差旅一站式预订", page.getStringExtra("content"));
        assertFalse(page.getBooleanExtra("isAdFlag", true));
        assertTrue(page.getBooleanExtra("isOpenShare", false));

        business.getChildAt(1).performClick();
        Intent doubleEleven = nextStarted();
        assertEquals(ConfigTag.baseUrl + "doubleEleven/index?isApp=true&source=ANDROID&clickType=BANNER",
                doubleEleven.getStringExtra("startUrl"));
        // The second business banner opens with startUrl as its only extra.
        assertEquals(Collections.singleton("startUrl"), doubleEleven.getExtras().keySet());

        // The second private banner has no url.
        personal.getChildAt(1).performClick();
        // A banner without a url starts nothing, so the next started intent is null.
        assertNull(nextStarted());
    }
}
