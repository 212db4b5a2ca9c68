/*
 * Home screen with three tabs for business travel, private travel and meetings, two banner
 * carousels, and a grid of service entries. Every entry click goes by view id to the presenter;
 * banner loading is also requested from the presenter, and the lists come back through
 * setBannerViews, tag 0 for the business carousel and 1 for the private one. Banner items are
 * copied into fields that the click callbacks index by position, and a tapped banner opens
 * VueRouteViewActivity with its URL. Carousels start in onResume and stop in onPause, and
 * switching between the first two tabs starts the shown carousel and stops the hidden one.
 */
package com.example.tripggroup.mian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tripggroup.base.view.BaseFragment;
import com.example.tripggroup.common.view.ImageCycleView;
import com.example.tripggroup.common.view.ImageRectView;
import com.example.tripggroup.mian.contract.MainContract;
import com.example.tripggroup.mian.model.HMAdviceInfo;
import com.example.tripggroup.mian.presenter.MainPresenter;
import com.example.tripggroup.vue.ConfigTag;
import com.example.tripggroup.vue.view.VueRouteViewActivity;
import com.example.tripggroup.welcome.model.ADBean;
import com.example.tripggroup1.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends
        BaseFragment<MainContract.MainViewInter, MainContract.MainPresenterInter> implements MainContract.MainViewInter, View.OnClickListener {
    /**
     * Null until initView looks them up; every later use checks for null, so a view missing from
     * the layout only causes that banner to be skipped.
     */
    private ImageRectView mBannerOnBusiness, mBannerOnPrivate;
    private TextView msgCount;

    /**
     * Field copies of the last banner lists delivered; the click handlers read from these by
     * position, so they are refilled in place and never reassigned.
     */
    private List<HMAdviceInfo> onPrivateInfoList = new ArrayList<>(), onBusinessInfoList = new ArrayList<>();
    private ImageView imageView_message;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getCreateViewLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected MainContract.MainPresenterInter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Views are looked up before banner loading starts, since setBannerViews skips any banner
        // that is still null.
        initView();
        initTitleClickListener();
        presenter.initBannerData();
    }

    private void initView() {
        mBannerOnBusiness = (ImageRectView) findViewById(R.id.banner_on_business);
        mBannerOnPrivate = (ImageRectView) findViewById(R.id.banner_on_private);

        msgCount = (TextView) findViewById(R.id.tv_msg_count);
        imageView_message = (ImageView) findViewById(R.id.iv_message);

        findViewById(R.id.iv_message).setOnClickListener(this);

        // Each entry uses this fragment as its listener, so onClick passes all their ids on to the
        // presenter.
        findViewById(R.id.rel_plane_on_business).setOnClickListener(this);
        findViewById(R.id.rel_hotel_on_business).setOnClickListener(this);
        findViewById(R.id.rel_train_on_business).setOnClickListener(this);
        findViewById(R.id.rel_car_on_business).setOnClickListener(this);
        findViewById(R.id.ll_visa_on_business).setOnClickListener(this);
        findViewById(R.id.ll_airport_service_on_business).setOnClickListener(this);
        findViewById(R.id.iv_apply_for_on_business).setOnClickListener(this);
        findViewById(R.id.iv_apply_for_reimbursement).setOnClickListener(this);
        findViewById(R.id.rel_approval_list).setOnClickListener(this);
        findViewById(R.id.rel_my_order).setOnClickListener(this);

        findViewById(R.id.rel_plane_on_private).setOnClickListener(this);
        findViewById(R.id.rel_hotel_on_private).setOnClickListener(this);
        findViewById(R.id.rel_train_on_private).setOnClickListener(this);
        findViewById(R.id.rel_car_on_private).setOnClickListener(this);
        findViewById(R.id.ll_visa_on_private).setOnClickListener(this);
        findViewById(R.id.ll_airport_service_on_private).setOnClickListener(this);
        findViewById(R.id.ll_cruises_on_private).setOnClickListener(this);
        findViewById(R.id.ll_travel_on_private).setOnClickListener(this);
        findViewById(R.id.ll_cdf_on_private).setOnClickListener(this);

    }

    /**
     * 初始化顶部三栏的点击事件，切换指示条、内容区与轮播图
     */
    private void initTitleClickListener() {
        // Indicator bars switch with INVISIBLE so the tab row keeps its spacing, while the content
        // groups below use GONE so hidden ones collapse.
        final View vLeft = findViewById(R.id.v_left);
        final View vMiddle = findViewById(R.id.v_middle);
        final View vRight = findViewById(R.id.v_right);

        final View vgOnBusiness = findViewById(R.id.vg_on_business);
        final View vgOnPrivate = findViewById(R.id.vg_on_private);
        final View vgOnMeet = findViewById(R.id.vg_on_meeting);

        View llLeft = findViewById(R.id.ll_left);
        llLeft.setOnClickListener(v -> {
            vLeft.setVisibility(View.VISIBLE);
            vMiddle.setVisibility(View.INVISIBLE);
            vRight.setVisibility(View.INVISIBLE);
            vgOnBusiness.setVisibility(View.VISIBLE);
            vgOnPrivate.setVisibility(View.GONE);
            vgOnMeet.setVisibility(View.GONE);

            // The first argument is started and the second paused, so the business carousel runs
            // and the private one stops.
            changeBannerStatus(mBannerOnBusiness, mBannerOnPrivate);
        });

        View llMiddle = findViewById(R.id.ll_middle);
        llMiddle.setOnClickListener(v -> {
            vMiddle.setVisibility(View.VISIBLE);
            vLeft.setVisibility(View.INVISIBLE);
            vRight.setVisibility(View.INVISIBLE);

            vgOnBusiness.setVisibility(View.GONE);
            vgOnMeet.setVisibility(View.GONE);
            vgOnPrivate.setVisibility(View.VISIBLE);

            changeBannerStatus(mBannerOnPrivate, mBannerOnBusiness);
        });
        View llRight = findViewById(R.id.ll_right);
        // The meeting tab calls no changeBannerStatus, so both carousels keep whatever running
        // state they had.
        llRight.setOnClickListener(v -> {
            vRight.setVisibility(View.VISIBLE);
            vMiddle.setVisibility(View.INVISIBLE);
            vLeft.setVisibility(View.INVISIBLE);

            vgOnBusiness.setVisibility(View.GONE);
            vgOnMeet.setVisibility(View.VISIBLE);
            vgOnPrivate.setVisibility(View.GONE);
        });
    }

    /**
     * ConfigTag.mAppType is read again on each call, so a changed app type reaches the shown
     * carousel at the next tab switch; either argument may be null and is then left alone.
     */
    private void changeBannerStatus(ImageRectView show, ImageRectView push) {
        if (show != null) {
            show.setTypeFlag(ConfigTag.mAppType);
            show.startImageCycle();
        }
        if (push != null) {
            push.pushImageCycle();
        }
    }

    @Override
    public void onResume() {
        // Restarts both carousels whichever tab is showing, setting each type flag first just as
        // changeBannerStatus does.
        super.onResume();
        if (mBannerOnBusiness != null) {
            mBannerOnBusiness.setTypeFlag(ConfigTag.mAppType);
            mBannerOnBusiness.startImageCycle();
        }
        if (mBannerOnPrivate != null) {
            mBannerOnPrivate.setTypeFlag(ConfigTag.mAppType);
            mBannerOnPrivate.startImageCycle();
        }
    }

    @Override
    public void onPause() {
        // Pauses both carousels while the fragment is not in the foreground.
        super.onPause();
        if (mBannerOnBusiness != null) {
            mBannerOnBusiness.pushImageCycle();
        }
        if (mBannerOnPrivate != null) {
            mBannerOnPrivate.pushImageCycle();
        }
    }

    /**
     * @param requestTag
     * @param hmAdviceInfo
     * 区分业务出行数据源
     */
    @Override
    public void setBannerViews(int requestTag, List<HMAdviceInfo> hmAdviceInfo) {
        // Tag 0 fills the business carousel and 1 the private one; any other tag is ignored.
        switch(requestTag){
            case 0:
                handleBusinessInfo(hmAdviceInfo);
                break;
            case 1:
                handlePrivateInfo(hmAdviceInfo);
                break;

            default:
                break;
        }
    }

    private void handleBusinessInfo(final List<HMAdviceInfo> hmAdviceInfo) {
        // Cleared and refilled in place; a null list from the presenter would make addAll throw
        // NullPointerException.
        onBusinessInfoList.clear();
        onBusinessInfoList.addAll(hmAdviceInfo);

        if (mBannerOnBusiness != null) {
            // A new listener is attached on every delivery, and images are loaded through the
            // shared Universal Image Loader instance.
            mBannerOnBusiness.setImageResources(onBusinessInfoList, new ImageCycleView.ImageCycleViewListener() {
                @Override
                public void displayImage(String imageURL, ImageView imageView) {
                    ImageLoader.getInstance().displayImage(imageURL, imageView);
                }

                @Override
                public void onImageClick(HMAdviceInfo imageInfo, int position, View imageView) {
                    // Indexes the field list by position rather than using the imageInfo argument,
                    // so position must match the order of onBusinessInfoList.
                    jumpBannerUrl(onBusinessInfoList.get(position));
                }
            });
        }
    }

    private void handlePrivateInfo(final List<HMAdviceInfo> hmAdviceInfo) {
        onPrivateInfoList.clear();
        onPrivateInfoList.addAll(hmAdviceInfo);

        if (mBannerOnPrivate != null) {
            mBannerOnPrivate.setImageResources(onPrivateInfoList, new ImageCycleView.ImageCycleViewListener() {
                @Override
                public void displayImage(String imageURL, ImageView imageView) {
                    ImageLoader.getInstance().displayImage(imageURL, imageView);
                }

                @Override
                public void onImageClick(HMAdviceInfo imageInfo, int position, View imageView) {
                    // Same position lookup, here into onPrivateInfoList.
                    jumpBannerUrl(onPrivateInfoList.get(position));
                }
            });
        }
    }

    private void jumpBannerUrl(final HMAdviceInfo hmAdviceInfo) {
        Intent intent;
        // A null item, or a null or empty URL, ends the method without opening anything.
        if(hmAdviceInfo ==null){
            return;
        }
        String url = hmAdviceInfo.getUrl();

        if (!TextUtils.isEmpty(url)) {
            // 双十一活动链接附加来源参数后打开
            if (url.contains("doubleEleven/index")) {
                intent = new Intent(view.getInstance(), VueRouteViewActivity.class);
                intent.putExtra("startUrl", url + "?isApp=true&source=ANDROID&clickType=BANNER");

                view.getInstance().startActivity(intent);
            } else {
                intent = new Intent(view.getInstance(), VueRouteViewActivity.class);
                // Other links open with the banner's icon, title, content and ad flag, and with
                // sharing switched on.
                intent.putExtra("startUrl", url);
                intent.putExtra("iconUrl", hmAdviceInfo.getIconUrl());
                intent.putExtra("page", hmAdviceInfo.getTitleName());
                intent.putExtra("content", hmAdviceInfo.getContent());
                intent.putExtra("isAdFlag", hmAdviceInfo.isAdFlag());
                intent.putExtra("isOpenShare", true);

                view.getInstance().startActivity(intent);
            }
        }
    }

    @Override
    public void updateMessageRedSuccessDrawable() {
        if (imageView_message != null) {
            imageView_message.setBackgroundResource(R.drawable.icon_message_red);
        }
    }

    @Override
    public void updateMessageRedFailDrawable() {
        if (imageView_message != null) {
            imageView_message.setBackgroundResource(R.drawable.icon_message);
        }
    }

    @Override
    public void updateMessageDrawable(boolean isClick) {

    }

    @Override
    public void setImage(ADBean info) {
    }

    @Override
    public void couponInfoData(String num, List dataList) {
    }

    @Override
    public void hidecouponAlert() {
    }

    @Override
    public void setImgSkin(String resId) {

    }

    @Override
    public void showPopWindow(String des) {

    }

    @Override
    public void jumpAnim() {

    }

    @Override
    public void onClick(View view) {
        // Passes only the view id, leaving the meaning of each id to the presenter.
        presenter.onClick(view.getId());
    }
}
