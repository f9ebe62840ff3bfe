/*
 * Shows discounted restaurants as tappable cards with logo, name, branch and discount percentage.
 * Each bind fills the card from the restaurant at that position and wires a click that forwards
 * the view, the position and the whole restaurant list to a RecyclerViewListener set through
 * setListener.
 */
package com.zenvomex.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvomex.R;
import com.zenvomex.ui.custom.MyListeners;
import com.zenvomex.data.domain.ResturantModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class LandingDiscountRestaurantsAdapter extends RecyclerView.Adapter<LandingDiscountRestaurantsAdapter.RestaurantsViewHolder> {

    private ArrayList<ResturantModel> restaurants = new ArrayList<>();
    /**
     * Every tap invokes this without a null check, so setListener must be called before any card
     * can be clicked.
     */
    private MyListeners.RecyclerViewListener listener;
    private Context context;

    public LandingDiscountRestaurantsAdapter(ArrayList<ResturantModel> restaurants, Context context) {
        this.restaurants = restaurants;
        this.context = context;
    }

    public void setListener(MyListeners.RecyclerViewListener listener) {
        this.listener = listener;
    }

    @Override
    public RestaurantsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Link the layout with the adapter
        View view = LayoutInflater.from(context).inflate(R.layout.item_discount_restaurant, parent, false);
        return new RestaurantsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RestaurantsViewHolder holder, final int position) {
        // Forced visible on every bind so a recycled row is shown even if it was hidden before.
        holder.itemView.setVisibility(View.VISIBLE);
        // Get the restaurant from the array we have
        final ResturantModel restaurant = restaurants.get(position);
        // Set the text fields with the properties of the restaurant
        holder.txtRestaurantArea.setText(restaurant.getBranch());
        holder.txtRestaurantName.setText(restaurant.getName());
        // Example: a discount of 15 is shown as %15, with the percent sign placed before the
        // number.
        holder.txtDiscountPercentage.setText("%" + Integer.toString(restaurant.getDiscount()));
        // Logo URLs carry a #SIZEOFIMAGE# token, which is replaced here to request a 180x180
        // image; the pattern drawable shows while it loads.
        Picasso.get().load(restaurant.getLogo().replace("#SIZEOFIMAGE#", "180x180")).placeholder(R.drawable.delino_pattern).into(holder.imgLogo);
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the full list plus the bind-time position, from which it picks
                // the tapped restaurant.
                listener.onItemClick(view, position, restaurants);
            }
        });
    }

    @Override
    public int getItemCount() {
        return restaurants.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    // RestaurantsViewHolder will be responsible to take care of the
    // references inside the row of our adapter
    public static class RestaurantsViewHolder extends RecyclerView.ViewHolder {
        private TextView txtDiscountPercentage;
        private TextView txtRestaurantName;
        private TextView txtRestaurantArea;
        private RoundedImageView imgLogo;
        private View contentView;

        public RestaurantsViewHolder(View itemView) {
            super(itemView);
            imgLogo = itemView.findViewById(R.id.imgLogo);
            txtDiscountPercentage = itemView.findViewById(R.id.txt_discount_percentage);
            txtRestaurantName = itemView.findViewById(R.id.lbl_restaurant_name);
            txtRestaurantArea = itemView.findViewById(R.id.lbl_restaurant_area);
            // The whole row is the click target and is kept under its own name for the binding
            // code.
            contentView = itemView;
        }
    }
}
