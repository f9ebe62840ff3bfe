/*
 * Lists cities in a RecyclerView and, on a tap, records the city in three places: the adapter's
 * selectedCity, the application object and a server update request. The Activity passed in
 * supplies the inflater, the application and the API client. The caller's click listener runs
 * after each selection is recorded.
 */
package com.zenvomex.adapters;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.domain.City;
import com.zenvomex.data.network.model.requests.UpdateUserCity;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.network.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashSelectCityListAdapter extends RecyclerView.Adapter<SplashSelectCityListAdapter.AppsViewHolder> {

    /**
     * Null until a row is tapped. After that it holds the most recently tapped city.
     */
    public City getSelectedCity() {
        return selectedCity;
    }

    private City selectedCity;

    private Activity activity;
    private View.OnClickListener onClickListener;
    private ArrayList<City> cities = new ArrayList<>();


    public SplashSelectCityListAdapter(ArrayList<City> cities, Activity activity, View.OnClickListener onClickListener) {
        this.cities = cities;
        this.activity = activity;
        this.onClickListener = onClickListener;
    }

    public static class AppsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_list_splash_select_city_title)
        TextView title;

        public AppsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public AppsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.row_select_city_alertdialog_list, parent, false);
        return new AppsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AppsViewHolder holder, final int position) {

        final City city = cities.get(position);
        holder.title.setText(city.getText());
        holder.itemView.setOnClickListener(view -> {
            selectedCity = city;

            // Assumes the activity's application is a DelinoApplication. Otherwise the cast throws
            // ClassCastException on the tap.
            DelinoApplication app = (DelinoApplication) activity.getApplication();
            app.setSelectedCity(city);
            ApiInterface mService = ApiClientProvider.getInstance(activity).getTService();
            UpdateUserCity country = new UpdateUserCity();
            // The server receives the city's name in lower case, not the display text set on the
            // row.
            country.setName(city.getName().toLowerCase());
            // The request runs asynchronously. Neither callback changes any state, so the local
            // selection stands whatever the server answers.
            mService.updateUserCity(country).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                }
            });
            // Runs right after enqueueing, before any response, and receives the tapped row view.
            onClickListener.onClick(view);
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        if (cities != null) {
            return cities.size();
        }
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
