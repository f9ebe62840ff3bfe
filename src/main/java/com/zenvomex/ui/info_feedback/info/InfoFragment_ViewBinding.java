/*
 * Binds InfoFragment's annotated view fields to views found by id in a source view, and clears
 * them again on unbind. A binding object keeps its target only until unbind, so each instance can
 * be released once.
 */
package com.zenvomex.ui.info_feedback.info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.zenvomex.ui.custom.chipcloud.ChipCloud;

public class InfoFragment_ViewBinding implements Unbinder {
  private InfoFragment target;

  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    // Each lookup is a required one, so an id absent from the source view makes binding fail at
    // once instead of leaving a null field; the quoted field name is what the failure message
    // reports.
    target.breakfastHour = Utils.findRequiredViewAsType(source, R.id.breakfastHour, "field 'breakfastHour'", TextView.class);
    target.breakfastLayout = Utils.findRequiredView(source, R.id.breakfastLayout, "field 'breakfastLayout'");
    target.lunchLayout = Utils.findRequiredView(source, R.id.lunchLayout, "field 'lunchLayout'");
    target.dinnerLayout = Utils.findRequiredView(source, R.id.dinnerLayout, "field 'dinnerLayout'");
    target.lunchHour = Utils.findRequiredViewAsType(source, R.id.lunchHour, "field 'lunchHour'", TextView.class);
    target.dinnerHour = Utils.findRequiredViewAsType(source, R.id.dinnerHour, "field 'dinnerHour'", TextView.class);
    // The deliveryOutValueText view is stored in the outOfRegein field, matching the annotation in
    // the fragment.
    target.outOfRegein = Utils.findRequiredViewAsType(source, R.id.deliveryOutValueText, "field 'outOfRegein'", TextView.class);
    target.chipCloud = Utils.findRequiredViewAsType(source, R.id.chip_cloud, "field 'chipCloud'", ChipCloud.class);
    target.cuisinLayout = Utils.findRequiredView(source, R.id.cuisineLayout, "field 'cuisinLayout'");
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.addressTextView, "field 'addressTextView'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.deliveryTimeText, "field 'deliveryTime'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binding no longer holds the
    // fragment.
    this.target = null;

    // Nulling every bound field lets the views be released once the fragment's view is gone; the
    // fragment must not touch them after this.
    target.breakfastHour = null;
    target.breakfastLayout = null;
    target.lunchLayout = null;
    target.dinnerLayout = null;
    target.lunchHour = null;
    target.dinnerHour = null;
    target.outOfRegein = null;
    target.chipCloud = null;
    target.cuisinLayout = null;
    target.addressTextView = null;
    target.deliveryTime = null;
  }
}
