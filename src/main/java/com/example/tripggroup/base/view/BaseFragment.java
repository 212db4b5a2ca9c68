/*
 * Gives MVP fragments a fixed start-up order. onCreateView inflates the layout, makes the fragment
 * itself the view, attaches the presenter from createPresenter(), and only then calls initView.
 * onDestroyView detaches the presenter again.
 */
package com.example.tripggroup.base.view;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tripggroup.base.contract.BaseContract;

/**
 * Inflates getCreateViewLayoutId(), attaches the presenter from createPresenter() to this
 * fragment as its view, then hands the layout to initView.
 */
public abstract class BaseFragment<V, P extends BaseContract.BasePresenterInter<V>> extends Fragment {
    protected V view;
    protected P presenter;
    private View rootView;

    protected abstract int getCreateViewLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    /**
     * Fragments without a presenter keep this default.
     */
    protected P createPresenter() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getCreateViewLayoutId(), container, false);
        // The cast is unchecked, so a subclass must itself implement V; a mismatch only shows up
        // where the presenter uses the view.
        view = (V) this;
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(view);
        }
        // Runs after attachView, so initView can already call the presenter.
        initView(rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public View findViewById(int id) {
        // rootView is set only in onCreateView, so this must not be called before it.
        return rootView.findViewById(id);
    }

    public Context getInstance() {
        return getActivity();
    }
}
