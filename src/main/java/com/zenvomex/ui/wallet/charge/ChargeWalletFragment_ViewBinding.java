/*
 * Connects a ChargeWalletFragment to its layout. The constructor looks up each view by id, stores
 * the four credit toggles and the amount field on the fragment, and routes clicks and text edits
 * to fragment methods. Each view that gets a listener is also kept in a field here so that unbind
 * can detach exactly those listeners. unbind may run once per binding: it clears the fragment's
 * view fields, then removes every listener it added.
 */
package com.zenvomex.ui.wallet.charge;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class ChargeWalletFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ChargeWalletFragment target;

  private View view7f0900ff;

  private View view7f090101;

  private View view7f090102;

  private View view7f090100;

  private View view7f090155;

  /**
   * Kept so the same watcher instance can be passed to removeTextChangedListener during unbind.
   */
  private TextWatcher view7f090155TextWatcher;

  private View view7f0901a9;

  private View view7f0900bf;

  public ChargeWalletFragment_ViewBinding(final ChargeWalletFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that includes the description string if the id is
    // absent from source.
    view = Utils.findRequiredView(source, R.id.credit10, "field 'credit10' and method 'toggleCreditAmount'");
    target.credit10 = Utils.castView(view, R.id.credit10, "field 'credit10'", ToggleButton.class);
    view7f0900ff = view;
    // All four credit toggles call the same toggleCreditAmount and pass the clicked view, so the
    // fragment tells them apart by that view. The debouncing listener drops a click that comes too
    // soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleCreditAmount(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.credit20, "field 'credit20' and method 'toggleCreditAmount'");
    target.credit20 = Utils.castView(view, R.id.credit20, "field 'credit20'", ToggleButton.class);
    view7f090101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleCreditAmount(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.credit50, "field 'credit50' and method 'toggleCreditAmount'");
    target.credit50 = Utils.castView(view, R.id.credit50, "field 'credit50'", ToggleButton.class);
    view7f090102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleCreditAmount(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.credit100, "field 'credit100' and method 'toggleCreditAmount'");
    target.credit100 = Utils.castView(view, R.id.credit100, "field 'credit100'", ToggleButton.class);
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleCreditAmount(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtCode, "field 'creditEditText' and method 'textChange'");
    target.creditEditText = Utils.castView(view, R.id.edtCode, "field 'creditEditText'", EditText.class);
    view7f090155 = view;
    // Only afterTextChanged forwards to the fragment, handing textChange the whole Editable after
    // each edit.
    view7f090155TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.textChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090155TextWatcher);
    // The back and submit views are not stored on the fragment; they are held only here so their
    // listeners can be cleared.
    view = Utils.findRequiredView(source, R.id.frgRest_back, "method 'close'");
    view7f0901a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'submitCharge'");
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitCharge();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the target into a local and nulling the field before any other step makes a second
    // unbind throw instead of touching the views again.
    ChargeWalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.credit10 = null;
    target.credit20 = null;
    target.credit50 = null;
    target.credit100 = null;
    target.creditEditText = null;

    // Each click listener and the text watcher are removed so the views stop calling back into the
    // fragment.
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
    view7f090101.setOnClickListener(null);
    view7f090101 = null;
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
    ((TextView) view7f090155).removeTextChangedListener(view7f090155TextWatcher);
    view7f090155TextWatcher = null;
    view7f090155 = null;
    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
  }
}
