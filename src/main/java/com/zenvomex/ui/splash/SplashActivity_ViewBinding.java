/*
 * Connects the splash activity to its layout: it looks up each required view by id from a root
 * view, stores it in the activity's fields and sends retry-button clicks to the activity's
 * onClick. unbind() clears those fields and the listener, and it may run only once per binding.
 */
package com.zenvomex.ui.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Keeps the retry button so unbind() can detach its listener after the activity's view fields
   * are cleared.
   */
  private View view7f09007e;

  /**
   * Searches from the window's decor view, so every id in the activity's content is in reach; the
   * layout must already be set, because each required lookup fails when its id is absent.
   */
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source; the AsType variants also cast to
    // the given class and throw on a mismatch, so a layout change shows up here at bind time.
    target.skipLogInProgress = Utils.findRequiredView(source, R.id.skipLogInProgress, "field 'skipLogInProgress'");
    target.relLoading = Utils.findRequiredViewAsType(source, R.id.act_splash_loading_rel, "field 'relLoading'", RelativeLayout.class);
    target.relLogin = Utils.findRequiredViewAsType(source, R.id.act_splash_login_rel, "field 'relLogin'", RelativeLayout.class);
    target.relError = Utils.findRequiredView(source, R.id.act_splash_error_rel, "field 'relError'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.firstImage, "field 'imageView'", ImageView.class);
    target.secImageView = Utils.findRequiredViewAsType(source, R.id.secondImage, "field 'secImageView'", ImageView.class);
    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeHolder'", ImageView.class);
    target.imageShadow = Utils.findRequiredView(source, R.id.imageShadow, "field 'imageShadow'");
    target.textError = Utils.findRequiredViewAsType(source, R.id.act_splash_error_title, "field 'textError'", TextView.class);
    target.interviewContainer = Utils.findRequiredViewAsType(source, R.id.interview_views, "field 'interviewContainer'", RelativeLayout.class);
    target.splashImage = Utils.findRequiredViewAsType(source, R.id.splash_image, "field 'splashImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.act_splash_retry_btn, "method 'onClick'");
    view7f09007e = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so one quick double tap on retry reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // target is nulled first, so a second unbind() finds null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skipLogInProgress = null;
    target.relLoading = null;
    target.relLogin = null;
    target.relError = null;
    target.imageView = null;
    target.secImageView = null;
    target.placeHolder = null;
    target.imageShadow = null;
    target.textError = null;
    target.interviewContainer = null;
    target.splashImage = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // button.
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
  }
}
