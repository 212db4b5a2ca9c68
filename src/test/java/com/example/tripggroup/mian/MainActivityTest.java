package com.example.tripggroup.mian;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.tripggroup.mian.fragment.HomeFragment;
import com.example.tripggroup.vue.ConfigTag;
import com.example.tripggroup.vue.view.VueRouteViewActivity;
import com.example.tripggroup1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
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
            click(activity.getResources().getIdentifier(entry, "id", activity.getPackageName()));
            Intent page = nextStarted();
            assertEquals(VueRouteViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(ConfigTag.baseUrl + entry, page.getStringExtra("startUrl"));
        }
    }

    @Test
    public void customerTabDialsTheServiceLine() {
        click(R.id.tab_customer);
        click(R.id.cl_call_phone);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001112222", dial.getDataString());
    }
}
