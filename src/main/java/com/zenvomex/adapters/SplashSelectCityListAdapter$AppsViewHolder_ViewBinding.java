/*
 * Looks up the title view of a city row inside the inflated row and stores it in the holder.
 * unbind clears it, and unbind may run only once per binding.
 */
package com.zenvomex.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SplashSelectCityListAdapter$AppsViewHolder_ViewBinding implements Unbinder {
  private SplashSelectCityListAdapter.AppsViewHolder target;

  @UiThread
  public SplashSelectCityListAdapter$AppsViewHolder_ViewBinding(
      SplashSelectCityListAdapter.AppsViewHolder target, View source) {
    this.target = target;

    // Fails at once if the row has no view with this id or the view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_list_splash_select_city_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashSelectCityListAdapter.AppsViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
