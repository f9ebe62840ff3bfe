/*
 * Connects a NoteFragment to its inflated layout. The constructor looks up the required EditText,
 * stores it in textNote and attaches a TextWatcher that forwards only afterTextChanged to
 * updateCartText. unbind reverses each step, detaching the watcher and clearing the references so
 * the fragment no longer holds the view.
 */
package com.zenvomex.ui.order.desc;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class NoteFragment_ViewBinding implements Unbinder {
  private NoteFragment target;

  private View view2131296735;

  private TextWatcher view2131296735TextWatcher;

  public NoteFragment_ViewBinding(final NoteFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description names both the field
    // and the method for that error message.
    view = Utils.findRequiredView(source, R.id.frg_desc_edittext, "field 'textNote' and method 'updateCartText'");
    target.textNote = Utils.castView(view, R.id.frg_desc_edittext, "field 'textNote'", EditText.class);
    view2131296735 = view;
    // The two earlier callbacks are empty, so only the completed edit reaches the fragment.
    view2131296735TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
        target.updateCartText(p1);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296735TextWatcher);
  }

  @Override
  public void unbind() {
    NoteFragment target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is cleared and the watcher is removed, so later edits to a view that outlives the
    // binding no longer call updateCartText.
    target.textNote = null;

    ((TextView) view2131296735).removeTextChangedListener(view2131296735TextWatcher);
    view2131296735TextWatcher = null;
    view2131296735 = null;
  }
}
