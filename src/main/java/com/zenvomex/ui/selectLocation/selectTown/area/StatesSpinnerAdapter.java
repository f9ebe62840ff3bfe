/*
 * Spinner adapter that shows each City's text, using spinner_text for the closed spinner and
 * row_spinner_city for the drop-down rows. It passes no items to ArrayAdapter and overrides
 * getCount to read the cities list instead, so every row comes from that list.
 */
package com.zenvomex.ui.selectLocation.selectTown.area;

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
        super(context, textViewResourceId);
        this.context = context;
        this.cities=objects;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {
            LayoutInflater vi;
            // Casting context to Activity means the adapter must be created with an Activity, as
            // SelectTownFragment does.
            vi = ((Activity) context).getLayoutInflater();
            v = vi.inflate(R.layout.spinner_text, null);
        }

        // Both layouts must contain textView_auto_complete_category_item; a recycled view is
        // reused as it is, and only its text is reset.
        TextView tv = (TextView) v.findViewById(R.id.textView_auto_complete_category_item);
        tv.setText(cities.get(position).getText());

        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        View v = convertView;

        if (v == null) {
            LayoutInflater vi;
            vi = ((Activity) context).getLayoutInflater();
            v = vi.inflate(R.layout.row_spinner_city, null);
        }

        TextView tv = (TextView) v.findViewById(R.id.textView_auto_complete_category_item);
        tv.setText(cities.get(position).getText());

        return v;

    }

    @Override
    public int getCount() {

        return cities.size();
    }

}
