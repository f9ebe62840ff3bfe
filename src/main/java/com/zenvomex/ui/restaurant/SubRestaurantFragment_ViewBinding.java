/*
 * Binds SubRestaurantFragment's views inside a given root view. The constructor looks up the cover
 * image, the title and the recycler view by id, casts each one to its field type, and sends clicks
 * on the close button to destroy(). unbind() clears those references and the click listener, and
 * can be called only once.
 */
package com.zenvomex.ui.restaurant;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class SubRestaurantFragment_ViewBinding implements Unbinder {
  private SubRestaurantFragment target;

  private View view7f090132;

  public SubRestaurantFragment_ViewBinding(final SubRestaurantFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view has
    // another type. Each string names the field or method, for use in that error message.
    view = Utils.findRequiredView(source, R.id.imgCover, "field 'image'");
    target.image = Utils.castView(view, R.id.imgCover, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dialogFood_Text, "field 'title'");
    target.title = Utils.castView(view, R.id.dialogFood_Text, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.foodsRecyclerView, "field 'foodRecyclerView'");
    target.foodRecyclerView = Utils.castView(view, R.id.foodsRecyclerView, "field 'foodRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialogFood_Close, "method 'destroy'");
    view7f090132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.destroy();
      }
    });
  }

  @Override
  public void unbind() {
    SubRestaurantFragment target = this.target;
    // A second unbind() fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.foodRecyclerView = null;

    view7f090132.setOnClickListener(null);
    view7f090132 = null;
  }
}
