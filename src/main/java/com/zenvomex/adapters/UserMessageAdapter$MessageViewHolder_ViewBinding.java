/*
 * Finds the nine views of a message row and stores them in the holder: three containers, five text
 * views and the visited marker. unbind nulls all nine. The constructor does every lookup, and a
 * second unbind is rejected.
 */
package com.zenvomex.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class UserMessageAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private UserMessageAdapter.MessageViewHolder target;

  @UiThread
  public UserMessageAdapter$MessageViewHolder_ViewBinding(UserMessageAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    // The two RelativeLayout containers and the LinearLayout below must have exactly these types
    // in the row layout, or the lookup fails at once.
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.message_title_container, "field 'titleContainer'", RelativeLayout.class);
    target.textContainer = Utils.findRequiredViewAsType(source, R.id.message_text_container, "field 'textContainer'", RelativeLayout.class);
    target.codeContainer = Utils.findRequiredViewAsType(source, R.id.message_code_container, "field 'codeContainer'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.message_title_textview, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message_text_textview, "field 'message'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.message_code_textview, "field 'code'", TextView.class);
    target.openStatus = Utils.findRequiredViewAsType(source, R.id.message_open_status, "field 'openStatus'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.message_date_textview, "field 'date'", TextView.class);
    // The visited marker is looked up with no type check and is kept as a plain View.
    target.visitedStatus = Utils.findRequiredView(source, R.id.message_visited_icon, "field 'visitedStatus'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMessageAdapter.MessageViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContainer = null;
    target.textContainer = null;
    target.codeContainer = null;
    target.title = null;
    target.message = null;
    target.code = null;
    target.openStatus = null;
    target.date = null;
    target.visitedStatus = null;
  }
}
