/*
 * Connects three clickable views in a SplashViewLanguage layout to methods on the target, and
 * disconnects them again. The constructor looks up each view by id in source, keeps it in a field,
 * and attaches a listener that forwards the click to the target. unbind reverses this and may run
 * only once per binding.
 */
package com.zenvomex.ui.splash;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SplashViewLanguage_ViewBinding implements Unbinder {
  private SplashViewLanguage target;

  private View view2131297176;

  private View view2131296441;

  private View view2131296440;

  public SplashViewLanguage_ViewBinding(final SplashViewLanguage target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws if the id is missing from source, so the layout must hold all
    // three views; the description string names the method in that error.
    view = Utils.findRequiredView(source, R.id.tvPrivacyPolicy, "method 'openPrivacyPolicyPage'");
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPrivacyPolicyPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lng_uk, "method 'setLanguageToEnglish'");
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLanguageToEnglish();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lng_iran, "method 'setLanguageToFarsi'");
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLanguageToFarsi();
      }
    });
  }

  @Override
  public void unbind() {
    SplashViewLanguage target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of reaching the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the anonymous classes' captured reference to target, so the
    // views no longer hold the screen.
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
  }
}
