/*
 * Shows the cart's items as rows with a title, quantity, price and picture, plus a struck-through
 * original price when a discount applies. Users can change quantities or drop items marked
 * unavailable. The quantity buttons go through the shared CartManager, which returns the new
 * count, and then call submit(). A count of zero takes the row out of the adapter's list. The
 * handlers set the isClickable and remove flags, and the owner reads or resets them through their
 * getters and setters.
 */
package com.zenvomex.ui.basket;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.data.domain.Food;
import com.zenvomex.data.domain.StructCartItem;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.utils.Utilities;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BasketAdapter extends RecyclerView.Adapter<BasketAdapter.AppsViewHolder> {
    private ArrayList<StructCartItem> arrFoods = new ArrayList<>();
    /**
     * This holds the application context taken in the constructor rather than the context passed
     * in, so the adapter keeps no reference to an activity.
     */
    private Context activity;
    /**
     * Becomes true when a decrease drops an item to zero. Only setRemove turns it back.
     */
    private boolean remove;
    /**
     * Turns false after any quantity change. Only setClickable sets it back to true.
     */
    private boolean isClickable = true;
    private CartManager carts;
    /**
     * This callback is optional and is null-checked before use.
     */
    private BasketFeedback basketFeedback;

    public BasketAdapter(ArrayList<StructCartItem> arrFoods, Context activity, CartManager carts) {
        this.arrFoods = arrFoods;
        this.activity = activity.getApplicationContext();
        this.carts = carts;
    }

    public void setBasketFeedback(BasketFeedback basketFeedback) {
        this.basketFeedback = basketFeedback;
    }

    @NonNull
    @Override
    public AppsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.row_cart, parent, false);
        AppsViewHolder viewHolder = new AppsViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final AppsViewHolder holder, final int position) {
        holder.itemView.setVisibility(View.VISIBLE);
        // The color is reset on each bind because the discount branch turns it to colorPrimary,
        // and a recycled holder may now show an item without a discount.
        holder.txtPrice.setTextColor(Color.parseColor("#555555"));
        StructCartItem item = arrFoods.get(position);
        // An unavailable item hides the quantity controls and shows only the removal view.
        if (item.isAvailable()) {
            holder.relNotAvailable.setVisibility(View.GONE);
            holder.relAddRemove.setVisibility(View.VISIBLE);
        } else {
            holder.relNotAvailable.setVisibility(View.VISIBLE);
            holder.relAddRemove.setVisibility(View.GONE);
        }

        holder.txtQuantity.setText(item.getQuantity() + "");
        final Food product = item.getProduct();
        holder.txtTitle.setText(product.getTitle());
        holder.txtPrice.setText(Utilities.LongToCurrency(activity, (long) product.getPrice()));
        // The discount is an amount to subtract. For example, with price 50000 and discount 12000,
        // offPrice shows 50000 struck through and txtPrice shows 38000 in colorPrimary.
        if (product.getDiscount() > 0) {
            holder.offPrice.setVisibility(View.VISIBLE);
            // The strike flag is only ever added. For undiscounted items, offPrice is hidden
            // instead.
            holder.offPrice.setPaintFlags(holder.offPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.offPrice.setText(Utilities.LongToCurrency(activity, (long) product.getPrice()));
            holder.txtPrice.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            holder.txtPrice.setText(Utilities.LongToCurrency(activity,
                    (long) product.getPrice() - product.getDiscount()));
        } else {
            holder.offPrice.setVisibility(View.GONE);
            holder.txtPrice.setText(Utilities.LongToCurrency(activity, (long) product.getPrice()));
        }

        holder.btnIncrease.setOnClickListener(view -> {
            // The row shows the count returned by the cart rather than adding one itself. This
            // keeps the cart as the only source of the number.
            int quantity = carts.increaseItemQuantity(product.getStringId(), "");

            holder.txtQuantity.setText(quantity + "");

            carts.submit();
            isClickable = false;
        });

        holder.btnDecrease.setOnClickListener(view -> {
            int quantity = carts.decreaseItemQuantity(product.getStringId());
            carts.submit();
            isClickable = false;
            // At zero, the item is removed from this list by object, and the bind-time position is
            // notified. For example, with 3 rows and index 1 removed, notifyItemRangeChanged(0, 2)
            // rebinds both remaining rows, so their handlers capture their new positions.
            if (quantity == 0) {
                remove = true;
                arrFoods.remove(item);
                notifyItemRemoved(position);
                notifyItemRangeChanged(0, arrFoods.size());
            } else
                holder.txtQuantity.setText(quantity + "");
        });

        final String img = product.getImg();
        if (img != null && !img.isEmpty()) {
            Picasso.get().load(img.replace("#SIZEOFIMAGE#", "280x175"))
                    .placeholder(R.drawable.delino_pattern)
                    .into(holder.imgCover);
        } else {
            Picasso.get().load(R.drawable.delino_pattern).placeholder(R.drawable.delino_pattern).into(holder.imgCover);
            holder.imgCover.setTag(null);
        }
        // Removes the row by its bind-time position. Once the cart has no items, it is cleared. The
        // shared cart reference is kept so the quantity buttons still work when new data arrives.
        holder.relNotAvailable.setOnClickListener(view -> {
            // Removing by object takes the same StructCartItem out of both lists, even if their
            // indexes differ.
            arrFoods.remove(item);
            if (carts != null)
                carts.getCartItems().remove(item);
            if (basketFeedback != null)
                basketFeedback.onUnavailableItemRemoved();
            if (carts != null && carts.getCartItems().size() == 0) {
                carts.clearCart();
            }
            notifyItemRemoved(position);
            notifyItemRangeChanged(0, arrFoods.size());
        });

    }

    public boolean isClickable() {
        return isClickable;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    @Override
    public int getItemCount() {
        return arrFoods.size();
    }

    /**
     * Takes a copy of the cart's new list without any notify call. The caller has to refresh the
     * view.
     */
    public void onNewDataArrived(ArrayList<StructCartItem> arrFoods) {
        this.arrFoods = new ArrayList<>(arrFoods);
    }

    public boolean isRemove() {
        return remove;
    }

    public void setRemove(boolean remove) {
        this.remove = remove;
    }

    /**
     * The owner implements this callback. It is called once each time an unavailable row is
     * removed.
     */
    public interface BasketFeedback {
        void onUnavailableItemRemoved();
    }

    /**
     * Holds the row's views, which ButterKnife fills by id when the holder is built.
     */
    public static class AppsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtPriceOff)
        TextView offPrice;
        @BindView(R.id.btnIncrease)
        View btnIncrease;
        @BindView(R.id.btnDecrease)
        View btnDecrease;
        @BindView(R.id.txtQuantity)
        TextView txtQuantity;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.imgLogo)
        ImageView imgCover;
        @BindView(R.id.frgCart_rel_RemoveItem)
        RelativeLayout relNotAvailable;
        @BindView(R.id.frgCart_RelAddRemove)
        LinearLayout relAddRemove;

        public AppsViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
