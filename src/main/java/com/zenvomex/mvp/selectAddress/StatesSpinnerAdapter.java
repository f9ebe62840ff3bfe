/*
 * Supplies spinner rows from a list of City objects, showing each city's text in both the closed
 * view and the dropdown. getCount sizes the adapter by that list rather than by ArrayAdapter's own
 * store, which the constructor leaves empty.
 */
package com.zenvomex.mvp.selectAddress;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenvomex.R;
import com.zenvomex.models.City;

import java.util.ArrayList;

public class StatesSpinnerAdapter extends ArrayAdapter<String> {
	private ArrayList<City> cities = new ArrayList<>();
	private final Context context;

	public StatesSpinnerAdapter(Context context, int resource, ArrayList<City> city) {
		super(context, resource);
		this.context = context;
		// The caller's list is kept by reference, so later changes to it show up here after a
		// refresh.
		cities = city;
	}

	@NonNull
	@Override
	public View getView(int positionOriginal, View convertView, @NonNull ViewGroup parent) {
		int position = positionOriginal;
		View row = convertView;

		// A recycled row is reused as is; otherwise the row is inflated through the context cast
		// to Activity, so the context must be an Activity.
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(R.layout.spinner_text, null);
		}
		TextView textView1 = row.findViewById(R.id.textView_auto_complete_category_item);
		textView1.setText(cities.get(position).getText());

		return row;
	}

	@Override
	public View getDropDownView(int positionOriginal, View convertView, @NonNull ViewGroup parent) {

		int position = positionOriginal;
		View row = convertView;
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			// Dropdown rows use a different layout, but it must contain the same TextView id that
			// is looked up below.
			row = inflater.inflate(R.layout.row_spinner_city, null);
		}
		TextView textView1 = row.findViewById(R.id.textView_auto_complete_category_item);
		textView1.setText(cities.get(position).getText());

		return row;
	}

	@Override
	public int getCount() {
		// Because the count comes from cities, every position passed to getView and
		// getDropDownView is a valid index into it.
		return cities.size();
	}
}
