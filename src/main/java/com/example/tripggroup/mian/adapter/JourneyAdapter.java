/*
 * Binds each JourneyBean to one row of the adapter_one_way layout in a BaseQuickAdapter list.
 * convert picks the row's title, date range, description and icon from the item's product id, then
 * sets them together with the order status.
 */
package com.example.tripggroup.mian.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.tripggroup.common.tools.TimeUtils;
import com.example.tripggroup.mian.model.JourneyBean;
import com.example.tripggroup1.R;

import java.util.ArrayList;
import java.util.Date;

public class JourneyAdapter extends BaseQuickAdapter<JourneyBean, BaseViewHolder> {
    /**
     * 必须在父类构造方法传入布局id
     */
    public JourneyAdapter() {
        // Starts with an empty list, so rows appear only after data is handed to the base adapter.
        super(R.layout.adapter_one_way, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, JourneyBean item) {
        // These empty defaults and the air-ticket icon are what a product id other than 11, 12 or
        // 14 shows; only the status text is filled for such rows.
        String time = "";
        String title = "";
        String des = "";

        String productId = item.getProductId();
        Date startDate = TimeUtils.string2Date(item.getStartTime());
        Date endDate = TimeUtils.string2Date(item.getEndTime());

        int resId = R.drawable.journey_air_tiket;
        // A switch on a String throws NullPointerException if the product id is null.
        switch (productId) {
            case "11":
                time = TimeUtils.date2String(startDate, "yyyy-MM-dd") + " 至 " + TimeUtils.date2String(endDate, "yyyy-MM-dd");
                des = item.getOrderInfo();
                title = item.getStartCity() + "-" + item.getEndCity();
                break;
            case "12":
                time = TimeUtils.date2String(startDate, "yyyy-MM-dd") + " 至 " + TimeUtils.date2String(endDate, "yyyy-MM-dd");
                resId = R.drawable.journey_hotel;
                // Hotel rows swap roles: order info becomes the title and the address the
                // description, whereas 11 and 14 use the start and end cities joined by a dash as
                // the title.
                des = item.getAddress();
                title = item.getOrderInfo();
                break;
            case "14":
                time = TimeUtils.date2String(startDate, "yyyy-MM-dd") + " 至 " + TimeUtils.date2String(endDate, "yyyy-MM-dd");
                resId = R.drawable.journey_train;
                des = item.getOrderInfo();
                title = item.getStartCity() + "-" + item.getEndCity();
                break;
            default:
                break;
        }

        helper.setText(R.id.tv_type_title, title)
                .setText(R.id.tv_time, time)
                .setText(R.id.tv_des, des)
                .setText(R.id.tv_status, item.getOrderStatus())
                .setImageResource(R.id.iv_type, resId);

    }
}
