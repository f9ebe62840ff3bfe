/*
 * Binds the basket screen's views to fields of a BasketFragment, routes five clickable views to
 * its handler methods, and undoes all of it in unbind. The constructor looks each view up by id
 * under the given root and stores it on the fragment. It keeps a private reference to every view
 * that got a click listener, so unbind can detach that listener later. unbind may run only once: a
 * second call throws because the target has already been cleared.
 */
package com.zenvomex.ui.basket;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;

public class BasketFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private BasketFragment target;

    /**
     * Pay button, kept only so its click listener can be removed in unbind.
     */
    private View view7f0900c6;

    private View view7f0901a2;

    private View view7f0903ac;

    private View view7f09019c;

    private View view7f0901dd;

    /**
     * source must be the inflated root that contains every id used below; findRequiredView throws
     * if one is missing, and the message names the field or method that needed it.
     */
    public BasketFragment_ViewBinding(final BasketFragment target, View source) {
        this.target = target;

        View view;
        // One view backs both the btnStartOrder field and the startOrderButton handler, so it is
        // looked up once and then cast to Button.
        view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnStartOrder' and method 'startOrderButton'");
        target.btnStartOrder = Utils.castView(view, R.id.btnPay, "field 'btnStartOrder'", Button.class);
        view7f0900c6 = view;
        // DebouncingOnClickListener drops a click that arrives while another is being handled, so
        // a fast double tap starts one order, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startOrderButton(p0);
            }
        });
        target.txtResturantName = Utils.findRequiredViewAsType(source, R.id.txtResturantName, "field 'txtResturantName'", TextView.class);
        target.relEmptyBasket = Utils.findRequiredViewAsType(source, R.id.frg_basket_emptyView, "field 'relEmptyBasket'", RelativeLayout.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.frg_cart_swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.textError = Utils.findRequiredViewAsType(source, R.id.frg_cart_errorTitle, "field 'textError'", TextView.class);
        target.relError = Utils.findRequiredViewAsType(source, R.id.frgCart_errorRel, "field 'relError'", RelativeLayout.class);
        target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.frgCart_removeAll, "field 'removeAll' and method 'showRemoveDialog'");
        target.removeAll = Utils.castView(view, R.id.frgCart_removeAll, "field 'removeAll'", TextView.class);
        view7f0901a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showRemoveDialog();
            }
        });
        // progressBar is bound as a plain View, so no type cast is applied.
        target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.placeHolder = Utils.findRequiredViewAsType(source, R.id.frgBasket_emptyIcon, "field 'placeHolder'", ImageView.class);
        target.resturantsRecyclerView = Utils.findRequiredViewAsType(source, R.id.cartRecyclerView, "field 'resturantsRecyclerView'", RecyclerView.class);
        // Views bound only for a click handler have no fragment field; the private field is the
        // only reference left for unbind.
        view = Utils.findRequiredView(source, R.id.txtResturantMenu, "method 'viewMenu'");
        view7f0903ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewMenu();
            }
        });
        view = Utils.findRequiredView(source, R.id.frgCart_Empty_btn, "method 'startShopping'");
        view7f09019c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startShopping();
            }
        });
        view = Utils.findRequiredView(source, R.id.frg_cart_restaurant_title, "method 'showRestaurant'");
        view7f0901dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showRestaurant();
            }
        });
    }

    @Override
    public void unbind() {
        BasketFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a later unbind call throw instead of nulling
        // the fields a second time.
        this.target = null;

        target.btnStartOrder = null;
        target.txtResturantName = null;
        target.relEmptyBasket = null;
        target.swipeRefresh = null;
        target.textError = null;
        target.relError = null;
        target.txtTotalPrice = null;
        target.removeAll = null;
        target.progressBar = null;
        target.placeHolder = null;
        target.resturantsRecyclerView = null;

        // Each listener captures the fragment, so detaching it stops the view from keeping the
        // fragment reachable.
        view7f0900c6.setOnClickListener(null);
        view7f0900c6 = null;
        view7f0901a2.setOnClickListener(null);
        view7f0901a2 = null;
        view7f0903ac.setOnClickListener(null);
        view7f0903ac = null;
        view7f09019c.setOnClickListener(null);
        view7f09019c = null;
        view7f0901dd.setOnClickListener(null);
        view7f0901dd = null;
    }
}
