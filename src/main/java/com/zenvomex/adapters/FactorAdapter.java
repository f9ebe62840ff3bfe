/*
 * Lists the food items of an order as read-only rows, each with a title, count, price and a
 * picture loaded through Picasso. The adapter has no listeners and no state beyond the list and
 * context given to its constructor. The list is kept by reference, not copied, so changes to it
 * show only after the owner notifies the adapter.
 */
package com.zenvomex.adapters;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.utils.Utilities;
import com.zenvomex.data.domain.Order;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FactorAdapter extends RecyclerView.Adapter<FactorAdapter.AppsViewHolder> {
    /**
     * This size token replaces #SIZEOFIMAGE# in image paths. For example, "food_#SIZEOFIMAGE#.jpg"
     * becomes "food_280x175.jpg".
     */
    public static final String X175 = "280x175";
    ArrayList<Order.FoodItemsBean> names = new ArrayList<>();
    Context context;

    public FactorAdapter(ArrayList<Order.FoodItemsBean> names, Context context) {
        this.names = names;
        this.context = context;
    }

    @NonNull
    @Override
    public AppsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.row_factor, parent, false);
        AppsViewHolder viewHolder = new AppsViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AppsViewHolder holder, int position) {
        holder.itemView.setVisibility(View.VISIBLE);
        Order.FoodItemsBean item = names.get(position);

        // Appending an empty string turns the number into text, so setText does not treat it as a
        // string resource id.
        holder.txtQuantity.setText(item.getCount() + "");

        holder.txtTitle.setText(item.getTitle());
        holder.txtPrice.setText(Utilities.LongToCurrency(context, ((long) item.getPrice())));

        // getImage() must not return null here, since isEmpty is called on it directly. An image
        // path with no characters falls back to the pattern drawable.
        if (!item.getImage().isEmpty()) {
            String imageUrl = item.getImage().replace("#SIZEOFIMAGE#", X175);
            Picasso.get().load(imageUrl)
                    .placeholder(R.drawable.delino_pattern)
                    .into(holder.imgCover);
        } else {
            // The fallback drawable is also loaded through Picasso. That replaces any URL request
            // still pending for this recycled ImageView.
            Picasso.get().load(R.drawable.delino_pattern).placeholder(R.drawable.delino_pattern).into(holder.imgCover);
            holder.imgCover.setTag(null);
        }
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class AppsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtQuantity)
        TextView txtQuantity;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.imgLogo)
        ImageView imgCover;

        public AppsViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
