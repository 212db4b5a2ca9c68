/*
 * Connects the main view to MainInteractor. initBannerData() asks for both banner types, and the
 * interactor answers through onBannerCallBack on the main thread. The presenter turns each reply's
 * data array into HMAdviceInfo objects for view.setBannerViews. onClick turns a tapped home
 * entry's id into a module page address and starts VueRouteViewActivity. The view is held between
 * attachView and detachView, and both the request and the click paths need it attached.
 */
package com.example.tripggroup.mian.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tripggroup.mian.contract.BusinessContract;
import com.example.tripggroup.mian.contract.MainContract;
import com.example.tripggroup.mian.interactor.MainInteractor;
import com.example.tripggroup.mian.model.HMAdviceInfo;
import com.example.tripggroup.vue.ConfigTag;
import com.example.tripggroup.vue.view.VueRouteViewActivity;
import com.example.tripggroup.welcome.model.ADBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter implements MainContract.MainPresenterInter, BusinessContract.MainListener {
    /**
     * One interactor serves the presenter's whole lifetime; it keeps no state between calls.
     */
    private final MainContract.MainInteractorInter interactor = new MainInteractor();
    /**
     * Null before attachView and after detachView; onBannerCallBack checks it because replies can
     * arrive after the fragment's view is gone.
     */
    private MainContract.MainViewInter view;

    @Override
    public void attachView(MainContract.MainViewInter view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void initBannerData() {
        // The two requests run on separate threads, so their replies can come back in either
        // order; each reply carries its tag.
        initBannerData(0);
        initBannerData(1);
    }

    @Override
    public void initBannerData(int requestTag) {
        // Reads view.getInstance() at once, so calling this while detached fails with a
        // NullPointerException.
        interactor.initBannerData(view.getInstance(), String.valueOf(ConfigTag.mAppType), requestTag, this);
    }

    @Override
    public void onBannerCallBack(int requestTag, JSONObject response) {
        // Null when the reply has no data key or its value is not an array.
        JSONArray data = response.optJSONArray("data");
        // A reply after the view is gone, or one without banners, leaves the banners as they are.
        if (view == null || data == null) {
            return;
        }
        List<HMAdviceInfo> list = new ArrayList<>();
        // Keys missing from an item become empty strings and a missing adFlag becomes false; an
        // empty array gives an empty list, which still reaches the view.
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            list.add(new HMAdviceInfo(item.optString("image"), item.optString("url"), item.optString("iconUrl"),
                    item.optString("titleName"), item.optString("content"), item.optBoolean("adFlag")));
        }
        // The tag tells the view which banner the list belongs to.
        view.setBannerViews(requestTag, list);
    }

    /**
     * Opens the module page of a home entry; its route is the entry's resource name.
     */
    @Override
    public void onClick(int viewId) {
        // Meant to be called while attached; the context is the hosting activity.
        Context context = view.getInstance();
        Intent intent = new Intent(context, VueRouteViewActivity.class);
        // The route is the id's resource entry name: a tap on rel_my_order opens baseUrl +
        // "rel_my_order". An id with no entry name makes getResourceEntryName throw
        // Resources.NotFoundException.
        intent.putExtra("startUrl", ConfigTag.baseUrl + context.getResources().getResourceEntryName(viewId));
        context.startActivity(intent);
    }

    // Nothing in this program calls the members below yet: coupons, skins, unread mail, user
    // info, updates and permissions.
    @Override public void initBannerDataToThird(String type) { }
    @Override public void Cancle() { }
    @Override public void isApprovalAndWipe() { }
    @Override public void updateUserInfo(String userId) { }
    @Override public void getMessageRed(String userId, String travelId) { }
    @Override public void changeOpenH5Cache(String openH5Cache) { }
    @Override public void permissionCallBack(int requestCode, String[] permissions, int[] grantResults) { }
    @Override public void downLoadImage(ImageView imageView, ADBean infoList) { }
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) { }
    @Override public void handleLogic(View insideView, TextView txtDetail, TextView ticketNum, ImageView collectImg) { }
    @Override public void getCouponInfo(String userId, String travelId, String MCatDataType) { }
    @Override public void getTravelId(String userId) { }
    @Override public void switchSkin() { }
    @Override public void switchSkinToThird() { }
    @Override public void glideImageWithUrl(int placeholderId, String url, ImageView imageView) { }
    @Override public void onSwitchSkinCallBack(JSONObject response) { }
    @Override public void onSwitchSkinFailCallBack(String msg) { }
    @Override public void updateUserInfoSuccess(JSONObject response) { }
    @Override public void updateUserInfoFail(String msg) { }
    @Override public void onMessageRedSuccessCallBack(JSONObject response) { }
    @Override public void onMessageRedFailCallBack(String msg) { }
    @Override public void onIsClickCallBack(JSONObject response) { }
    @Override public void onCheckCallBack(String msg) { }
    @Override public void onCouponSuccess(JSONObject response) { }
    @Override public void onCouponFail(String msg) { }
    @Override public void onCouponInfoSuccess(JSONObject response) { }
    @Override public void onCouponInfoFail(String msg) { }
    @Override public void onCheckVersionUpdate(JSONObject response) { }
    @Override public void onIntegralSuccess(JSONObject response) { }
    @Override public void onIntegralFail(String msg) { }
    @Override public void onTravelIdSuccess(JSONObject response) { }
    @Override public void onTravelIdFail(String msg) { }
    @Override public void changeOpenH5CacheSuccess(JSONObject response) { }
    @Override public void changeOpenH5CacheFail(String msg) { }
}
