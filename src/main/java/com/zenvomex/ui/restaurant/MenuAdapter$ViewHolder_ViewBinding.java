/*
 * Binds the menu row holder's view fields by looking each one up by id in the row's root view, and
 * clears them again on unbind. One holder class serves both the food row and the category title
 * layout, so every lookup tolerates a missing view and leaves that field null. The binding keeps
 * the holder reference until unbind, which nulls it first so that a second call fails.
 */
package com.zenvomex.ui.restaurant;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class MenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the same holder's fields; it is null once unbind has run, which is
   * what the guard in unbind checks.
   */
  private MenuAdapter.ViewHolder target;

  @UiThread
  public MenuAdapter$ViewHolder_ViewBinding(MenuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each optional lookup returns null when the id is absent from source and casts the found view
    // to the given class. The quoted text names the field in the error raised when the view exists
    // with another type.
    target.txtTitle = Utils.findOptionalViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The category heading field takes the view whose id is textView.
    target.catTitle = Utils.findOptionalViewAsType(source, R.id.textView, "field 'catTitle'", TextView.class);
    target.txtIngredient = Utils.findOptionalViewAsType(source, R.id.txtIngredient, "field 'txtIngredient'", TextView.class);
    // Fields typed as plain View need no cast, so they use findViewById directly, which likewise
    // yields null when the id is missing.
    target.bottomSectionWrapper = source.findViewById(R.id.titleLayout);
    target.txtQuantity = Utils.findOptionalViewAsType(source, R.id.rowMenu_textCount, "field 'txtQuantity'", TextView.class);
    target.txtPrice = Utils.findOptionalViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.imgCover = Utils.findOptionalViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    target.layoutAddToBasket = Utils.findOptionalViewAsType(source, R.id.addContainerLayout, "field 'layoutAddToBasket'", FrameLayout.class);
    target.btnIncrease = Utils.findOptionalViewAsType(source, R.id.rowMenu_btnIncrease, "field 'btnIncrease'", TextView.class);
    target.btnDecrease = Utils.findOptionalViewAsType(source, R.id.rowMenu_btnRemove, "field 'btnDecrease'", TextView.class);
    target.btnAdd = Utils.findOptionalViewAsType(source, R.id.btnAdd, "field 'btnAdd'", TextView.class);
    target.notAvailable = Utils.findOptionalViewAsType(source, R.id.rowMenu_NatAvailAble, "field 'notAvailable'", TextView.class);
    target.imgSubCat = source.findViewById(R.id.rowMenu_lay_showSub);
    target.holderTagFood = Utils.findOptionalViewAsType(source, R.id.MenuRow_holderTag, "field 'holderTagFood'", RelativeLayout.class);
    target.container = Utils.findOptionalViewAsType(source, R.id.rowMenu_lay_containt, "field 'container'", RelativeLayout.class);
    target.border = source.findViewById(R.id.rowMenu_lay_border);
    target.baseView = Utils.findOptionalViewAsType(source, R.id.card_view, "field 'baseView'", RelativeLayout.class);
    target.discountPercent = Utils.findOptionalViewAsType(source, R.id.rowRestaurant_discountText, "field 'discountPercent'", TextView.class);
    target.discountPrice = Utils.findOptionalViewAsType(source, R.id.txtDiscountPrice, "field 'discountPrice'", TextView.class);
    target.subCatCount = Utils.findOptionalViewAsType(source, R.id.rowMenu_subCount, "field 'subCatCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes the guard above trip on any later call.
    this.target = null;

    // Nulling each view field drops the holder's references to the row's views.
    target.txtTitle = null;
    target.catTitle = null;
    target.txtIngredient = null;
    target.bottomSectionWrapper = null;
    target.txtQuantity = null;
    target.txtPrice = null;
    target.imgCover = null;
    target.layoutAddToBasket = null;
    target.btnIncrease = null;
    target.btnDecrease = null;
    target.btnAdd = null;
    target.notAvailable = null;
    target.imgSubCat = null;
    target.holderTagFood = null;
    target.container = null;
    target.border = null;
    target.baseView = null;
    target.discountPercent = null;
    target.discountPrice = null;
    target.subCatCount = null;
  }
}
