/*
 * Connects a restaurant row's view tree to the fields of its holder. The constructor looks up each
 * id under the row's root view and stores the result in the matching holder field, checking the
 * type where the field is more specific than View. unbind reverses this by nulling every field and
 * dropping the holder, so it can run only once after one successful binding.
 */
package com.zenvomex.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

import xyz.hanks.library.bang.SmallBangView;

/**
 * Fills each field of the holder from the row's view tree. Every view is required.
 */
public class HomeSectionAdapter$LandingSectionViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the holder; it is null once unbind has run.
   */
  private HomeSectionAdapter.LandingSectionViewHolder target;

  /**
   * A missing id, or a view of the wrong type, throws while binding. The message names the field,
   * for example 'bangView'.
   */
  @UiThread
  public HomeSectionAdapter$LandingSectionViewHolder_ViewBinding(
      HomeSectionAdapter.LandingSectionViewHolder target, View source) {
    this.target = target;

    // Fields declared as plain View are found without a type check, so any view class under that
    // id is accepted.
    target.delivertTimeLayout = Utils.findRequiredView(source, R.id.deliveryTimeLayout, "field 'delivertTimeLayout'");
    target.deliveryTimeText = Utils.findRequiredViewAsType(source, R.id.deliveryTime, "field 'deliveryTimeText'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.lytAvailbility = Utils.findRequiredViewAsType(source, R.id.lytAvailbility, "field 'lytAvailbility'", RelativeLayout.class);
    target.discountWrapper = Utils.findRequiredViewAsType(source, R.id.rowRestaurant_discountRel, "field 'discountWrapper'", RelativeLayout.class);
    target.txtAvailbility = Utils.findRequiredViewAsType(source, R.id.txtAvailbility, "field 'txtAvailbility'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.deliveryPrice = Utils.findRequiredViewAsType(source, R.id.deliveryPrice, "field 'deliveryPrice'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.lytWrapper, "field 'container'", RelativeLayout.class);
    target.textPercent = Utils.findRequiredViewAsType(source, R.id.rowRestaurant_discountText, "field 'textPercent'", TextView.class);
    target.deliveryLayout = Utils.findRequiredView(source, R.id.deliveryLayout, "field 'deliveryLayout'");
    target.commentCountTextView = Utils.findRequiredViewAsType(source, R.id.comments_count, "field 'commentCountTextView'", TextView.class);
    target.ratingLayout = Utils.findRequiredView(source, R.id.rateLayout, "field 'ratingLayout'");
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.newTag = Utils.findRequiredView(source, R.id.newTag, "field 'newTag'");
    target.bookmarkButton = Utils.findRequiredViewAsType(source, R.id.bookmarkButton, "field 'bookmarkButton'", TextView.class);
    // Because bangView is required, it is never null after binding. The null check in the adapter
    // matters only after unbind.
    target.bangView = Utils.findRequiredViewAsType(source, R.id.like_heart, "field 'bangView'", SmallBangView.class);
  }

  /**
   * Unbinding clears every field so the holder keeps no views from the row.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the holder reachable after the field is cleared on the next step.
    HomeSectionAdapter.LandingSectionViewHolder target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so even a partial clear leaves the binding marked as
    // used.
    this.target = null;

    target.delivertTimeLayout = null;
    target.deliveryTimeText = null;
    target.txtTitle = null;
    target.txtTime = null;
    target.lytAvailbility = null;
    target.discountWrapper = null;
    target.txtAvailbility = null;
    target.txtLocation = null;
    target.deliveryPrice = null;
    target.imgCover = null;
    target.container = null;
    target.textPercent = null;
    target.deliveryLayout = null;
    target.commentCountTextView = null;
    target.ratingLayout = null;
    target.ratingBar = null;
    target.newTag = null;
    target.bookmarkButton = null;
    target.bangView = null;
  }
}
