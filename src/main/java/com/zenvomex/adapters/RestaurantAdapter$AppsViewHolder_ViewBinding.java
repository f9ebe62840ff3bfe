/*
 * Connects a restaurant row view holder to the views of an inflated row and later releases them.
 * The constructor looks each resource id up in the source view and stores the match in the holder
 * field, and unbind nulls the same fields again. Most lookups go through ButterKnife's optional
 * finder, so a missing id leaves the field null instead of throwing. Three container fields use
 * plain findViewById and are typed as View. The holder fields filled here are what
 * RestaurantAdapter reads when it binds a restaurant.
 */
package com.zenvomex.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

import xyz.hanks.library.bang.SmallBangView;

public class RestaurantAdapter$AppsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind clears it, which is how a second unbind call is detected.
   */
  private RestaurantAdapter.AppsViewHolder target;

  @UiThread
  public RestaurantAdapter$AppsViewHolder_ViewBinding(RestaurantAdapter.AppsViewHolder target,
      View source) {
    this.target = target;

    // Optional lookup: when the id is absent from the source, the field is null, so a layout that
    // lacks these views can still be bound. RestaurantAdapter builds this holder for its load-more
    // row as well.
    target.txtTitle = Utils.findOptionalViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.deliveryPrice = Utils.findOptionalViewAsType(source, R.id.deliveryPrice, "field 'deliveryPrice'", TextView.class);
    target.lytAvailbility = Utils.findOptionalViewAsType(source, R.id.lytAvailbility, "field 'lytAvailbility'", RelativeLayout.class);
    target.txtAvailbility = Utils.findOptionalViewAsType(source, R.id.txtAvailbility, "field 'txtAvailbility'", TextView.class);
    target.txtLocation = Utils.findOptionalViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.imgCover = Utils.findOptionalViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    // The field name differs from the id: container receives the view with id lytWrapper.
    target.container = Utils.findOptionalViewAsType(source, R.id.lytWrapper, "field 'container'", RelativeLayout.class);
    target.imgLogo = Utils.findOptionalViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.relPercent = Utils.findOptionalViewAsType(source, R.id.rowRestaurant_discountRel, "field 'relPercent'", RelativeLayout.class);
    target.textPercent = Utils.findOptionalViewAsType(source, R.id.rowRestaurant_discountText, "field 'textPercent'", TextView.class);
    target.textTime = Utils.findOptionalViewAsType(source, R.id.txtTime, "field 'textTime'", TextView.class);
    // findViewById also yields null for an absent id, and the result is kept as a plain View with
    // no type check.
    target.deliveryLayout = source.findViewById(R.id.deliveryLayout);
    target.delivertTimeLayout = source.findViewById(R.id.deliveryTimeLayout);
    target.deliveryTimeText = Utils.findOptionalViewAsType(source, R.id.deliveryTime, "field 'deliveryTimeText'", TextView.class);
    target.commentCountTextView = Utils.findOptionalViewAsType(source, R.id.comments_count, "field 'commentCountTextView'", TextView.class);
    target.ratingLayout = source.findViewById(R.id.rateLayout);
    target.ratingBar = Utils.findOptionalViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.bookmarkButton = Utils.findOptionalViewAsType(source, R.id.bookmarkButton, "field 'bookmarkButton'", TextView.class);
    target.bangView = Utils.findOptionalViewAsType(source, R.id.like_heart, "field 'bangView'", SmallBangView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantAdapter.AppsViewHolder target = this.target;
    // A second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.deliveryPrice = null;
    target.lytAvailbility = null;
    target.txtAvailbility = null;
    target.txtLocation = null;
    target.imgCover = null;
    target.container = null;
    target.imgLogo = null;
    target.relPercent = null;
    target.textPercent = null;
    target.textTime = null;
    target.deliveryLayout = null;
    target.delivertTimeLayout = null;
    target.deliveryTimeText = null;
    target.commentCountTextView = null;
    target.ratingLayout = null;
    target.ratingBar = null;
    target.bookmarkButton = null;
    target.bangView = null;
  }
}
