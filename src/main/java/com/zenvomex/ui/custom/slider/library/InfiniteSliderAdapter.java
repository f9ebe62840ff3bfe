/*
 * Holds the slides in a list and maps every pager position onto it with a modulo, so in infinite
 * mode the positions past the real count reuse the same slides. instantiateItem builds a fresh
 * view from the slide each time, and every change notifies the pager, which rebuilds all pages
 * because getItemPosition reports that none keeps its place.
 */
package com.zenvomex.ui.custom.slider.library;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zenvomex.ui.custom.slider.library.SliderTypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the slides; when infinite, the slides repeat LOOPS_COUNT times, so the pager can keep
 * going round them in both directions.
 */
public class InfiniteSliderAdapter extends PagerAdapter {

    public static final int LOOPS_COUNT = 1000;

    private final List<BaseSliderView> sliders = new ArrayList<>();
    private boolean isInfinite;

    public void setIsInfinite(boolean isInfinite) {
        this.isInfinite = isInfinite;
        notifyDataSetChanged();
    }

    public void addSlider(BaseSliderView slider) {
        sliders.add(slider);
        notifyDataSetChanged();
    }

    public void removeAllSliders() {
        sliders.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With 3 slides infinite mode gives 3000 positions, and position 2999 shows slide 2999 % 3
        // = 2.
        return isInfinite ? sliders.size() * LOOPS_COUNT : sliders.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With no slides the modulo by zero would throw, but getCount is then 0, so the pager asks
        // for no page.
        View view = sliders.get(position % sliders.size()).getView();
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
