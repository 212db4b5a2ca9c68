package com.example.tripggroup.base.contract;

import android.content.Context;

/**
 * Base MVP types: a view that hands out the Context pages start from, and a presenter that is
 * attached to one view at a time.
 */
public interface BaseContract {
    interface BaseViewInter {
        Context getInstance();
    }

    interface BasePresenterInter<V> {
        void attachView(V view);

        void detachView();
    }
}
