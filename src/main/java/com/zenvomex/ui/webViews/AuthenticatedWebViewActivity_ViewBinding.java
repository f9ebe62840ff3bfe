/*
 * Binds AuthenticatedWebViewActivity to its layout. The constructor finds webView, progress and
 * title by id and casts them, throwing if any view is missing, and attaches a debounced click
 * listener to the toolbar close view that calls close(). unbind nulls those fields and detaches
 * that listener.
 */
package com.zenvomex.ui.webViews;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class AuthenticatedWebViewActivity_ViewBinding implements Unbinder {
  private AuthenticatedWebViewActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View view2710;

  @UiThread
  public AuthenticatedWebViewActivity_ViewBinding(AuthenticatedWebViewActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticatedWebViewActivity_ViewBinding(final AuthenticatedWebViewActivity target,
      View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.actWebView_webView, "field 'webView'", WebView.class);
    target.progress = Utils.findRequiredView(source, R.id.actWebView_progress, "field 'progress'");
    target.title = Utils.findRequiredViewAsType(source, R.id.actWebView_toolbarTitle, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actWebView_toolbarClose, "method 'close'");
    view2710 = view;
    // Debouncing collapses rapid repeated taps into a single close() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticatedWebViewActivity target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progress = null;
    target.title = null;

    view2710.setOnClickListener(null);
    view2710 = null;
  }
}
