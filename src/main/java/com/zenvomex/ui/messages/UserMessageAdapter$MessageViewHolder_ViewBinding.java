/*
 * Copies each view of a message row into the matching field of a
 * UserMessageAdapter.MessageViewHolder when built, and clears those fields again on unbind. Each
 * lookup goes through ButterKnife's Utils, which fails if a required id is absent from the row and
 * uses the quoted field name in its error text.
 */
package com.zenvomex.ui.messages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class UserMessageAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null so that a second unbind can be detected.
   */
  private UserMessageAdapter.MessageViewHolder target;

  /**
   * Runs on the UI thread; source is the inflated row that the holder wraps.
   */
  @UiThread
  public UserMessageAdapter$MessageViewHolder_ViewBinding(UserMessageAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    // titleContainer, cartView, visitedStatus and copyHint are plain View fields, so they need no
    // cast; the other lookups also check the view's class.
    target.titleContainer = Utils.findRequiredView(source, R.id.message_title_container, "field 'titleContainer'");
    target.cartView = Utils.findRequiredView(source, R.id.cartView, "field 'cartView'");
    target.textContainer = Utils.findRequiredViewAsType(source, R.id.message_text_container, "field 'textContainer'", RelativeLayout.class);
    target.codeContainer = Utils.findRequiredViewAsType(source, R.id.message_code_container, "field 'codeContainer'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.message_title_textview, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message_text_textview, "field 'message'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.message_code_textview, "field 'code'", TextView.class);
    target.openStatus = Utils.findRequiredViewAsType(source, R.id.message_open_status, "field 'openStatus'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.message_date_textview, "field 'date'", TextView.class);
    target.visitedStatus = Utils.findRequiredView(source, R.id.message_visited_icon, "field 'visitedStatus'");
    target.copyHint = Utils.findRequiredView(source, R.id.copy_hint, "field 'copyHint'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMessageAdapter.MessageViewHolder target = this.target;
    // Unbinding twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContainer = null;
    target.cartView = null;
    target.textContainer = null;
    target.codeContainer = null;
    target.title = null;
    target.message = null;
    target.code = null;
    target.openStatus = null;
    target.date = null;
    target.visitedStatus = null;
    target.copyHint = null;
  }
}
