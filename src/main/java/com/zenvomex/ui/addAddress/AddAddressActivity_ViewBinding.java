/*
 * Connects AddAddressActivity's @BindView fields and its @OnClick handler to the views in a given
 * hierarchy, and undoes this in unbind. The constructor looks up each view by id, filling seven
 * fields and giving seven more views a debouncing click listener that forwards to performClick. It
 * keeps its own references to the clicked views so that unbind can detach their listeners after
 * target is cleared.
 */
package com.zenvomex.ui.addAddress;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.zenvomex.ui.custom.UnselectableEditText;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which makes a second unbind throw.
   */
  private AddAddressActivity target;

  /**
   * The clickable views are held here because none of them is a field of AddAddressActivity.
   */
  private View actAddAddressBtnSelectMapView;

  private View actAddAddressCloseView;

  private View btnSaveView;

  private View txtTownRelView;

  private View frgRegisterDetailsSelectLocCancelView;

  private View frgRegisterDetailsSelectLocSelectView;

  private View frgRegisterDetailsSelectLocPinView;

  /**
   * For an activity the decor view covers the whole window, so every id in its content layout can
   * be found.
   */
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent, so a
    // layout missing a view fails at bind time, not on first use.
    target.mView = Utils.findRequiredView(source, R.id.lytContainer, "field 'mView'");
    // The AsType variant also casts, failing if the found view is of another type; edtAddress must
    // be an UnselectableEditText.
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", UnselectableEditText.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.txtTown = Utils.findRequiredViewAsType(source, R.id.txtTown, "field 'txtTown'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.act_AddAddress_title, "field 'title'", TextView.class);
    // relSelctMap must be bound before onCreate reads its BottomSheetBehavior, which the order in
    // the activity keeps.
    target.relSelctMap = Utils.findRequiredView(source, R.id.frg_register_details_select_loc_sheet, "field 'relSelctMap'");
    // For click-only views the description names the method, since there is no field; the local
    // view is reused for each.
    view = Utils.findRequiredView(source, R.id.actAddAddress_btnSelectMap, "method 'performClick'");
    actAddAddressBtnSelectMapView = view;
    // DebouncingOnClickListener ignores a click that follows another before the next frame, across
    // all its instances, so two near-simultaneous taps on different buttons run only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so performClick's switch on getId picks the action.
        target.performClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_AddAddress_close, "method 'performClick'");
    actAddAddressCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'performClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTownRel, "method 'performClick'");
    txtTownRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_register_details_select_loc_cancel, "method 'performClick'");
    frgRegisterDetailsSelectLocCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_register_details_select_loc_select, "method 'performClick'");
    frgRegisterDetailsSelectLocSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performClick(p0);
      }
    });
    // The pin and the select button reach the same case in performClick, so tapping either takes
    // the camera centre.
    view = Utils.findRequiredView(source, R.id.frg_register_details_select_loc_pin, "method 'performClick'");
    frgRegisterDetailsSelectLocPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // Calling unbind twice throws rather than nulling already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields from the activity gives a NullPointerException.
    target.mView = null;
    target.edtAddress = null;
    target.edtTitle = null;
    target.edtPhone = null;
    target.txtTown = null;
    target.title = null;
    target.relSelctMap = null;

    // Each anonymous listener holds the activity, so it is detached before the reference is
    // dropped; otherwise the view would keep the activity reachable.
    actAddAddressBtnSelectMapView.setOnClickListener(null);
    actAddAddressBtnSelectMapView = null;
    actAddAddressCloseView.setOnClickListener(null);
    actAddAddressCloseView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    txtTownRelView.setOnClickListener(null);
    txtTownRelView = null;
    frgRegisterDetailsSelectLocCancelView.setOnClickListener(null);
    frgRegisterDetailsSelectLocCancelView = null;
    frgRegisterDetailsSelectLocSelectView.setOnClickListener(null);
    frgRegisterDetailsSelectLocSelectView = null;
    frgRegisterDetailsSelectLocPinView.setOnClickListener(null);
    frgRegisterDetailsSelectLocPinView = null;
  }
}
