/*
 * Fetches banner data over HTTP on a new background thread for each call. It hands the parsed JSON
 * reply to the listener on the main thread, tagged with the request's type so callers can tell the
 * replies apart. The other interactor operations have empty bodies here.
 */
package com.example.tripggroup.mian.interactor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.tripggroup.login.model.LoginModel;
import com.example.tripggroup.mian.MainTag;
import com.example.tripggroup.mian.contract.BusinessContract;
import com.example.tripggroup.mian.contract.MainContract;
import com.example.tripggroup.vue.ConfigTag;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class MainInteractor implements MainContract.MainInteractorInter {
    private static final String TAG = "MainInteractor";

    /**
     * Asks the server for one kind of banner off the main thread and answers on the main thread;
     * a failed request or an empty reply is only logged, so the banners stay as they are.
     */
    @Override
    public void initBannerData(Context context, String appType, int requestTag, BusinessContract.MainListener listener) {
        // Bound to the main looper whichever thread calls this, so the reply lands on the UI
        // thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The tag goes in as type and the app type as given: tag 1 with app type "0" ends in
            // ?type=1&appType=0.
            String address = ConfigTag.baseUrl + MainTag.cycleImages + "?type=" + requestTag + "&appType=" + appType;
            // try-with-resources closes the stream whether or not parsing succeeds.
            try (InputStream in = new URL(address).openStream()) {
                // The \A delimiter makes the whole body one token. An empty body makes next()
                // throw NoSuchElementException and a non-JSON body throws JSONException; both are
                // caught below.
                JSONObject response = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                // Posting rather than calling directly lets the listener touch views; the listener
                // is called only for a reply that parsed.
                mainHandler.post(() -> listener.onBannerCallBack(requestTag, response));
            } catch (IOException | JSONException | NoSuchElementException e) {
                // No failure callback is made, so the caller hears nothing when a request fails.
                Log.w(TAG, "banner request failed: " + address, e);
            }
        }).start();
    }

    // Nothing in this program calls the members below yet: user info, unread mail, updates,
    // coupons, skins and the page cache.
    @Override public void updateUserInfo(Context context, String userId, BusinessContract.MainListener listener) { }
    @Override public void messageRed(Context context, String userId, String travelId, BusinessContract.MainListener listener) { }
    @Override public void isClick(Context context, LoginModel taskInfoModel, BusinessContract.MainListener listener) { }
    @Override public void checkUpdate(Context context, String userId, BusinessContract.MainListener listener) { }
    @Override public void getCoupon(Context context, String number, String count, List dataList, BusinessContract.MainListener listener) { }
    @Override public void getCouponInfo(Context context, String customerId, String ticketNumber, String recieveId, BusinessContract.MainListener listener) { }
    @Override public void getIntegralInfo(Context context, String companyId, String customerId, BusinessContract.MainListener listener) { }
    @Override public void getTravelId(Context context, String organId, BusinessContract.MainListener listener) { }
    @Override public void switchSkin(Context context, BusinessContract.MainListener listener) { }
    @Override public void changeOpenH5Cache(Context context, String status, BusinessContract.MainListener listener) { }
}
