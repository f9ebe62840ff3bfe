/*
 * Feeds a RecyclerView with restaurant rows and an optional trailing loading row. The row count,
 * view type and bind step all read the same list and showLoading flag, so position names.size() is
 * the loading row when showLoading is set. Binding a restaurant fills the title, address,
 * discount, open state, cover, logo, rating, bookmark and delivery info through the setUp helpers.
 * It also wires clicks that open the restaurant screen or the bookmark flow. The context is used
 * for inflation and resources and is cast to Activity on bookmark clicks.
 */
package com.zenvomex.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvomex.R;
import com.zenvomex.activities.MobileActivationActivity;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.customs.CustomTypefaceSpan;
import com.zenvomex.customs.FontType;
import com.zenvomex.models.ConstantStrings;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.mvp.bookmark.AddToBookmarkActivity;
import com.zenvomex.mvp.restaurant.RestaurantActivity;
import com.zenvomex.utils.FontHelper;
import com.zenvomex.utils.PreferencesHelper;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

import xyz.hanks.library.bang.SmallBangView;

/**
 * this class is for  some methods which help us to fill {@link RecyclerView}
 */
public class RestaurantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Intent extra key under which the clicked restaurant model is passed to the restaurant
     * screen.
     */
    public static final String RESTAURANT = "restaurant";
    public static final String SHOULD_BACK_TO_SEARCH = "shouldBackToSearch";

    private boolean isCookie;
    private String searchText;
    /**
     * Raw screen x and y of the latest touch on any row. One array is shared by all rows; it is
     * written on touch and read by the click that follows.
     */
    private float[] lastTouchDownXY = new float[2];
    /**
     * When true and the list is non-empty, one extra loading row is appended after the
     * restaurants.
     */
    private boolean showLoading = true;
    /**
     * List index whose bookmark heart should animate on its next bind; -1 means none.
     */
    private int changedPosition = -1;
    /**
     * Held by reference, so changes the caller makes to this list show up on the next count or
     * bind.
     */
    private ArrayList<ResturantModel> names;
    private Context context;

    public RestaurantAdapter(ArrayList<ResturantModel> Names, Context context) {
        this.names = Names;
        this.context = context;
    }

    /**
     * Takes effect on the next bind of that row, and only if the restaurant there is a favourite.
     * setUpBookmark resets it to -1 after use.
     */
    public void setChangedPosition(int changedPosition) {
        this.changedPosition = changedPosition;
    }

    public void setCookie(boolean cookie) {
        isCookie = cookie;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * View type 0 inflates a restaurant row and any other type inflates the load-more row. Both
     * are wrapped in AppsViewHolder, whose fields are all nullable.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(type == 0 ? R.layout.content_restaurant_row : R.layout.row_load_more, parent, false);
        RestaurantAdapter.AppsViewHolder myViewHolder = new RestaurantAdapter.AppsViewHolder(v);
        return myViewHolder;
    }

    /**
     * Ignores the argument and always turns stable ids on; getItemId supplies the position as the
     * id.
     */
    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(true);
    }

    /**
     * Only restaurant rows are filled; the loading row is shown as inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder Viewholder, int position) {
        if (getItemViewType(position) == 0) {
            RestaurantAdapter.AppsViewHolder holder = (RestaurantAdapter.AppsViewHolder) Viewholder;
            ResturantModel model = names.get(position);
            // Shown by default here; setUpDiscount hides it again when there is no discount.
            holder.relPercent.setVisibility(View.VISIBLE);
            holder.txtTitle.setTag(model);
            // With a branch, the title is one styled string. For name Cafe and branch North the
            // text is Cafe (North): chars 0 to 4 get bold gray at 16 dp, and the rest, from the
            // space before the bracket, gets bold lighter gray at 14 dp.
            if (model.getBranch() != null && !model.getBranch().isEmpty()) {
                SpannableStringBuilder span = new SpannableStringBuilder(model.getName() + " (" + model.getBranch() + ")");
                Typeface tf = FontHelper.getTypeface(FontType.Bold, context);
                int mainTextLength = model.getName().length();
                span.setSpan(new CustomTypefaceSpan("", tf, ContextCompat.getColor(context, R.color.ColorGray), dpToPx(context, 16)), 0, mainTextLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                span.setSpan(new CustomTypefaceSpan("", tf, ContextCompat.getColor(context, R.color.ColorGray_2), dpToPx(context, 14)), mainTextLength, span.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.txtTitle.setText(span);
            } else {
                holder.txtTitle.setText(model.getName());
                FontHelper.setTo(context, holder.txtTitle, FontType.Bold);
            }
            // Records where the finger went down and returns false, so the event is not consumed
            // and the click listener still fires.
            holder.container.setOnTouchListener((v, event) -> {
                lastTouchDownXY[0] = event.getRawX();
                lastTouchDownXY[1] = event.getRawY();
                return false;
            });
            // Opens the restaurant screen, passing the last touch point as reveal coordinates
            // along with the search text, the cookie flag and the model itself.
            holder.container.setOnClickListener(v -> {
                Intent intent = new Intent(context, RestaurantActivity.class);

                intent.putExtra(ConstantStrings.EXTRA_CIRCULAR_REVEAL_X, (int) (lastTouchDownXY[0]));
                intent.putExtra(ConstantStrings.EXTRA_CIRCULAR_REVEAL_Y, (int) (lastTouchDownXY[1]));
                intent.putExtra("search", searchText);
                intent.putExtra("cookie-value", isCookie);

                intent.putExtra(RESTAURANT, model);
                intent.putExtra(SHOULD_BACK_TO_SEARCH, true);
                ActivityCompat.startActivity(context, intent, null);
            });
            holder.txtLocation.setText(model.getAddress());

            setUpDiscount(holder, model);
            setUpRestaurantState(holder, model);
            setUpCover(holder, model);
            setUpRatingBar(holder, model);
            setUpBookmark(holder, model);

            // Delivery price is a string. Null or -1 hides the block, 0 shows the free label, and
            // any other value is parsed as a long and formatted as currency, so 15000 shows the
            // label followed by the formatted amount.
            if (model.getDeliveryPrice() != null) {
                if (model.getDeliveryPrice().equals("-1")) {
                    holder.deliveryLayout.setVisibility(View.GONE);
                } else {
                    holder.deliveryLayout.setVisibility(View.VISIBLE);
                    if (model.getDeliveryPrice().equals("0")) {
                        holder.deliveryPrice.setText(context.getResources().getString(R.string.delivery_price) + " : " + context.getResources().getString(R.string.free));
                    } else {
                        holder.deliveryPrice.setText(context.getResources().getString(R.string.delivery_price) + " : " + DelinoApplication.LongToCurrency(context, Long.parseLong(model.getDeliveryPrice())));
                    }
                }
            } else {
                holder.deliveryLayout.setVisibility(View.GONE);
            }
            // A fixed trailing suffix is cut from the delivery time before display; a null time
            // hides the block.
            if (model.getDeliveryTime() != null) {
                holder.delivertTimeLayout.setVisibility(View.VISIBLE);
                String time = model.getDeliveryTime().replace(" دقیقه", "");
                holder.deliveryTimeText.setText(time);
            } else {
                holder.delivertTimeLayout.setVisibility(View.GONE);
            }

            // The size placeholder in the logo URL is replaced with 80x80 and written back into
            // the model, so later binds of the same model load the already resolved URL.
            if (model.getLogo() != null && !model.getLogo().isEmpty()) {
                model.setLogo(model.getLogo().replace("#SIZEOFIMAGE#", "80x80"));
                Transformation transformation = new RoundedTransformationBuilder()
                        .cornerRadiusDp(5)
                        .oval(false)
                        .build();
                Picasso.get()
                        .load(model.getLogo())
                        .transform(transformation)
                        .placeholder(R.drawable.delino_pattern)
                        .into(holder.imgLogo);
            } else {
                // Cancels any load still pending for this recycled view, so a previous
                // restaurant's logo cannot arrive after the image is blanked.
                Picasso.get().cancelRequest(holder.imgLogo);
                holder.imgLogo.setImageDrawable(null);
            }
        }
    }

    /**
     * Shows one of two icon glyphs depending on favourite state and wires the bookmark click. The
     * heart animation plays only when the model is a favourite and its first index in names, found
     * by indexOf, equals changedPosition.
     */
    private void setUpBookmark(AppsViewHolder holder, ResturantModel model) {
        holder.bookmarkButton.setText(!model.isFavourite() ? "\ue965" : "\ue966");
        if (model.isFavourite() && changedPosition != -1 && names.indexOf(model) == changedPosition) {
            // The animation is posted 200 ms later on a Handler bound to the current thread's
            // looper, which is the main thread during binding.
            new Handler().postDelayed(() -> {
                try {
                    holder.bangView.likeAnimation();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }, 200);
            // Reset so the animation plays once, not on every later bind.
            changedPosition = -1;
        }
        // Logged-out users are sent to mobile activation with request code 15. Otherwise the
        // bookmark screen opens with request code 64, the model, its current favourite state and
        // its index, and the result reaches the hosting Activity's onActivityResult.
        holder.bookmarkButton.setOnClickListener(v -> {
            Activity activity = (Activity) context;
            if (PreferencesHelper.notLoggedIn(context)) {
                activity.startActivityForResult(new Intent(context, MobileActivationActivity.class), 15);
            } else {

                activity.startActivityForResult(new Intent(context, AddToBookmarkActivity.class)
                        .putExtra("restaurantModel", model)
                        .putExtra("added", model.isFavourite())
                        .putExtra("index", names.indexOf(model)), 64);
            }
        });
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the stable id, so ids follow positions rather than restaurants.
        return position;
    }

    @Override
    public int getItemCount() {
        // An empty list yields 0 even with showLoading set; otherwise one row is added for
        // loading. For example, 10 restaurants with showLoading true give 11 rows.
        return names.size() == 0 ? 0 : names.size() + (showLoading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {

        // Type 1 is returned only for the row just past the last restaurant while loading is
        // shown; with 10 restaurants that is position 10.
        return position == names.size() && showLoading ? 1 : 0;
    }

    /**
     * Converts using the physical horizontal dpi over the 160 dpi baseline rather than the density
     * bucket. With xdpi 320, 16 dp gives round(16 * 2) = 32 px.
     */
    public int dpToPx(Context c, int dp) {
        DisplayMetrics displayMetrics = c.getResources().getDisplayMetrics();
        float xDpi = displayMetrics.xdpi;
        int px = Math.round(dp * (xDpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    /**
     * A positive discount is shown after a fixed prefix character; zero or less hides the badge.
     */
    private void setUpDiscount(AppsViewHolder holder, ResturantModel model) {
        if (model.getDiscount() > 0) {
            holder.textPercent.setText("\u066a" + model.getDiscount());
            holder.relPercent.setVisibility(View.VISIBLE);
        } else {
            holder.relPercent.setVisibility(View.GONE);
        }
    }

    /**
     * An online restaurant hides the unavailability block. When offline, a null offline text
     * leaves the block and its texts as they were. Otherwise the block is shown, and a non-empty
     * text also sets the message and meal time, hiding the time view when the meal time is empty.
     */
    private void setUpRestaurantState(AppsViewHolder holder, ResturantModel model) {
        if (model.getOnline()) {
            holder.lytAvailbility.setVisibility(View.GONE);
        } else {
            if (model.getOfflineText() != null) {
                if (!model.getOfflineText().isEmpty()) {
                    if (model.getMealTime().isEmpty()) {
                        holder.textTime.setVisibility(View.GONE);
                    } else {

                        holder.textTime.setText(model.getMealTime());
                    }
                    holder.txtAvailbility.setText(model.getOfflineText());
                }
                holder.lytAvailbility.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * An empty cover is passed to Picasso as a null path so the previous image is cleared; the tag stores
     * the URL that was loaded.
     */
    private void setUpCover(AppsViewHolder holder, ResturantModel restaurant) {
        // getCover must not return null, since isEmpty is called on it directly.
        if (!restaurant.getCover().isEmpty()) {

            // Resolves the size placeholder to normal and stores it back in the model; the local
            // copy is reused by the second load below.
            String normal = restaurant.getCover().replace("#SIZEOFIMAGE#", "normal");

            restaurant.setCover(normal);

            Picasso.get()
                    .load(restaurant.getCover())
                    .into(holder.imgCover, new Callback() {
                        @Override
                        public void onSuccess() {
                            // Once the cover is shown, the same URL is loaded again into a Target
                            // whose only effect is logging the bitmap's width and height.
                            Picasso.get()
                                    .load(normal)
                                    .into(new Target() {
                                        @Override
                                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                            int large_w = bitmap.getWidth();
                                            int large_h = bitmap.getHeight();

                                            Log.d("ComeHere ", restaurant.getId() + " , W : " + large_w + " H : " + large_h);
                                        }

                                        @Override
                                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                                        }

                                        @Override
                                        public void onPrepareLoad(Drawable placeHolderDrawable) {

                                        }
                                    });
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });

            holder.imgCover.setTag(restaurant.getCover());
        } else {
            Picasso.get()
                    .load((String) null)
                    .into(holder.imgCover);
            holder.imgCover.setTag(restaurant.getCover());
        }
    }

    /**
     * Rating views start hidden and are shown only when the rate count is positive. The third
     * layer of the progress drawable is tinted yellow, the rate string is parsed as a float, and
     * the count reads like ( 12 label ).
     */
    private void setUpRatingBar(AppsViewHolder holder, ResturantModel model) {
        RatingBar ratingBar = holder.ratingBar;
        ratingBar.setVisibility(View.GONE);
        if (model.getRateCount() > 0) {
            holder.ratingLayout.setVisibility(View.VISIBLE);
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(context.getResources().getColor(R.color.feedbackYellow), PorterDuff.Mode.SRC_ATOP);

            ratingBar.setRating(Float.parseFloat(model.getRate()));
            holder.commentCountTextView.setText("( " + model.getRateCount() + " " + context.getResources().getString(R.string.comment_label) + " )");
            ratingBar.setVisibility(View.VISIBLE);
        } else {
            holder.ratingLayout.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the row's views for both layouts. ButterKnife fills every annotated field in the
     * constructor through the matching view binding, and fields whose id is missing from the
     * layout stay null.
     */
    public class AppsViewHolder extends RecyclerView.ViewHolder {


        @Nullable
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @Nullable
        @BindView(R.id.deliveryPrice)
        TextView deliveryPrice;
        @Nullable
        @BindView(R.id.lytAvailbility)
        RelativeLayout lytAvailbility;
        @Nullable
        @BindView(R.id.txtAvailbility)
        TextView txtAvailbility;
        @Nullable
        @BindView(R.id.txtLocation)
        TextView txtLocation;
        @Nullable
        @BindView(R.id.imgCover)
        ImageView imgCover;
        @Nullable
        @BindView(R.id.lytWrapper)
        RelativeLayout container;
        @Nullable
        @BindView(R.id.imgLogo)
        ImageView imgLogo;

        @Nullable
        @BindView(R.id.rowRestaurant_discountRel)
        RelativeLayout relPercent;

        @Nullable
        @BindView(R.id.rowRestaurant_discountText)
        TextView textPercent;

        @Nullable
        @BindView(R.id.txtTime)
        TextView textTime;

        @Nullable
        @BindView(R.id.deliveryLayout)
        View deliveryLayout;
        @Nullable
        @BindView(R.id.deliveryTimeLayout)
        View delivertTimeLayout;
        @Nullable
        @BindView(R.id.deliveryTime)
        TextView deliveryTimeText;

        @Nullable
        @BindView(R.id.comments_count)
        TextView commentCountTextView;
        @Nullable
        @BindView(R.id.rateLayout)
        View ratingLayout;
        @Nullable
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;

        @Nullable
        @BindView(R.id.bookmarkButton)
        TextView bookmarkButton;

        @Nullable
        @BindView(R.id.like_heart)
        SmallBangView bangView;

        public AppsViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
