/*
 * Binds AddToBookmarkActivity's views and handlers and releases them in unbind. The comment field
 * gets a TextWatcher whose afterTextChanged forwards the Editable to updateIsEditing. Remove,
 * save, cancel and close get debounced click listeners, with cancel and close both calling
 * toggleBookmark. Each view that carries a listener is kept in a private field so unbind can
 * detach it, and unbind throws if run a second time.
 */
package com.zenvomex.ui.bookmark;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class AddToBookmarkActivity_ViewBinding implements Unbinder {
  private AddToBookmarkActivity target;

  private View view7f0900f5;

  private TextWatcher view7f0900f5TextWatcher;

  private View view7f0902e2;

  private View view7f0900ca;

  private View view7f0900be;

  private View view7f0900f0;

  public AddToBookmarkActivity_ViewBinding(AddToBookmarkActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's window, including
    // android.R.id.content, can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AddToBookmarkActivity_ViewBinding(final AddToBookmarkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commentEditText, "field 'commentEditText' and method 'updateIsEditing'");
    target.commentEditText = Utils.castView(view, R.id.commentEditText, "field 'commentEditText'", EditText.class);
    view7f0900f5 = view;
    // Only afterTextChanged forwards to the activity, so updateIsEditing sees the text once per
    // edit, after the change is applied.
    view7f0900f5TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.updateIsEditing(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0900f5TextWatcher);
    target.restaurantName = Utils.findRequiredViewAsType(source, R.id.restaurantName, "field 'restaurantName'", TextView.class);
    // The content root, used by the activity for its fade-in.
    target.view = Utils.findRequiredView(source, android.R.id.content, "field 'view'");
    view = Utils.findRequiredView(source, R.id.remove, "field 'removeButton' and method 'removeBookmark'");
    // removeButton is a plain View, so no cast is needed.
    target.removeButton = view;
    view7f0902e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeBookmark();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'save'");
    view7f0900ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // Cancel and close are separate views, each with its own listener calling toggleBookmark, so
    // unbind detaches both.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'toggleBookmark'");
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleBookmark();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeButton, "method 'toggleBookmark'");
    view7f0900f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleBookmark();
      }
    });
  }

  @Override
  public void unbind() {
    AddToBookmarkActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.commentEditText = null;
    target.restaurantName = null;
    target.view = null;
    target.removeButton = null;

    ((TextView) view7f0900f5).removeTextChangedListener(view7f0900f5TextWatcher);
    // The watcher is removed from the EditText before its reference is dropped; only the removal
    // stops it from calling into the activity.
    view7f0900f5TextWatcher = null;
    view7f0900f5 = null;
    view7f0902e2.setOnClickListener(null);
    view7f0902e2 = null;
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f0900f0.setOnClickListener(null);
    view7f0900f0 = null;
  }
}
