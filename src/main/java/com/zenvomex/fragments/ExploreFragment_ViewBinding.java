package com.zenvomex.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.zenvomex.customs.DelayAutoCompleteTextView;
import com.zenvomex.customs.LeftDrawer;

/**
 * Binds ExploreFragment views; every view given a listener is kept in a field so unbind can detach
 * exactly that listener.
 */
public class ExploreFragment_ViewBinding implements Unbinder {
    private ExploreFragment target;

    private View view2131296596;
    /**
     * The watcher instance is stored because removeTextChangedListener needs the same object that
     * was added.
     */
    private TextWatcher view2131296596TextWatcher;
    private View view2131296569;
    private View view2131296457;
    private View view2131297051;
    private View view2131296568;
    private View view2131296847;
    private View view2131296567;

    @UiThread
    public ExploreFragment_ViewBinding(final ExploreFragment target, View source) {
        this.target = target;

        View view;
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.leftDrawer = Utils.findRequiredViewAsType(source, R.id.leftDrawer, "field 'leftDrawer'", LeftDrawer.class);
        // One lookup serves both the field and the text watcher, so the view is cast once and
        // reused for the listener.
        view = Utils.findRequiredView(source, R.id.edtSearch, "field 'edtSearch' and method 'onSearchTextChanged'");
        target.edtSearch = Utils.castView(view, R.id.edtSearch, "field 'edtSearch'", DelayAutoCompleteTextView.class);
        view2131296596 = view;
        view2131296596TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                // Only afterTextChanged forwards; the other two callbacks stay empty, so the
                // fragment sees each edit once with the final text.
                target.onSearchTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(view2131296596TextWatcher);
        view = Utils.findRequiredView(source, R.id.dialogSearch_city, "field 'textSearchCityName' and method 'showCityDialog'");
        target.textSearchCityName = Utils.castView(view, R.id.dialogSearch_city, "field 'textSearchCityName'", TextView.class);
        view2131296569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showCityDialog();
            }
        });
        target.searchText = Utils.findRequiredViewAsType(source, R.id.btnSearch2, "field 'searchText'", TextView.class);
        target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.page_loading_container, "field 'loadingContainer'", RelativeLayout.class);
        // searchBtn is kept as a plain View, so no cast is needed.
        view = Utils.findRequiredView(source, R.id.btnSearch, "field 'searchBtn' and method 'doSearch'");
        target.searchBtn = view;
        view2131296457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doSearch();
            }
        });
        target.townText = Utils.findRequiredViewAsType(source, R.id.btnSearch3, "field 'townText'", TextView.class);
        target.addressTitle = Utils.findRequiredViewAsType(source, R.id.btnSearch4, "field 'addressTitle'", TextView.class);
        target.inTextview = Utils.findRequiredViewAsType(source, R.id.btnSearch5, "field 'inTextview'", TextView.class);
        // Both the search button and this layout call doSearch, so a tap on either starts the same
        // search.
        view = Utils.findRequiredView(source, R.id.searchBtnLay, "field 'searchLayout' and method 'doSearch'");
        target.searchLayout = view;
        view2131297051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doSearch();
            }
        });
        target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialogSeachCity_filter_cardView, "field 'filterRecyclerView'", RecyclerView.class);
        target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'historyRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.dialogSearch_cancel, "method 'openDrawer'");
        view2131296568 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openDrawer();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_voice, "method 'startVoice'");
        view2131296847 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startVoice();
            }
        });
        view = Utils.findRequiredView(source, R.id.dialogSearchTol, "method 'onClick'");
        view2131296567 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so onClick can tell which view fired.
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExploreFragment target = this.target;
        // Throws on a repeated unbind rather than hitting null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a throw midway still marks the binding as released.
        this.target = null;

        target.drawerLayout = null;
        target.leftDrawer = null;
        target.edtSearch = null;
        target.textSearchCityName = null;
        target.searchText = null;
        target.loadingContainer = null;
        target.searchBtn = null;
        target.townText = null;
        target.addressTitle = null;
        target.inTextview = null;
        target.searchLayout = null;
        target.filterRecyclerView = null;
        target.historyRecyclerView = null;

        ((TextView) view2131296596).removeTextChangedListener(view2131296596TextWatcher);
        view2131296596TextWatcher = null;
        view2131296596 = null;
        view2131296569.setOnClickListener(null);
        view2131296569 = null;
        view2131296457.setOnClickListener(null);
        view2131296457 = null;
        view2131297051.setOnClickListener(null);
        view2131297051 = null;
        view2131296568.setOnClickListener(null);
        view2131296568 = null;
        view2131296847.setOnClickListener(null);
        view2131296847 = null;
        view2131296567.setOnClickListener(null);
        view2131296567 = null;
    }
}
