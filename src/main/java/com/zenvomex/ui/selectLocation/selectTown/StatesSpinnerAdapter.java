/*
 * Shows each City's text in a spinner. The closed spinner uses row_slider_slide and the dropdown
 * rows use row_load_more, and both fill their text view with id stretch. The row count comes
 * straight from the city list passed in.
 */
package com.zenvomex.ui.selectLocation.selectTown;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenvomex.R;
import com.zenvomex.data.domain.City;

import java.util.ArrayList;

public class StatesSpinnerAdapter extends ArrayAdapter<String> {
    private final Context context;
    private ArrayList<City> cities;

    public StatesSpinnerAdapter(Context context, int textViewResourceId, ArrayList<City> objects) {
        // The base adapter gets no items, so getCount and both view methods read cities directly
        // instead.
        super(context, textViewResourceId);
        this.context = context;
        this.cities = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            // The context has to be an Activity because of this cast; the fragment passes
            // getActivity().
            LayoutInflater li = ((Activity) context).getLayoutInflater();
            view = li.inflate(R.layout.row_slider_slide, null);

        }

        ((TextView) view.findViewById(R.id.stretch)).setText(cities.get(position).getText());

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        if (view == null) {
            LayoutInflater li = ((Activity) context).getLayoutInflater();
            view = li.inflate(R.layout.row_load_more, null);

        }

        ((TextView) view.findViewById(R.id.stretch)).setText(cities.get(position).getText());

        return view;
    }

    @Override
    public int getCount() {
        // A null list would fail here, which is why the fragment passes an empty list when no
        // cities are stored.
        return cities.size();
    }

}
