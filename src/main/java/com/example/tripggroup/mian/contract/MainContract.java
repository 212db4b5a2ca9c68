/*
 * Defines the view, presenter and interactor roles of the main screen. The view interface receives
 * finished results such as banner lists, coupon data and badge state, and the presenter interface
 * exposes the actions a screen triggers, from banner loading to click handling by view id. Every
 * interactor method returns void and takes a Context plus a BusinessContract.MainListener, so
 * results come back through that listener's callbacks rather than as return values.
 */
package com.example.tripggroup.mian.contract;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tripggroup.base.contract.BaseContract;
import com.example.tripggroup.login.model.LoginModel;
import com.example.tripggroup.mian.model.HMAdviceInfo;
import com.example.tripggroup.welcome.model.ADBean;

import java.util.List;

public interface MainContract {
    interface MainViewInter extends BaseContract.BaseViewInter{
        void updateMessageDrawable(boolean isClick);

        void updateMessageRedSuccessDrawable();

        void updateMessageRedFailDrawable();

        void setImage(final ADBean info);

        /**
         * Takes a raw List, so the compiler does not check the element type.
         */
        void couponInfoData(String num,List dataList);

        void hidecouponAlert();

        /**
         * HomeFragment treats tag 0 as business-travel banners and 1 as private-travel banners,
         * and ignores any other value.
         */
        void setBannerViews(int requestTag,List<HMAdviceInfo>  hmAdviceInfo);

        void setImgSkin(String resId);

        void showPopWindow(String des);

        void jumpAnim();
    }
    interface MainPresenterInter extends BaseContract.BasePresenterInter<MainViewInter> {
        //初始化Banner
        void initBannerData(int requestTag);
        //通过广告页获取Banner广告
        void initBannerDataToThird(String type);
        /**
         * The no-argument form; HomeFragment calls this one once its views are set up.
         */
        void initBannerData();


        void Cancle();
        void isApprovalAndWipe();
        void updateUserInfo(String userId);

        void getMessageRed(String userId, String travelId);

        void changeOpenH5Cache(String openH5Cache);

        /**
         * Same parameters as Android's onRequestPermissionsResult, so a screen can pass its
         * permission results straight through.
         */
        void permissionCallBack(int requestCode, String[] permissions,int[] grantResults);

        void downLoadImage(ImageView imageView,ADBean infoList);

        void onItemClick(AdapterView<?> parent, View view,int position, long id);

        void handleLogic(View insideView, TextView txtDetail, TextView ticketNum,ImageView collectImg);

        void getCouponInfo(String userId, String travelId, String MCatDataType);

        void getTravelId(String userId);

        void switchSkin();

        void switchSkinToThird();

        void glideImageWithUrl(int placeholderId,String url,ImageView imageView);

        /**
         * Receives only a view id; HomeFragment's onClick forwards each id it receives here.
         */
        void onClick(int viewId);
    }
    interface MainInteractorInter {
        void initBannerData(Context context, String appType, int requestTag, BusinessContract.MainListener listener);

        void updateUserInfo(Context context, String userId, BusinessContract.MainListener listener);

        void messageRed(Context context, String userId, String travelId,BusinessContract.MainListener listener);

        void isClick(Context context, LoginModel taskInfoModel, BusinessContract.MainListener listener);

        void checkUpdate(Context context, String userId, BusinessContract.MainListener listener);

        void getCoupon(Context context, String number, String count, List dataList, BusinessContract.MainListener listener);

        void getCouponInfo(Context context, String customerId, String ticketNumber, String recieveId, BusinessContract.MainListener listener);

        void getIntegralInfo(Context context, String companyId, String customerId, BusinessContract.MainListener listener);

        void getTravelId(Context context, String organId, BusinessContract.MainListener listener);

        void switchSkin(Context context,BusinessContract.MainListener listener);

        void changeOpenH5Cache(Context context, String status, BusinessContract.MainListener listener);

    }

}
