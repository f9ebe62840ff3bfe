/*
 * Supplies exactly one header row holding an image slider to a RecyclerView, and exposes that
 * row's SliderLayout so callers can fill it. The public slider field starts as a standalone
 * SliderLayout made in the constructor and is replaced by the inflated one each time the row is
 * bound.
 */
package com.zenvomex.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.slider.library.SliderLayout;
import com.zenvomex.R;

public class AppSliderAdapter extends RecyclerView.Adapter<AppSliderAdapter.AppSliderViewHolder>{

    private Context context;
    public SliderLayout slider;


    public SliderLayout getSlider() {
        return slider;
    }

    public AppSliderAdapter(Context context) {
        this.context = context;
        slider=new SliderLayout(context);
    }

    @Override
    public AppSliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Link the layout with the adapter
        View view = LayoutInflater.from(context).inflate(R.layout.main_recyclerview_header, parent, false);
        return new AppSliderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppSliderViewHolder holder, final int position) {
    // After this runs, getSlider returns the slider shown in the header row rather than the
    // detached one built in the constructor.
    slider=holder.slider;
    }

    @Override
    public int getItemCount() {
        // Always one row: the header.
        return 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    // AppSliderViewHolder will be responsible to take care of the
    // references inside the row of our adapter
    public static class AppSliderViewHolder extends RecyclerView.ViewHolder {
        public SliderLayout slider;

        public AppSliderViewHolder(View itemView) {
            super(itemView);
            slider=(SliderLayout)itemView.findViewById(R.id.slider);
        }
    }
}
