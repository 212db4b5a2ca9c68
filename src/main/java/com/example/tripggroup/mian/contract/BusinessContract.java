/*
 * Callback interfaces through which request results are delivered, with success methods receiving
 * the parsed JSONObject response and failure methods a message string. LaunchListener and
 * SplashListener each hold one success and one failure method, and MainListener gathers many such
 * pairs for the main screen's requests.
 */
package com.example.tripggroup.mian.contract;

import org.json.JSONObject;

public interface BusinessContract {

    interface LaunchListener {
        void onLaunchSuccess(JSONObject response);

        void onLoginFail(String msg);
    }

    interface SplashListener {
        void onSplashSuccess(JSONObject response);

        void onSplashFail(String msg);
    }

    interface MainListener {
        void onSwitchSkinCallBack(JSONObject response);

        void onSwitchSkinFailCallBack(String msg);

        /**
         * The int tag lets one listener tell several banner requests apart;
         * MainInteractorInter.initBannerData takes a tag of the same kind.
         */
        void onBannerCallBack(int requestTag,JSONObject response);

        void updateUserInfoSuccess(JSONObject response);

        void updateUserInfoFail(String msg);

        void onMessageRedSuccessCallBack(JSONObject response);

        void onMessageRedFailCallBack(String msg);

        void onIsClickCallBack(JSONObject response);

        void onCheckCallBack(String msg);

        void onCouponSuccess(JSONObject response);

        void onCouponFail(String msg);

        void onCouponInfoSuccess(JSONObject response);

        void onCouponInfoFail(String msg);

        void onCheckVersionUpdate(JSONObject response);

        void onIntegralSuccess(JSONObject response);

        void onIntegralFail(String msg);

        void onTravelIdSuccess(JSONObject response);

        void onTravelIdFail(String msg);

        void changeOpenH5CacheSuccess(JSONObject response);

        void changeOpenH5CacheFail(String msg);

    }

}
