/*
 * Binds the fragment's views. It assigns recyclerView and ostansSpinner, sends taps on the
 * all-towns wrapper to allTownClickListner through a debouncing listener, and forwards each
 * afterTextChanged of the search field to updateTownsList. The views that carry listeners are kept
 * in fields so unbind() can detach exactly what was attached, and unbind() may run only once.
 */
package com.zenvomex.ui.selectLocation.selectTown.area;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SelectTownFragment_ViewBinding implements Unbinder {
  private SelectTownFragment target;

  private View view7f0900a2;

  private View view7f09015a;

  private TextWatcher view7f09015aTextWatcher;

  @UiThread
  public SelectTownFragment_ViewBinding(final SelectTownFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the view is missing or is not of the given class, so layout mismatches
    // show up at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.townRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ostansSpinner = Utils.findRequiredViewAsType(source, R.id.statesSpinner, "field 'ostansSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.allTownsWrapper, "method 'allTownClickListner'");
    view7f0900a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allTownClickListner();
      }
    });
    view = Utils.findRequiredView(source, R.id.edtSearch, "method 'updateTownsList'");
    view7f09015a = view;
    // Only afterTextChanged is forwarded, matching the AFTER_TEXT_CHANGED callback declared on the
    // fragment; the other two callbacks do nothing.
    view7f09015aTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.updateTownsList(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f09015aTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTownFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ostansSpinner = null;

    // Listeners are removed before the fields are nulled, because these stored references are the
    // only handle for detaching them.
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
    ((TextView) view7f09015a).removeTextChangedListener(view7f09015aTextWatcher);
    view7f09015aTextWatcher = null;
    view7f09015a = null;
  }
}
