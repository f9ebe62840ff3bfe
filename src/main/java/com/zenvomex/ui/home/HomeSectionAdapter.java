/*
 * Shows the restaurants of one landing section as rows in a RecyclerView. onBindViewHolder fills a
 * row by calling one setup method per area: status, cover, delivery price, click handling and
 * delivery time, discount, rating and bookmark. Each setup sets visibility in every branch, so
 * recycled rows show no state left from an earlier restaurant. The adapter shares two pieces of
 * state across rows: the last touch point, which the row click passes on, and the changed bookmark
 * id, which the bookmark setup uses and then clears. The context is cast to an Activity when the
 * bookmark button is clicked.
 */
package com.zenvomex.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.ui.bookmark.AddToBookmarkActivity;
import com.zenvomex.ui.restaurant.RestaurantActivity;
import com.zenvomex.ui.signup.MobileActivationActivity;
import com.zenvomex.utils.ConstantStrings;
import com.zenvomex.utils.Utilities;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import xyz.hanks.library.bang.SmallBangView;

/**
 * Binds one row per restaurant in a landing section. Clicking a row opens the restaurant; the
 * bookmark button opens bookmarking, or activation when the user is not logged in.
 */
public class HomeSectionAdapter extends RecyclerView.Adapter<HomeSectionAdapter.LandingSectionViewHolder> {

    /**
     * Used for inflating, resources and starting screens. The bookmark button casts it to
     * Activity, so it must be one for that button to work.
     */
    private Context context;
    /**
     * Raw screen coordinates of the latest touch on any row. The click handler reads them, so a
     * click reports where the finger last went down.
     */
    private float[] lastTouchDownXY = new float[2];
    /**
     * The constructor stores the caller's list as given, so changes made by the caller appear
     * after the next notify.
     */
    private ArrayList<ResturantModel> restaurants = new ArrayList<>();
    /**
     * Id of the restaurant whose bookmark state just changed. The next bind of that favourite row
     * plays the like animation once and clears this.
     */
    private String changedPosition = "";
    /**
     * Section index within the landing screen. It is sent with the bookmark request so the result
     * can be routed back to this section.
     */
    private int currentPosition;

    /**
     * currentPosition is the section index that comes back with the bookmark result.
     */
    public HomeSectionAdapter(ArrayList<ResturantModel> restaurants, Context context, int currentPosition) {
        this.restaurants = restaurants;
        this.context = context;
        this.currentPosition = currentPosition;
    }

    /**
     * Only stores the id. The animation runs the next time that row is bound, so the caller must
     * also trigger a rebind of the row.
     */
    public void setChangedPosition(String changedPosition) {
        this.changedPosition = changedPosition;
    }

    @NonNull
    @Override
    public LandingSectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without being attached to the parent, and RecyclerView attaches it
        // later.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.landing_restaurant_item, parent, false);
        return new LandingSectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LandingSectionViewHolder holder, int position) {
        // The row is made visible again in case a recycled view was hidden.
        holder.itemView.setVisibility(View.VISIBLE);
        ResturantModel model = restaurants.get(position);
        holder.txtLocation.setText(model.getAddress());
        // The name is trimmed so spaces around it do not take room in the title.
        holder.txtTitle.setText(model.getName().trim());
        setUpStatus(holder, model);
        setUpCover(holder, model);
        setUpDeliveryPrice(holder, model);
        setUpContainer(holder, model);
        setUpDiscount(holder, model);
        setUpRatingBar(holder, model);
        setUpBookmark(holder, model);
    }

    private void setUpBookmark(LandingSectionViewHolder holder, ResturantModel model) {
        // The two glyphs come from an icon font: one for not favourite, one for favourite.
        holder.bookmarkButton.setText(!model.isFavourite() ? "\ue965" : "\ue966");
        // The animation plays only when the row is now a favourite and matches the changed id.
        // Un-bookmarking never animates.
        if (model.isFavourite() && changedPosition.equals(model.getId())) {
            if (holder.bangView != null) {
                // The 200 ms delay lets the rebound row reach the screen before the animation
                // starts. The holder may be recycled by then, so the catch keeps a late call from
                // crashing.
                new Handler().postDelayed(() -> {
                    try {
                        holder.bangView.likeAnimation();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }, 200);
            }
            // Clearing the id makes later rebinds of the same row show the state without replaying
            // the animation.
            changedPosition = "";
        }
        holder.bookmarkButton.setOnClickListener(view -> {
            // Request code 15 is for activation and 64 is for bookmarking, so the host activity
            // can tell the results apart. The cast assumes the context is an Activity.
            if (PreferencesHelper.notLoggedIn(context)) {
                ((Activity) context).startActivityForResult(new Intent(context, MobileActivationActivity.class), 15);
            } else {
                ((Activity) context).startActivityForResult(new Intent(context, AddToBookmarkActivity.class)
                        .putExtra("restaurantModel", model)
                        .putExtra("added", model.isFavourite())
                        .putExtra("index", restaurants.indexOf(model))
                        .putExtra("sectionPosition", currentPosition), 64);
            }
        });
    }

    /**
     * A row with no rates shows the "new" tag instead of the stars and comment count.
     */
    private void setUpRatingBar(LandingSectionViewHolder holder, ResturantModel model) {
        RatingBar r = holder.ratingBar;
        // Both views are hidden first, and each branch then shows only the views it needs.
        r.setVisibility(View.GONE);
        holder.newTag.setVisibility(View.GONE);
        if (model.getRateCount() > 0) {
            r.setVisibility(View.VISIBLE);
            holder.ratingLayout.setVisibility(View.VISIBLE);
            LayerDrawable stars = (LayerDrawable) r.getProgressDrawable();
            // Layer 2 of the progress drawable is tinted yellow, so only the filled stars change
            // colour.
            stars.getDrawable(2).setColorFilter(context.getResources().getColor(R.color.feedbackYellow), PorterDuff.Mode.SRC_ATOP);
            // The rate arrives as a string; a value that is not numeric throws here.
            r.setRating(Float.parseFloat(model.getRate()));
            // For example, a rate count of 12 gives "( 12 " plus the comment label and " )".
            holder.commentCountTextView.setText("( " + model.getRateCount() + " " +
                    context.getResources().getString(R.string.comment_label) + " )");
        } else {
            holder.newTag.setVisibility(View.VISIBLE);
            holder.ratingLayout.setVisibility(View.GONE);
            r.setVisibility(View.GONE);
        }
    }

    private void setUpStatus(LandingSectionViewHolder holder, ResturantModel model) {

        // An open restaurant hides the closed banner. A closed one shows its offline text and meal
        // time.
        if (model.getOnline()) {
            holder.lytAvailbility.setVisibility(View.GONE); // isOpen
        } else {
            holder.txtAvailbility.setText(model.getOfflineText());
            holder.lytAvailbility.setVisibility(View.VISIBLE); //Closed
            holder.txtTime.setText(model.getMealTime());
        }
    }

    private void setUpCover(LandingSectionViewHolder holder, ResturantModel model) {
        // The cover URL holds a size placeholder, which is replaced with the normal image size
        // before loading.
        if (!model.getCover().isEmpty()) {
            // For example, a cover containing #SIZEOFIMAGE# gets that text replaced by the
            // normal_image string resource before Picasso loads it.
            String cover = model.getCover().replace("#SIZEOFIMAGE#", context.getString(R.string.normal_image));
            Picasso.get()
                    .load(cover)
                    .placeholder(R.drawable.delino_pattern)
                    .into(holder.imgCover);


        } else {

            // An empty cover loads the pattern drawable directly, so the image view does not keep
            // a cover from an earlier restaurant.
            Picasso.get()
                    .load(R.drawable.delino_pattern)
                    .into(holder.imgCover);
            // The tag is cleared so a recycled view keeps no marker from an earlier cover.
            holder.imgCover.setTag(null);
        }
    }

    /**
     * Delivery price "0" shows as free and "-1" hides the price but keeps its space. A null price
     * removes the layout. Any other value must parse as a long and is formatted as currency.
     */
    private void setUpDeliveryPrice(LandingSectionViewHolder holder, ResturantModel model) {
        // Reset to VISIBLE first, because a recycled row may still be INVISIBLE or GONE from an
        // earlier restaurant.
        holder.deliveryLayout.setVisibility(View.VISIBLE);
        if (model.getDeliveryPrice() != null) {
            Resources res = context.getResources();
            switch (model.getDeliveryPrice()) {
                case "0":
                    holder.deliveryPrice.setText(res.getString(R.string.free));
                    break;
                case "-1":
                    holder.deliveryLayout.setVisibility(View.INVISIBLE);
                    break;
                default:
                    // For example, "15000" is parsed to 15000 and formatted by
                    // Utilities.LongToCurrency, and a value that is not a number throws
                    // NumberFormatException.
                    holder.deliveryPrice.setText(Utilities.LongToCurrency(context, Long.parseLong(model.getDeliveryPrice())) + "");
                    break;
            }
        } else {
            holder.deliveryLayout.setVisibility(View.GONE);
        }
    }


    /**
     * The touch listener returns false so the click still fires. It only records where the touch
     * happened.
     */
    private void setUpContainer(LandingSectionViewHolder holder, ResturantModel model) {
        // Listeners are set again on every bind and replace the ones from the row's earlier
        // restaurant, so a click always opens the model currently bound.
        holder.container.setOnTouchListener((v, event) -> {
            lastTouchDownXY[0] = event.getRawX();
            // The array is shared by all rows, so it always holds the most recent touch anywhere
            // in this adapter.
            lastTouchDownXY[1] = event.getRawY();
            return false;
        });
        holder.container.setOnClickListener((view) -> {
            Intent intent = new Intent(context, RestaurantActivity.class);

            // The touch point goes to the next screen as the origin of the circular reveal.
            intent.putExtra(ConstantStrings.EXTRA_CIRCULAR_REVEAL_X, (int) lastTouchDownXY[0]);
            intent.putExtra(ConstantStrings.EXTRA_CIRCULAR_REVEAL_Y, (int) lastTouchDownXY[1]);
            intent.putExtra("restaurant", model);
            // shouldBackToMain is set to true on every restaurant opened from this list.
            intent.putExtra("shouldBackToMain", true);
            context.startActivity(intent);
        });
        if (model.getDeliveryTime() != null) {
            holder.delivertTimeLayout.setVisibility(View.VISIBLE);
            // The Persian "minutes" word is removed from the delivery time, leaving only the
            // number.
            holder.deliveryTimeText.setText(model.getDeliveryTime().replace(" دقیقه", ""));
        } else {
            holder.delivertTimeLayout.setVisibility(View.GONE);
        }
    }

    private void setUpDiscount(LandingSectionViewHolder holder, ResturantModel model) {
        // A discount of 0 or less keeps the badge's space but hides it, so the row layout does not
        // shift.
        if (model.getDiscount() > 0) {
            // For example, a discount of 15 shows as "%15".
            holder.textPercent.setText("%" + Integer.toString(model.getDiscount()));
            holder.discountWrapper.setVisibility(View.VISIBLE);
        } else {
            holder.discountWrapper.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // One row per restaurant, with no headers or footers.
        return restaurants.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions and are not stable across data changes.
        return position;
    }

    /**
     * Holds the views of one restaurant row. ButterKnife fills the fields when the holder is
     * built.
     */
    class LandingSectionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Every field must be found when the holder is bound; a missing id makes binding throw.
         */
        @BindView(R.id.deliveryTimeLayout)
        View delivertTimeLayout;
        @BindView(R.id.deliveryTime)
        TextView deliveryTimeText;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtTime)
        TextView txtTime;
        @BindView(R.id.lytAvailbility)
        RelativeLayout lytAvailbility;
        @BindView(R.id.rowRestaurant_discountRel)
        RelativeLayout discountWrapper;
        @BindView(R.id.txtAvailbility)
        TextView txtAvailbility;
        @BindView(R.id.txtLocation)
        TextView txtLocation;
        @BindView(R.id.deliveryPrice)
        TextView deliveryPrice;
        @BindView(R.id.imgCover)
        ImageView imgCover;
        @BindView(R.id.lytWrapper)
        RelativeLayout container;
        @BindView(R.id.rowRestaurant_discountText)
        TextView textPercent;
        @BindView(R.id.deliveryLayout)
        View deliveryLayout;
        @BindView(R.id.comments_count)
        TextView commentCountTextView;
        @BindView(R.id.rateLayout)
        View ratingLayout;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;
        @BindView(R.id.newTag)
        View newTag;

        @BindView(R.id.bookmarkButton)
        TextView bookmarkButton;

        /**
         * The view that plays the like animation over the bookmark button.
         */
        @BindView(R.id.like_heart)
        SmallBangView bangView;


        LandingSectionViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder, when it is created, not on each bind of a
            // restaurant.
            ButterKnife.bind(this, itemView);
        }

    }
}
