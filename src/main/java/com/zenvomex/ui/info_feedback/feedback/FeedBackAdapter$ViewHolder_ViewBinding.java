/*
 * Fills a FeedBackAdapter.ViewHolder's view fields from one inflated row and later clears them.
 * Every lookup is optional, so a view absent from the row's layout leaves its field null instead
 * of failing. This lets the summary, review and load-more layouts all bind to the same holder
 * class. The constructor runs on the UI thread. unbind may run once per instance, because it
 * clears target and a second call finds null and throws.
 */
package com.zenvomex.ui.info_feedback.feedback;

import android.view.View;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.zenvomex.ui.custom.chipcloud.ChipCloud;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedBackAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private FeedBackAdapter.ViewHolder target;

  @UiThread
  public FeedBackAdapter$ViewHolder_ViewBinding(FeedBackAdapter.ViewHolder target, View source) {
    this.target = target;

    // Returns null when the id is missing from this layout; the quoted text names the field in the
    // error raised if the found view is not a RatingBar.
    target.ratingBar = Utils.findOptionalViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.rateImage = Utils.findOptionalViewAsType(source, R.id.feedBackImage, "field 'rateImage'", CircleImageView.class);
    target.restaurantImage = Utils.findOptionalViewAsType(source, R.id.restaurantImage, "field 'restaurantImage'", CircleImageView.class);
    target.chipCloud = Utils.findOptionalViewAsType(source, R.id.foodsChip, "field 'chipCloud'", ChipCloud.class);
    target.goodSeekbar = Utils.findOptionalViewAsType(source, R.id.goodRatingSeekBar, "field 'goodSeekbar'", SeekBar.class);
    target.midSeekbar = Utils.findOptionalViewAsType(source, R.id.midRatingseekBar, "field 'midSeekbar'", SeekBar.class);
    target.badseekbar = Utils.findOptionalViewAsType(source, R.id.badRatingSeekbar, "field 'badseekbar'", SeekBar.class);
    // Plain findViewById with no type check, so these layout fields accept any View and are null
    // when the id is absent.
    target.restaurantReplyLayout = source.findViewById(R.id.restaurantCommentLayout);
    target.delinoReplyLayout = source.findViewById(R.id.delinoCommentLayout);
    target.rateValueText = Utils.findOptionalViewAsType(source, R.id.rateValueText, "field 'rateValueText'", TextView.class);
    target.allRaterCountText = Utils.findOptionalViewAsType(source, R.id.allRatersText, "field 'allRaterCountText'", TextView.class);
    target.goodRatersText = Utils.findOptionalViewAsType(source, R.id.goodRatersTextView, "field 'goodRatersText'", TextView.class);
    target.badRatersText = Utils.findOptionalViewAsType(source, R.id.badRatersText, "field 'badRatersText'", TextView.class);
    target.midRatersText = Utils.findOptionalViewAsType(source, R.id.midRatersText, "field 'midRatersText'", TextView.class);
    target.userNameText = Utils.findOptionalViewAsType(source, R.id.userNameTextView, "field 'userNameText'", TextView.class);
    target.dateText = Utils.findOptionalViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
    target.commentText = Utils.findOptionalViewAsType(source, R.id.feedBackText, "field 'commentText'", TextView.class);
    target.restaurantCommentText = Utils.findOptionalViewAsType(source, R.id.restaurantComment, "field 'restaurantCommentText'", TextView.class);
    target.delanoCommentText = Utils.findOptionalViewAsType(source, R.id.delinoComment, "field 'delanoCommentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference lets the row's views be released even while the holder object lives
    // on; the fields stay null until a new binding fills them.
    target.ratingBar = null;
    target.rateImage = null;
    target.restaurantImage = null;
    target.chipCloud = null;
    target.goodSeekbar = null;
    target.midSeekbar = null;
    target.badseekbar = null;
    target.restaurantReplyLayout = null;
    target.delinoReplyLayout = null;
    target.rateValueText = null;
    target.allRaterCountText = null;
    target.goodRatersText = null;
    target.badRatersText = null;
    target.midRatersText = null;
    target.userNameText = null;
    target.dateText = null;
    target.commentText = null;
    target.restaurantCommentText = null;
    target.delanoCommentText = null;
  }
}
