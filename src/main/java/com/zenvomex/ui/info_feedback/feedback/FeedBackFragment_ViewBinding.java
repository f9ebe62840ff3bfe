/*
 * Fills the fragment's two view fields from its inflated layout and clears them on unbind. Both
 * lookups are required, so a layout that lacks either id, or holds a view of another type, makes
 * the constructor throw. unbind throws if called a second time.
 */
package com.zenvomex.ui.info_feedback.feedback;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class FeedBackFragment_ViewBinding implements Unbinder {
  private FeedBackFragment target;

  @UiThread
  public FeedBackFragment_ViewBinding(FeedBackFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.feedBackRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noCommentPlaceHolder = Utils.findRequiredViewAsType(source, R.id.noCommentLayout, "field 'noCommentPlaceHolder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noCommentPlaceHolder = null;
  }
}
