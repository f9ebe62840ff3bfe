/*
 * Binds InfoFragment's view fields to views found by id under a source view, and clears those
 * fields on unbind. Each lookup goes through findRequiredView or findRequiredViewAsType, which
 * throw when the id is missing or the view has the wrong type; the quoted field name is used in
 * that error. unbind works only once per binding instance.
 */
package com.zenvomex.mvp.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.zenvomex.customs.chipcloud.ChipCloud;

public class InfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which is how it detects a second call.
   */
  private InfoFragment target;

  @UiThread
  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    // The order of the lookups here does not matter, since each one writes a separate field. Any
    // new @BindView field in the fragment needs a matching line here and in unbind.
    target.breakfastHour = Utils.findRequiredViewAsType(source, R.id.breakfastHour, "field 'breakfastHour'", TextView.class);
    target.breakfastLayout = Utils.findRequiredView(source, R.id.breakfastLayout, "field 'breakfastLayout'");
    target.lunchLayout = Utils.findRequiredView(source, R.id.lunchLayout, "field 'lunchLayout'");
    target.dinnerLayout = Utils.findRequiredView(source, R.id.dinnerLayout, "field 'dinnerLayout'");
    target.lunchHour = Utils.findRequiredViewAsType(source, R.id.lunchHour, "field 'lunchHour'", TextView.class);
    target.dinnerHour = Utils.findRequiredViewAsType(source, R.id.dinnerHour, "field 'dinnerHour'", TextView.class);
    target.outOfRegein = Utils.findRequiredViewAsType(source, R.id.deliveryOutValueText, "field 'outOfRegein'", TextView.class);
    target.chipCloud = Utils.findRequiredViewAsType(source, R.id.chip_cloud, "field 'chipCloud'", ChipCloud.class);
    target.cuisinLayout = Utils.findRequiredView(source, R.id.cuisineLayout, "field 'cuisinLayout'");
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.addressTextView, "field 'addressTextView'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.deliveryTimeText, "field 'deliveryTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoFragment target = this.target;
    // A second unbind on the same instance throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so the fragment keeps no references to
    // the detached views.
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
