package com.example.tripggroup.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home screen's rectangular banner: an ImageCycleView under the name its layout uses.
 */
public class ImageRectView extends ImageCycleView {
    public ImageRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
