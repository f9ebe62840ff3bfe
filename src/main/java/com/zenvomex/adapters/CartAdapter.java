/*
 * Shows cart rows with title, price, quantity and image, and changes quantities through the global
 * cart held in G.carts. The increase and decrease buttons update G.carts, refresh the row's count
 * and report the new count to the required CartListener; a decrease to zero announces that the row
 * was removed. Rows for unavailable products show a removal panel instead of the quantity
 * controls, and tapping it drops the item from this adapter's list and notifies an optional
 * CardFeedback. Whenever G.carts ends up with no items, it is set to null.
 */
package com.zenvomex.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvomex.R;
import com.zenvomex.application.G;
import com.zenvomex.models.StructCartItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.AppsViewHolder> {

    /**
     * Both quantity buttons call this without a null check, so it must be non-null.
     */
    CartListener listener;
    /**
     * Optional; it is set after construction and checked before use.
     */
    CardFeedback cardFeedback;
    private ArrayList<StructCartItem> arrFoods = new ArrayList<>();
    private Context context;

    public CartAdapter(CartListener listener, ArrayList<StructCartItem> names, Context context) {
        this.listener = listener;
        // The list is held by reference, so removals made from the not-available panel also shrink
        // the caller's list.
        this.arrFoods = names;
        this.context = context;
    }

    public void setCardFeedback(CardFeedback cardFeedback) {
        this.cardFeedback = cardFeedback;
    }

    @Override
    public AppsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.cart_row, viewGroup, false);
        return new AppsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AppsViewHolder holder, final int position) {
        holder.itemView.setVisibility(View.VISIBLE);
        final StructCartItem cartItem = arrFoods.get(position);
        // Exactly one of the two panels is visible, so a recycled view never keeps the previous
        // item's state.
        if (cartItem.isAvailable()) {
            holder.relNotAvailable.setVisibility(View.GONE);
            holder.relAddRemove.setVisibility(View.VISIBLE);
        } else {
            holder.relNotAvailable.setVisibility(View.VISIBLE);
            holder.relAddRemove.setVisibility(View.GONE);
        }
        holder.txtQuantity.setText("" + cartItem.getQuantity());
        holder.txtTitle.setText(cartItem.getProduct().getTitle());

        // The price goes through Long.valueOf before formatting, so it must hold a value that
        // Long.valueOf accepts.
        holder.txtPrice.setText(G.LongToCurrency(context, Long.valueOf(cartItem.getProduct().getPrice())));
        holder.btnIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // increaseItemQuantity looks up the item in the global cart by the product's
                // string id and returns its new quantity; that value is shown and passed on rather
                // than recomputed here.
                int count = G.carts.increaseItemQuantity(cartItem.getProduct().getStringId());
                holder.txtQuantity.setText("" + count);
                listener.IncreaseCartItem(count);
            }
        });
        holder.btnDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int count = G.carts.decreaseItemQuantity(cartItem.getProduct().getStringId());
                // At zero the row is announced as removed using its current adapter position,
                // since the bind-time position goes stale once earlier rows are removed.
                if (count == 0) {
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        notifyItemRemoved(currentPosition);
                    }
                } else {
                    holder.txtQuantity.setText("" + count);
                }

                // The listener hears every decrease, including one that reaches zero.
                listener.DecreaseCartItem(count);
                // Once the last item is gone, the global cart reference is dropped; the null check
                // covers a cart that is already null.
                if (G.carts != null && G.carts.getCartItems().size() == 0) {
                    G.carts = null;

                }
            }
        });
        // Image URLs carry a #SIZEOFIMAGE# token, which is replaced with 280x175 here; with no
        // image, the pattern drawable is loaded and the view's tag is cleared.
        if (!cartItem.getProduct().getImg().isEmpty()) {
            Picasso.get().load(cartItem.getProduct().getImg().replace("#SIZEOFIMAGE#", "280x175")).
                    placeholder(R.drawable.delino_pattern).into(holder.imgCover);
        } else {
            Picasso.get().load(R.drawable.delino_pattern).
                    placeholder(R.drawable.delino_pattern).into(holder.imgCover);
            holder.imgCover.setTag(null);
        }

        holder.relNotAvailable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bound position goes stale once earlier rows are removed
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The removal is announced first and then applied to arrFoods, both at the same
                // fresh position.
                notifyItemRemoved(currentPosition);
                arrFoods.remove(currentPosition);
                if (cardFeedback != null) {
                    cardFeedback.onItemRemoved();
                }
                if (G.carts != null && G.carts.getCartItems().size() == 0) {
                    G.carts = null;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts arrFoods, which only the removal panel shrinks; quantity changes go to G.carts.
        return arrFoods.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public interface CartListener {
        void IncreaseCartItem(int count);

        void DecreaseCartItem(int count);
    }

    public interface CardFeedback {
        void onItemRemoved();
    }

    // AppsViewHolder will be responsible to take care of the
    // references inside the row of our adapter
    public static class AppsViewHolder extends RecyclerView.ViewHolder {
        protected TextView txtTitle;
        protected TextView txtPrice;
        protected TextView txtQuantity;
        protected Button btnIncrease;
        protected Button btnDecrease;
        protected ImageView imgCover;
        protected RelativeLayout relNotAvailable;
        private LinearLayout relAddRemove;

        public AppsViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            txtQuantity = itemView.findViewById(R.id.txtQuantity);
            btnIncrease = itemView.findViewById(R.id.btnIncrease);
            btnDecrease = itemView.findViewById(R.id.btnDecrease);
            imgCover = itemView.findViewById(R.id.imgLogo);
            relNotAvailable = itemView.findViewById(R.id.frgCart_rel_RemoveItem);
            relAddRemove = itemView.findViewById(R.id.frgCart_RelAddRemove);
        }
    }
}
