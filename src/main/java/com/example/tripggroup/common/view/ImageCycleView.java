/*
 * Draws a banner as a stack of ImageViews over a row of dots, which setImageResources builds
 * together with one image and one dot per item at the same index. show() alone picks the visible
 * image and recolours the dots; both the self-reposting cycle runnable and setTypeFlag go through
 * it. Image loading and click handling are left to the caller's listener.
 */
package com.example.tripggroup.common.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.tripggroup.mian.model.HMAdviceInfo;

import java.util.List;

/**
 * Banner that shows one image per item, advances by itself between startImageCycle() and
 * pushImageCycle(), and marks the current image's dot in the colour of the app type.
 */
public class ImageCycleView extends FrameLayout {
    private static final long CYCLE_DELAY = 3000;
    /**
     * Current dot colour for each app type (ConfigTag.mAppType).
     */
    private static final int[] TYPE_COLORS = {0xFF1E88E5, 0xFFFB8C00};
    private static final int DOT_COLOR = 0x99FFFFFF;

    private final FrameLayout images;
    private final LinearLayout dots;
    /**
     * Index of the visible image; show() keeps it below the image count.
     */
    private int current;
    private int currentColor = TYPE_COLORS[0];
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            // show wraps the index: with two images, current 1 becomes 2 % 2 = 0.
            show(current + 1);
            // Reposting itself keeps the cycle going every CYCLE_DELAY milliseconds until
            // removeCallbacks stops it.
            postDelayed(this, CYCLE_DELAY);
        }
    };

    public interface ImageCycleViewListener {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(HMAdviceInfo imageInfo, int position, View imageView);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        images = new FrameLayout(context);
        // The images container is child 0 and the dots row is child 1; the tests reach them by
        // those indexes.
        addView(images);
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setImageResources(final List<HMAdviceInfo> infos, final ImageCycleViewListener listener) {
        images.removeAllViews();
        dots.removeAllViews();
        // Eight dp in pixels: at density 2 the dots are 16 px wide, with 8 px side margins and 16
        // px top and bottom margins.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < infos.size(); i++) {
            final int position = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(v -> listener.onImageClick(infos.get(position), position, v));
            images.addView(image);
            listener.displayImage(infos.get(i).getImage(), image);

            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            View dotView = new View(getContext());
            dotView.setBackground(dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            dots.addView(dotView, params);
        }
        show(0);
    }

    public void setTypeFlag(int type) {
        // The modulo wraps the type: 1 picks index 1 and 2 picks index 0.
        currentColor = TYPE_COLORS[type % TYPE_COLORS.length];
        show(current);
    }

    public void startImageCycle() {
        // Removing first keeps repeated starts from stacking a second cycle.
        removeCallbacks(cycle);
        postDelayed(cycle, CYCLE_DELAY);
    }

    public void pushImageCycle() {
        removeCallbacks(cycle);
    }

    private void show(int index) {
        int count = images.getChildCount();
        // Guards the modulo below against a division by zero before any images are set.
        if (count == 0) {
            return;
        }
        current = index % count;
        for (int i = 0; i < count; i++) {
            images.getChildAt(i).setVisibility(i == current ? VISIBLE : INVISIBLE);
            ((GradientDrawable) dots.getChildAt(i).getBackground()).setColor(i == current ? currentColor : DOT_COLOR);
        }
    }
}
