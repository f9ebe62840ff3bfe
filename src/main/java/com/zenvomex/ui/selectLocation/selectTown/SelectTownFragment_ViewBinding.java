/*
 * Connects SelectTownFragment to its inflated layout. The constructor looks up each required view
 * by id, assigns it to the fragment's fields, and attaches click and text listeners that call the
 * fragment's handlers. It keeps the views that carry listeners so that unbind can detach those
 * listeners and null every field. unbind may run only once.
 */
package com.zenvomex.ui.selectLocation.selectTown;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SelectTownFragment_ViewBinding implements Unbinder {
  private SelectTownFragment target;

  /**
   * These three fields keep the views that carry listeners: the location row, the all-districts
   * view and the search text view, under their numeric names as they stand. The watcher is kept so
   * that the same instance can be removed later.
   */
  private View view2131297117;

  private View view2131296421;

  private View view2131296576;

  private TextWatcher view2131296576TextWatcher;

  public SelectTownFragment_ViewBinding(final SelectTownFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is missing from the layout or the view has another
    // type, so the layout has to contain all of these ids.
    target.txtMyLocation = Utils.findRequiredViewAsType(source, R.id.test_checkbox_app_button_tint, "field 'txtMyLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tag_unhandled_key_listeners, "field 'relMyLocation' and method 'findMyLocation'");
    target.relMyLocation = Utils.castView(view, R.id.tag_unhandled_key_listeners, "field 'relMyLocation'", RelativeLayout.class);
    view2131297117 = view;
    // A debouncing listener drops a rapid repeat click before it reaches the fragment handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.findMyLocation();
      }
    });
    target.imgMyLocation = Utils.findRequiredViewAsType(source, R.id.terrain, "field 'imgMyLocation'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.test_checkbox_android_button_tint, "field 'recyclerView'", RecyclerView.class);
    target.ostansSpinner = Utils.findRequiredViewAsType(source, R.id.settings, "field 'ostansSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.always, "method 'allTownClickListner'");
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allTownClickListner();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogSearchTol, "method 'updateTownsList'");
    view2131296576 = view;
    // Only afterTextChanged forwards to the fragment, matching the AFTER_TEXT_CHANGED callback
    // that updateTownsList asks for.
    view2131296576TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.updateTownsList(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296576TextWatcher);
  }

  @Override
  public void unbind() {
    SelectTownFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw IllegalStateException instead of
    // running twice.
    this.target = null;

    target.txtMyLocation = null;
    target.relMyLocation = null;
    target.imgMyLocation = null;
    target.recyclerView = null;
    target.ostansSpinner = null;

    view2131297117.setOnClickListener(null);
    view2131297117 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    ((TextView) view2131296576).removeTextChangedListener(view2131296576TextWatcher);
    view2131296576TextWatcher = null;
    view2131296576 = null;
  }
}
