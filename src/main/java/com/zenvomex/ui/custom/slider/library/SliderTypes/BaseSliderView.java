/*
 * Slide settings are stored by chained setters; subclasses build the page view in getView and pass
 * it to bindEventAndShow, which attaches the click listener and starts the Picasso load. The scale
 * type and URL are read at that moment, so they must be set before the slider asks for the page.
 */
package com.zenvomex.ui.custom.slider.library.SliderTypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * One slide of a slider: an image loaded from a URL that reports clicks to its listener. getView
 * makes a new view for each page that shows the slide.
 */
public abstract class BaseSliderView {

    public enum ScaleType {
        /**
         * Only one scale type exists; when it is unset, the image view keeps its own scale type.
         */
        CenterInside
    }

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    protected final Context context;
    private String url;
    private ScaleType scaleType;
    private OnSliderClickListener onSliderClickListener;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public BaseSliderView setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener onSliderClickListener) {
        this.onSliderClickListener = onSliderClickListener;
        return this;
    }

    public abstract View getView();

    /**
     * Wires the click of the slide's view and loads the image into its image view.
     */
    protected void bindEventAndShow(View view, ImageView target) {
        // The listener is read on each click, so one set after the view was built still takes
        // effect.
        view.setOnClickListener(v -> {
            if (onSliderClickListener != null)
                onSliderClickListener.onSliderClick(this);
        });
        if (scaleType == ScaleType.CenterInside)
            target.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Picasso loads asynchronously and fills the view when the image arrives.
        Picasso.get().load(url).into(target);
    }
}
