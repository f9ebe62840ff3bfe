/*
 * Binds and releases the four views of a HomeAdapter row holder: the constructor looks each one up
 * by id in the row's view and stores it in the holder's fields, and unbind sets those fields back
 * to null.
 */
package com.zenvomex.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class HomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ViewHolder target;

  public HomeAdapter$ViewHolder_ViewBinding(HomeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or, for typed lookups, the view has
    // another type; the quoted text names the field in that message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.lbl_section, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.wrapper_sections_restaurants, "field 'recyclerView'", RecyclerView.class);
    target.allList = Utils.findRequiredView(source, R.id.text_all, "field 'allList'");
    target.allSection = Utils.findRequiredView(source, R.id.all_section, "field 'allSection'");
  }

  @Override
  public void unbind() {
    HomeAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.recyclerView = null;
    target.allList = null;
    target.allSection = null;
  }
}
