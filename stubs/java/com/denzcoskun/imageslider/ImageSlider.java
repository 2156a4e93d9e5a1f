/*
 * Replacement for the image slider library com.denzcoskun.imageslider (not served here): a small
 * working slider with only the members that the app calls.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the slides one at a time, moving on every few seconds, and reports a tap with the position
 * of the slide shown.
 */
public class ImageSlider extends ImageView {
    private static final long PERIOD_MILLIS = 3000L;

    private List<SlideModel> imageList = new ArrayList<>();
    private int position;
    private ItemClickListener itemClickListener;

    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            showSlide((position + 1) % imageList.size());
        }
    };

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null && !imageList.isEmpty()) {
                    itemClickListener.onItemSelected(position);
                }
            }
        });
    }

    public void setImageList(List<SlideModel> imageList) {
        this.imageList = imageList;
        removeCallbacks(nextSlide);
        if (!imageList.isEmpty()) {
            showSlide(0);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void showSlide(int position) {
        this.position = position;
        SlideModel slide = imageList.get(position);
        setScaleType(slide.getScaleType().scaleType);
        setImageResource(slide.getImagePath());
        postDelayed(nextSlide, PERIOD_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextSlide);
        super.onDetachedFromWindow();
    }
}
