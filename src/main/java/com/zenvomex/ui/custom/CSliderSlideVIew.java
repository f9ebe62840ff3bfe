/*
 * getView makes a new plain ImageView on every call and has the base class attach the click
 * listener and the image load to it, the image view also being the clickable view.
 */
package com.zenvomex.ui.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zenvomex.ui.custom.slider.library.SliderTypes.BaseSliderView;

/**
 * A banner slide: the banner image filling the page.
 */
public class CSliderSlideVIew extends BaseSliderView {

    public CSliderSlideVIew(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        ImageView imageView = new ImageView(context);
        bindEventAndShow(imageView, imageView);
        return imageView;
    }
}
