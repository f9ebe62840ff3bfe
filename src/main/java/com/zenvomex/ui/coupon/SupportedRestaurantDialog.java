/*
 * Shows an alert dialog whose body lists the restaurants a coupon applies to, with one button per
 * restaurant that opens that restaurant's screen. The view is built lazily in show. init inflates
 * the dialog layout, binds the RecyclerView, attaches an adapter backed by the restaurants list
 * and hands the view to the builder. Only then does the base class create and display the dialog.
 * Rows use the ResViewHolder below, whose button field is filled through ButterKnife.
 */
package com.zenvomex.ui.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.network.model.responses.ResponseCoupon;
import com.zenvomex.ui.custom.CAlertDialog;
import com.zenvomex.ui.custom.CAppCompatButtonDelino;
import com.zenvomex.ui.custom.ConsistantLinearLayoutManager;
import com.zenvomex.ui.restaurant.RestaurantActivity;

import java.util.List;

public class SupportedRestaurantDialog extends CAlertDialog {

    private Activity activity;
    private List<ResponseCoupon.RestaurantsBean> restaurants;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public SupportedRestaurantDialog(Activity activity,
                                     String title,
                                     String message,
                                     List<ResponseCoupon.RestaurantsBean> restaurants) {
        super(activity, title, message);
        this.activity = activity;
        this.restaurants = restaurants;
    }

    @Override
    public CAlertDialog show() {
        // init must run before super.show because the base class creates the dialog from its
        // builder there, so a view set afterwards would not appear; each call inflates a fresh
        // view.
        init();
        return super.show();
    }

    private void init() {
        View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_coupon_restaurant, null);
        ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new ConsistantLinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new RecyclerView.Adapter<ResViewHolder>() {
            @NonNull
            @Override
            public ResViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ResViewHolder(((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_coupon_restaurant, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ResViewHolder holder, int position) {
                // The adapter reads the constructor's list by reference at bind time, so the list
                // must be non-null and its size must match what getItemCount reported.
                ResponseCoupon.RestaurantsBean restaurantsBean = restaurants.get(position);
                holder.textView.setText(restaurantsBean.getTitle());
                holder.textView.setOnClickListener(clickedView -> {
                    // The click builds a minimal restaurant model from the row's id, domain and
                    // title and passes it under the extra key "restaurant".
                    ResturantModel model = new ResturantModel();
                    model.setId(restaurantsBean.getRestaurantId());
                    model.setDomain(restaurantsBean.getDomain());
                    model.setName(restaurantsBean.getTitle());
                    activity.startActivity(new Intent(activity, RestaurantActivity.class).putExtra("restaurant", model));
                });
            }

            @Override
            public int getItemCount() {
                return restaurants.size();
            }
        });

        setView(view);
    }

    class ResViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.firstRestaurant)
        CAppCompatButtonDelino textView;

        ResViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
