/*
 * Connects SelectTownDialog's annotated fields and handlers to views in its layout. The
 * constructor finds each required view by id and assigns the fields. It attaches debouncing click
 * listeners that call performClick for the location row and the cancel button, plus a TextWatcher
 * whose afterTextChanged calls searchText. The views and the watcher are kept so that unbind can
 * detach exactly those listeners and null the dialog's fields. unbind works once; a second call
 * throws because target has already been cleared.
 */
package com.zenvomex.ui.addAddress;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SelectTownDialog_ViewBinding implements Unbinder {
  private SelectTownDialog target;

  private View relMyLocationView;

  private View cancelView;

  private View edtSearchView;

  private TextWatcher edtSearchTextWatcher;

  public SelectTownDialog_ViewBinding(SelectTownDialog target) {
    // This form searches the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectTownDialog_ViewBinding(final SelectTownDialog target, View source) {
    this.target = target;

    target.txtMyLocation = Utils.findRequiredViewAsType(source, R.id.town_Title, "field 'txtMyLocation'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.townMyLocation, "field 'relMyLocation' and method 'performClick'");
    target.relMyLocation = Utils.castView(view, R.id.townMyLocation, "field 'relMyLocation'", RelativeLayout.class);
    relMyLocationView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on the row starts
    // detection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performClick(p0);
      }
    });
    target.imgMyLocation = Utils.findRequiredViewAsType(source, R.id.townMyLocation_Icon, "field 'imgMyLocation'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.townRecyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialogCity_cancel, "method 'performClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtSearch, "method 'searchText'");
    edtSearchView = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback declared on
    // searchText.
    edtSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.searchText(p0);
      }
    };
    ((TextView) view).addTextChangedListener(edtSearchTextWatcher);
  }

  @Override
  public void unbind() {
    SelectTownDialog target = this.target;
    // Clearing target first makes a repeated unbind fail immediately instead of detaching the
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMyLocation = null;
    target.relMyLocation = null;
    target.imgMyLocation = null;
    target.recyclerView = null;

    relMyLocationView.setOnClickListener(null);
    relMyLocationView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    ((TextView) edtSearchView).removeTextChangedListener(edtSearchTextWatcher);
    edtSearchTextWatcher = null;
    edtSearchView = null;
  }
}
