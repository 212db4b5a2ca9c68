/*
 * Shows the fragment_customer layout and, when cl_call_phone is tapped, opens the phone dialer
 * with a fixed number filled in.
 */
package com.example.tripggroup.mian.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.example.tripggroup.base.view.BaseFragment;
import com.example.tripggroup1.R;

public class CustomerFragment extends BaseFragment {
    public static CustomerFragment newInstance() {
        CustomerFragment fragment = new CustomerFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getCreateViewLayoutId() {
        return R.layout.fragment_customer;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        findViewById(R.id.cl_call_phone).setOnClickListener(v ->{
            // ACTION_DIAL only fills in the dialer and waits for the user to place the call, so no
            // call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:4001112222"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
    }
}
