/*
 * Feeds a RecyclerView with restaurant rows and, while loading is enabled, one trailing load-more
 * row. Each bind fills a row from a ResturantModel, partly directly and partly through the setUp
 * helpers. It also resets or hides views that a recycled row may still carry, and it loads images
 * with Picasso. A row click opens the restaurant screen with the last touch point, search text and
 * cookie flag, and a bookmark click starts either login or the bookmark screen for a result. The
 * adapter works on the list it was given and rewrites image URLs inside those models in place.
 */
package com.zenvomex.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.ui.bookmark.AddToBookmarkActivity;
import com.zenvomex.ui.custom.FontType;
import com.zenvomex.ui.restaurant.RestaurantActivity;
import com.zenvomex.ui.signup.MobileActivationActivity;
import com.zenvomex.utils.ConstantStrings;
import com.zenvomex.utils.FontUtils;
import com.zenvomex.utils.Utilities;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import xyz.hanks.library.bang.SmallBangView;

public class RestaurantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw screen coordinates of the latest touch on any row, written by the touch listener and
     * read by the click listener that follows it; all rows share this one array.
     */
    private float[] lastTouchDownXY = new float[2];
    private String searchText;
    private boolean showLoading = true;
    private boolean isCookie;
    /**
     * The list passed to the constructor is used as is, not copied, so outside changes appear once
     * the caller notifies the adapter.
     */
    private ArrayList<ResturantModel> names;
    private Context context;
    /**
     * Index of the row whose bookmark just changed, or -1 for none; setUpBookmark plays the like
     * animation for that row once and then resets this value.
     */
    private int changedPosition = -1;

    public RestaurantAdapter(ArrayList<ResturantModel> items, Context context) {
        names = items;
        this.context = context;
    }

    public void setChangedPosition(int changedPosition) {
        this.changedPosition = changedPosition;
    }

    public void setCookie(boolean cookie) {
        isCookie = cookie;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // viewType 0 inflates a restaurant row and any other type inflates the load-more row; both
        // are wrapped in AppsViewHolder, whose optional bindings leave the missing views null.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(viewType == 0 ?
                R.layout.row_restaurant_list : R.layout.row_load_more, parent, false);
        return new AppsViewHolder(view);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // The argument is ignored and stable ids are always enabled; getItemId supplies those ids,
        // which are simply positions.
        super.setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only restaurant rows are filled; the load-more row has nothing to bind.
        if (getItemViewType(position) == 0) {
            final AppsViewHolder mainHolder = (AppsViewHolder) holder;
            final ResturantModel restaurant = names.get(position);

            // Made visible first, but setUpDiscount below hides the badge again when there is no
            // discount.
            mainHolder.relPercent.setVisibility(View.VISIBLE);

            mainHolder.txtTitle.setTag(restaurant);

            // Example: name Foo with branch Center shows "Foo (Center)"; the bold font is applied
            // only on the path without a branch.
            if (restaurant.getBranch() != null && !restaurant.getBranch().isEmpty()) {
                SpannableStringBuilder target = new SpannableStringBuilder(restaurant.getName() + " (" + restaurant.getBranch() + ")");
                mainHolder.txtTitle.setText(target);
            } else {
                mainHolder.txtTitle.setText(restaurant.getName());
                FontUtils.setTo(context, mainHolder.txtTitle, FontType.Bold);
            }

            // Returning false leaves the touch event unconsumed, so the click listener still fires
            // and reads the point stored here.
            mainHolder.container.setOnTouchListener((view, motionEvent) -> {
                lastTouchDownXY[0] = motionEvent.getRawX();
                lastTouchDownXY[1] = motionEvent.getRawY();
                return false;
            });

            mainHolder.container.setOnClickListener(view -> {
                Intent intent = new Intent(context, RestaurantActivity.class);
                // Coordinates are truncated to int, so 240.7 becomes 240.
                intent.putExtra(ConstantStrings.EXTRA_CIRCULAR_REVEAL_X, (int) lastTouchDownXY[0]);
                intent.putExtra(ConstantStrings.EXTRA_CIRCULAR_REVEAL_Y, (int) lastTouchDownXY[1]);
                intent.putExtra("search", searchText);
                intent.putExtra("cookie-value", isCookie);
                intent.putExtra("restaurant", restaurant);
                intent.putExtra("shouldBackToSearch", true);

                ActivityCompat.startActivity(context, intent, null);
            });

            mainHolder.txtLocation.setText(restaurant.getAddress());

            setUpDiscount(mainHolder, restaurant);
            setUpRestaurantState(mainHolder, restaurant);
            setUpCover(mainHolder, restaurant);
            setUpRatingBar(mainHolder, restaurant);
            setUpBookmark(mainHolder, restaurant);

            // The delivery price is a string. Null or "-1" hides the row, and "0" shows the free
            // label. Any other value must parse as a long or Long.parseLong throws; for example,
            // "15000" is formatted by Utilities.LongToCurrency.
            if (restaurant.getDeliveryPrice() != null) {
                // Shown first so that a recycled row hidden earlier appears again; the "-1" branch
                // then hides it.
                mainHolder.deliveryLayout.setVisibility(View.VISIBLE);
                if (restaurant.getDeliveryPrice().equals("-1")) {
                    mainHolder.deliveryLayout.setVisibility(View.GONE);
                } else
                    if (restaurant.getDeliveryPrice().equals("0")) {
                        mainHolder.deliveryPrice.setText(context.getResources().getString(R.string.delivery_price) + " : " + context.getResources().getString(R.string.free));
                    } else {
                        mainHolder.deliveryPrice.setText(context.getResources().getString(R.string.delivery_price) + " : " + Utilities.LongToCurrency(context, Long.parseLong(restaurant.getDeliveryPrice())));
                    }
            } else {
                mainHolder.deliveryLayout.setVisibility(View.GONE);
            }


            if (restaurant.getDeliveryTime() != null) {
                mainHolder.delivertTimeLayout.setVisibility(View.VISIBLE);
                // Strips a fixed word suffix from the delivery time so that only the remaining
                // value is displayed.
                mainHolder.deliveryTimeText.setText(restaurant.getDeliveryTime().replace(" دقیقه", ""));
            } else {
                mainHolder.delivertTimeLayout.setVisibility(View.GONE);
            }

            if (restaurant.getLogo() != null && !restaurant.getLogo().isEmpty()) {
                // The size placeholder becomes 80x80 and is written back into the model, so later
                // binds find no placeholder and load the same URL.
                restaurant.setLogo(restaurant.getLogo().replace("#SIZEOFIMAGE#", "80x80"));
                Picasso.get().load(restaurant.getLogo()).config(Bitmap.Config.RGB_565).into(mainHolder.imgLogo);
            } else {
                // Cancelling the pending load keeps a recycled row from receiving an earlier
                // restaurant's logo when this restaurant has none.
                Picasso.get().cancelRequest(mainHolder.imgLogo);
                mainHolder.imgLogo.setImageDrawable(null);
            }
        }
    }

    private void setUpBookmark(AppsViewHolder holder, ResturantModel model) {
        // Chooses one of two icon-font characters according to the favourite flag.
        holder.bookmarkButton.setText(!model.isFavourite() ? "\ue965" : "\ue966");
        // The like animation runs only for a favourite whose position, found with names.indexOf,
        // equals changedPosition.
        if (model.isFavourite() && changedPosition != -1) {
            int index = names.indexOf(model);
            if (index == changedPosition) {
                // A Handler built without arguments uses the current thread's looper, so the
                // animation runs 200 ms later on the thread that bound the row.
                new Handler().postDelayed(() -> {
                    try {
                        holder.bangView.likeAnimation();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }, 200);
                // Reset right away so rebinding the same row does not replay the animation.
                changedPosition = -1;
            }
        }
        holder.bookmarkButton.setOnClickListener(view -> {
            // Both branches cast context to Activity, so the adapter must be built with an
            // Activity. Results return under request code 15 for login or 64 for the bookmark
            // screen, and the bookmark screen also receives the model, its favourite flag and its
            // list index.
            if (PreferencesHelper.notLoggedIn(context)) {
                ((Activity) context).startActivityForResult(new Intent(context, MobileActivationActivity.class), 15);
            } else {
                ((Activity) context).startActivityForResult(new Intent(context, AddToBookmarkActivity.class)
                        .putExtra("restaurantModel", model)
                        .putExtra("added", model.isFavourite())
                        .putExtra("index", names.indexOf(model)), 64);
            }
        });
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    private void setUpDiscount(AppsViewHolder holder, ResturantModel model) {
        // Zero or negative discounts hide the badge; a discount of 20 shows the percent sign
        // followed by 20.
        if (model.getDiscount() > 0) {
            holder.textPercent.setText("٪" + model.getDiscount());
            holder.relPercent.setVisibility(View.VISIBLE);
        } else {
            holder.relPercent.setVisibility(View.GONE);
        }
    }

    private void setUpRestaurantState(AppsViewHolder holder, ResturantModel model) {
        // Online restaurants hide the availability block. For offline ones the block is shown
        // whenever offline text is non-null, but its text and meal time are filled only when that
        // text is non-empty.
        if (model.getOnline()) {
            holder.lytAvailbility.setVisibility(View.GONE);
        } else if (model.getOfflineText() != null) {
            if (!model.getOfflineText().isEmpty()) {
                // getMealTime must not return null here; an empty meal time hides the time label.
                if (model.getMealTime().isEmpty()) {
                    holder.textTime.setVisibility(View.GONE);
                } else {
                    holder.textTime.setVisibility(View.VISIBLE);
                    holder.textTime.setText(model.getMealTime());
                }
                holder.txtAvailbility.setText(model.getOfflineText());
            }
            holder.lytAvailbility.setVisibility(View.VISIBLE);
        }
    }

    private void setUpCover(AppsViewHolder holder, ResturantModel model) {
        String url = model.getCover();
        // getCover must not return null. The placeholder is replaced with normal and stored back
        // into the model, while the view tag keeps the URL that was read before the replacement.
        if (!url.isEmpty()) {
            String correctUrl = url.replace("#SIZEOFIMAGE#", "normal");
            model.setCover(correctUrl);
            Picasso.get().load(correctUrl).config(Bitmap.Config.RGB_565).into(holder.imgCover);
            holder.imgCover.setTag(url);
        } else {
            // Cancelling the pending load and clearing the image keeps a recycled row from showing
            // an earlier restaurant's cover.
            Picasso.get().cancelRequest(holder.imgCover);
            holder.imgCover.setImageDrawable(null);
        }
    }

    private void setUpRatingBar(AppsViewHolder holder, ResturantModel model) {
        RatingBar ratingBar = holder.ratingBar;
        // Hidden first and shown again only after the rating has been applied.
        ratingBar.setVisibility(View.GONE);
        if (model.getRateCount() > 0) {
            holder.ratingLayout.setVisibility(View.VISIBLE);
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            // Tints the third layer of the progress drawable; the cast and the index require a
            // LayerDrawable with at least three layers.
            stars.getDrawable(2).setColorFilter(context.getResources().getColor(R.color.feedbackYellow), PorterDuff.Mode.SRC_ATOP);

            // The rate arrives as a string and must parse as a float; for example, "4.5" sets a
            // rating of 4.5.
            ratingBar.setRating(Float.parseFloat(model.getRate()));
            // Example: 12 ratings display "( 12 " followed by the comment label and then " )".
            holder.commentCountTextView.setText("( " + model.getRateCount() + " " + context.getResources().getString(R.string.comment_label) + " )");
            ratingBar.setVisibility(View.VISIBLE);
        } else {
            holder.ratingLayout.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows even while loading is on; otherwise one extra row is
        // added, so 10 restaurants with showLoading give 11.
        return names.size() == 0 ? 0 : names.size() + (showLoading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last restaurant is the load-more row, for example
        // position 10 when there are 10 items, and only while showLoading is set.
        return position == names.size() && showLoading ? 1 : 0;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id belongs to the slot rather than to the restaurant
        // shown in it.
        return position;
    }

    /**
     * Holds the views of one row; fields whose ids the load-more layout lacks stay null because
     * the bindings are optional.
     */
    public class AppsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.deliveryPrice)
        TextView deliveryPrice;
        @BindView(R.id.lytAvailbility)
        RelativeLayout lytAvailbility;
        @BindView(R.id.txtAvailbility)
        TextView txtAvailbility;
        @BindView(R.id.txtLocation)
        TextView txtLocation;
        @BindView(R.id.imgCover)
        ImageView imgCover;
        @BindView(R.id.lytWrapper)
        RelativeLayout container;
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.rowRestaurant_discountRel)
        RelativeLayout relPercent;
        @BindView(R.id.rowRestaurant_discountText)
        TextView textPercent;
        @BindView(R.id.txtTime)
        TextView textTime;
        @BindView(R.id.deliveryLayout)
        View deliveryLayout;
        @BindView(R.id.deliveryTimeLayout)
        View delivertTimeLayout;
        @BindView(R.id.deliveryTime)
        TextView deliveryTimeText;
        @BindView(R.id.comments_count)
        TextView commentCountTextView;
        @BindView(R.id.rateLayout)
        View ratingLayout;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;
        @BindView(R.id.bookmarkButton)
        TextView bookmarkButton;
        @BindView(R.id.like_heart)
        SmallBangView bangView;

        public AppsViewHolder(View itemView) {
            super(itemView);
            // Binding happens once for each holder, and the returned Unbinder is discarded.
            ButterKnife.bind(this, itemView);
        }
    }
}
