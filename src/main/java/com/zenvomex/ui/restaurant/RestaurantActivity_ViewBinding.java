/*
 * Looks up every view the restaurant screen uses inside a root view, stores each in a field of
 * RestaurantActivity, and wires click handlers on fourteen of them to the activity's methods. The
 * constructor does all lookups in one pass and throws as soon as a required view is missing or has
 * the wrong type. unbind reverses this: it clears the activity's fields, then detaches each
 * listener through the view references kept here. Both steps share the target field, which is
 * non-null only between construction and the first unbind, so binding must happen before the
 * activity reads its fields, and unbind may be called only once.
 */
package com.zenvomex.ui.restaurant;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.zenvomex.ui.custom.searchliveo.SearchLiveo;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import xyz.hanks.library.bang.SmallBangView;

public class RestaurantActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private RestaurantActivity target;

  /**
   * Basket button (R.id.basketFab), kept only so unbind can remove its click listener; the view
   * fields below serve the same purpose for their own views.
   */
  private View view7f0900a5;

  /**
   * R.id.frgRest_icon, routed to startInfoActivityOnInfoFragment.
   */
  private View view7f0901a6;

  /**
   * R.id.frgRest_name, also routed to startInfoActivityOnInfoFragment.
   */
  private View view7f0901aa;

  /**
   * R.id.frgRest_name_2, routed to expandToolbar.
   */
  private View view7f0901ab;

  /**
   * R.id.frgRest_shortDesc, routed to startInfoActivityOnInfoFragment.
   */
  private View view7f0901ad;

  /**
   * R.id.frgRest_shortDesc_2, routed to expandToolbar.
   */
  private View view7f0901ae;

  /**
   * R.id.frgRest_share, routed to startShareIntent.
   */
  private View view7f0901ac;

  /**
   * R.id.ratingLayout, routed to openInfoActivityInComments.
   */
  private View view7f0902de;

  /**
   * R.id.frgRest_address_rel, routed to startInfoActivityOnInfoFragment.
   */
  private View view7f0901a0;

  /**
   * R.id.frgRest_back, routed to goBack.
   */
  private View view7f0901a1;

  /**
   * R.id.bookmarkButton, routed to bookmarkRestaurant.
   */
  private View view7f0900ab;

  /**
   * R.id.note_layout, the second view routed to bookmarkRestaurant.
   */
  private View view7f0902a7;

  /**
   * R.id.search, routed to openSearch.
   */
  private View view7f09031a;

  /**
   * R.id.moreInfoLayout, routed to startInfoActivityOnInfoFragment.
   */
  private View view7f090297;

  /**
   * Binds against the window's decor view, so lookups search the whole window. It must run after
   * the activity's content view is set, or the required lookups throw.
   */
  @UiThread
  public RestaurantActivity_ViewBinding(RestaurantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view. target is final so the anonymous listeners below can call it, and each
   * listener keeps a reference to the activity until unbind removes it.
   */
  @UiThread
  public RestaurantActivity_ViewBinding(final RestaurantActivity target, View source) {
    // Stored before any lookup; if a lookup throws, the constructor never returns, so no
    // half-built binder can reach unbind.
    this.target = target;

    // Scratch reference reused for each view that also gets a listener: the view is found untyped,
    // cast for the activity's field, then kept in one of the view fields above.
    View view;
    target.foodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.foodsRecyclerView, "field 'foodsRecyclerView'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The description string goes into the error message if the view is missing, and names both
    // the field and the click method bound to it.
    view = Utils.findRequiredView(source, R.id.basketFab, "field 'fab' and method 'goToBasket'");
    // The type is checked separately, so the untyped reference can be kept for unbind while the
    // activity receives a FloatingActionButton.
    target.fab = Utils.castView(view, R.id.basketFab, "field 'fab'", FloatingActionButton.class);
    view7f0900a5 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before clicks are re-enabled on
    // the main thread, so a fast double tap calls goToBasket once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToBasket();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.menu_tab, "field 'tabLayout'", TabLayout.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    target.relTopContainer = Utils.findRequiredViewAsType(source, R.id.main_framelayout_title, "field 'relTopContainer'", RelativeLayout.class);
    target.relLogoContainer = Utils.findRequiredViewAsType(source, R.id.frgRest_icon_container, "field 'relLogoContainer'", RelativeLayout.class);
    // No type check here: relDecContainer is bound as a plain View, as are resStatusCircle,
    // relToolbarContainer, deliveryLayout, statusLayout, noResult and searchCollaps.
    target.relDecContainer = Utils.findRequiredView(source, R.id.frgRest_mian_rel_container, "field 'relDecContainer'");
    target.backgroundLogo = Utils.findRequiredViewAsType(source, R.id.frgRest_icon_holder, "field 'backgroundLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.frgRest_icon, "field 'resLogo' and method 'startInfoActivityOnInfoFragment'");
    target.resLogo = Utils.castView(view, R.id.frgRest_icon, "field 'resLogo'", ImageView.class);
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startInfoActivityOnInfoFragment();
      }
    });
    // Logo, name, short address, address row and more-info row all lead to
    // startInfoActivityOnInfoFragment, each through its own listener instance.
    view = Utils.findRequiredView(source, R.id.frgRest_name, "field 'resName' and method 'startInfoActivityOnInfoFragment'");
    target.resName = Utils.castView(view, R.id.frgRest_name, "field 'resName'", TextView.class);
    view7f0901aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startInfoActivityOnInfoFragment();
      }
    });
    // The _2 name and short-address views call expandToolbar instead of
    // startInfoActivityOnInfoFragment.
    view = Utils.findRequiredView(source, R.id.frgRest_name_2, "field 'upperResName' and method 'expandToolbar'");
    target.upperResName = Utils.castView(view, R.id.frgRest_name_2, "field 'upperResName'", TextView.class);
    view7f0901ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.expandToolbar();
      }
    });
    view = Utils.findRequiredView(source, R.id.frgRest_shortDesc, "field 'resSmallAddress' and method 'startInfoActivityOnInfoFragment'");
    target.resSmallAddress = Utils.castView(view, R.id.frgRest_shortDesc, "field 'resSmallAddress'", TextView.class);
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startInfoActivityOnInfoFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.frgRest_shortDesc_2, "field 'resSmallAddress_2' and method 'expandToolbar'");
    target.resSmallAddress_2 = Utils.castView(view, R.id.frgRest_shortDesc_2, "field 'resSmallAddress_2'", TextView.class);
    view7f0901ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.expandToolbar();
      }
    });
    target.resLargeAddress = Utils.findRequiredViewAsType(source, R.id.frgRest_address, "field 'resLargeAddress'", TextView.class);
    target.resStatus = Utils.findRequiredViewAsType(source, R.id.frgRest_detail_Status, "field 'resStatus'", TextView.class);
    target.resStatusCircle = Utils.findRequiredView(source, R.id.frgRest_detail_StatusCircle, "field 'resStatusCircle'");
    target.resPercentage = Utils.findRequiredViewAsType(source, R.id.frgRest_detail_percent, "field 'resPercentage'", TextView.class);
    target.relCover = Utils.findRequiredViewAsType(source, R.id.CoverRel, "field 'relCover'", RelativeLayout.class);
    target.relToolbarContainer = Utils.findRequiredView(source, R.id.frgRest_toolbar_rel_container, "field 'relToolbarContainer'");
    view = Utils.findRequiredView(source, R.id.frgRest_share, "field 'share' and method 'startShareIntent'");
    target.share = Utils.castView(view, R.id.frgRest_share, "field 'share'", TextView.class);
    view7f0901ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startShareIntent();
      }
    });
    target.raters = Utils.findRequiredViewAsType(source, R.id.allRatersText, "field 'raters'", TextView.class);
    // Stored as a plain View without castView, so no type is checked. The same holds for
    // addressLayout, back, noteLayout, searchButton and moreInfoLayout.
    view = Utils.findRequiredView(source, R.id.ratingLayout, "field 'ratingLayout' and method 'openInfoActivityInComments'");
    target.ratingLayout = view;
    view7f0902de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openInfoActivityInComments();
      }
    });
    target.overalRate = Utils.findRequiredViewAsType(source, R.id.overalRate, "field 'overalRate'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.deliveryTimeText, "field 'deliveryTime'", TextView.class);
    target.deliveryPrice = Utils.findRequiredViewAsType(source, R.id.deliveryPriceText, "field 'deliveryPrice'", TextView.class);
    target.deliveryLayout = Utils.findRequiredView(source, R.id.deliveryLayout, "field 'deliveryLayout'");
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.frgRest_address_rel, "field 'addressLayout' and method 'startInfoActivityOnInfoFragment'");
    target.addressLayout = view;
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startInfoActivityOnInfoFragment();
      }
    });
    target.statusLayout = Utils.findRequiredView(source, R.id.statusLayout, "field 'statusLayout'");
    view = Utils.findRequiredView(source, R.id.frgRest_back, "field 'back' and method 'goBack'");
    target.back = view;
    view7f0901a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goBack();
      }
    });
    // Both bookmarkButton and note_layout call bookmarkRestaurant, so a tap on either triggers the
    // same action.
    view = Utils.findRequiredView(source, R.id.bookmarkButton, "field 'bookmarkButton' and method 'bookmarkRestaurant'");
    target.bookmarkButton = Utils.castView(view, R.id.bookmarkButton, "field 'bookmarkButton'", TextView.class);
    view7f0900ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bookmarkRestaurant();
      }
    });
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.commentText, "field 'commentTextView'", TextView.class);
    target.bookmarkHeart = Utils.findRequiredViewAsType(source, R.id.like_heart, "field 'bookmarkHeart'", SmallBangView.class);
    view = Utils.findRequiredView(source, R.id.note_layout, "field 'noteLayout' and method 'bookmarkRestaurant'");
    target.noteLayout = view;
    view7f0902a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bookmarkRestaurant();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'searchButton' and method 'openSearch'");
    target.searchButton = view;
    view7f09031a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.moreInfoLayout, "field 'moreInfoLayout' and method 'startInfoActivityOnInfoFragment'");
    target.moreInfoLayout = view;
    view7f090297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startInfoActivityOnInfoFragment();
      }
    });
    // searchLiveo must be a SearchLiveo, or the type check throws during binding.
    target.searchLiveo = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchLiveo'", SearchLiveo.class);
    target.noResult = Utils.findRequiredView(source, R.id.noResult, "field 'noResult'");
    target.searchCollaps = Utils.findRequiredView(source, R.id.search_collaps, "field 'searchCollaps'");
  }

  /**
   * Subclasses that override unbind must call this version. The activity's view fields are cleared
   * first, then the listeners, so after it returns neither side refers to the other.
   */
  @Override
  @CallSuper
  public void unbind() {
    RestaurantActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target is already null after
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binder no longer holds the activity.
    this.target = null;

    // After this, any read of these fields in the activity sees null rather than a stale view.
    target.foodsRecyclerView = null;
    target.viewPager = null;
    target.fab = null;
    target.tabLayout = null;
    target.imgCover = null;
    target.relTopContainer = null;
    target.relLogoContainer = null;
    target.relDecContainer = null;
    target.backgroundLogo = null;
    target.resLogo = null;
    target.resName = null;
    target.upperResName = null;
    target.resSmallAddress = null;
    target.resSmallAddress_2 = null;
    target.resLargeAddress = null;
    target.resStatus = null;
    target.resStatusCircle = null;
    target.resPercentage = null;
    target.relCover = null;
    target.relToolbarContainer = null;
    target.share = null;
    target.raters = null;
    target.ratingLayout = null;
    target.overalRate = null;
    target.ratingBar = null;
    target.deliveryTime = null;
    target.deliveryPrice = null;
    target.deliveryLayout = null;
    target.appBar = null;
    target.addressLayout = null;
    target.statusLayout = null;
    target.back = null;
    target.bookmarkButton = null;
    target.commentTextView = null;
    target.bookmarkHeart = null;
    target.noteLayout = null;
    target.searchButton = null;
    target.moreInfoLayout = null;
    target.searchLiveo = null;
    target.noResult = null;
    target.searchCollaps = null;

    // Each listener captures target, so detaching the listeners removes the references these views
    // hold back to the activity. The view fields are non-null here because a completed constructor
    // assigned every one of them.
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
    view7f0901aa.setOnClickListener(null);
    view7f0901aa = null;
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0901ae.setOnClickListener(null);
    view7f0901ae = null;
    view7f0901ac.setOnClickListener(null);
    view7f0901ac = null;
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
    view7f09031a.setOnClickListener(null);
    view7f09031a = null;
    view7f090297.setOnClickListener(null);
    view7f090297 = null;
  }
}
