/*
 * Binds an ExploreFragment to its layout. The constructor finds each required view, stores most of
 * them on the fragment, and wires debounced clicks. The city label opens the city dialog, and two
 * search views both call doSearch. The location label passes the clicked view to onClick, and the
 * time, drawer and voice buttons each call their own method. The search box gets a text watcher
 * that forwards each finished edit to onSearchTextChanged. unbind nulls fourteen fragment fields,
 * removes every listener and the watcher through the views held here, and throws if called twice.
 */
package com.zenvomex.ui.explore;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvomex.R;
import com.zenvomex.ui.custom.DelayAutoCompleteTextView;
import com.zenvomex.ui.custom.LeftDrawer;

public class ExploreFragment_ViewBinding implements Unbinder {
    private ExploreFragment target;

    private View view2131296579;
    /**
     * The search view and its watcher are both kept, because removing a TextWatcher takes the same
     * instance that was added.
     */
    private View viewEdtSearch;
    private TextWatcher viewEdtSearchTextWatcher;
    private View view2131296459;
    private View view2131297046;
    private View view2131296577;
    /**
     * The time, drawer-open and voice views are never stored on the fragment, so these fields are
     * unbind's only handle on them.
     */
    private View viewBtnTime;
    private View viewDrawerLayoutOpenLeft;
    private View viewSearchBtnVoice;

    @UiThread
    public ExploreFragment_ViewBinding(final ExploreFragment target, View source) {
        this.target = target;

        View view;
        target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialogSeachCity_filter_cardView, "field 'filterRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.dialogSearch_city, "field 'textSearchCityName' and method 'showCityDialog'");
        target.textSearchCityName = Utils.castView(view, R.id.dialogSearch_city, "field 'textSearchCityName'", TextView.class);
        view2131296579 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showCityDialog();
            }
        });
        target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'historyRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.edtSearch, "field 'edtSearch' and method 'onSearchTextChanged'");
        target.edtSearch = Utils.castView(view, R.id.edtSearch, "field 'edtSearch'", DelayAutoCompleteTextView.class);
        viewEdtSearch = view;
        // The first two callbacks do nothing; only afterTextChanged forwards the Editable, once
        // per change, after the text has been updated.
        viewEdtSearchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.onSearchTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(viewEdtSearchTextWatcher);
        // btnSearch and searchBtnLay both call doSearch, each through its own listener, so a tap
        // on either starts the same search.
        view = Utils.findRequiredView(source, R.id.btnSearch, "field 'searchBtn' and method 'doSearch'");
        target.searchBtn = view;
        view2131296459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doSearch();
            }
        });
        // btnSearch2 through btnSearch5 are stored as display fields with no click handling.
        target.searchText = Utils.findRequiredViewAsType(source, R.id.btnSearch2, "field 'searchText'", TextView.class);
        target.searchButtonLayout = Utils.findRequiredViewAsType(source, R.id.search_button_layout, "field 'searchButtonLayout'", LinearLayout.class);
        target.townText = Utils.findRequiredViewAsType(source, R.id.btnSearch3, "field 'townText'", TextView.class);
        target.addressTitle = Utils.findRequiredViewAsType(source, R.id.btnSearch4, "field 'addressTitle'", TextView.class);
        target.inTextview = Utils.findRequiredViewAsType(source, R.id.btnSearch5, "field 'inTextview'", TextView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.leftDrawer = Utils.findRequiredViewAsType(source, R.id.leftDrawer, "field 'leftDrawer'", LeftDrawer.class);
        view = Utils.findRequiredView(source, R.id.searchBtnLay, "field 'searchLayout' and method 'doSearch'");
        target.searchLayout = view;
        view2131297046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doSearch();
            }
        });
        // This is the only handler that passes the clicked view on, so onClick receives its
        // source.
        view = Utils.findRequiredView(source, R.id.dialogSearchTol, "field 'locationLabel' and method 'onClick'");
        target.locationLabel = view;
        view2131296577 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTime, "method 'openTimesDialog'");
        viewBtnTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openTimesDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.drawer_layout_openLeft, "method 'openDrawer'");
        viewDrawerLayoutOpenLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openDrawer();
            }
        });
        view = Utils.findRequiredView(source, R.id.search_btnVoice, "method 'startVoice'");
        viewSearchBtnVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startVoice();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExploreFragment target = this.target;
        // A null target means unbind already ran, so a repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterRecyclerView = null;
        target.textSearchCityName = null;
        target.historyRecyclerView = null;
        target.edtSearch = null;
        target.searchBtn = null;
        target.searchText = null;
        target.searchButtonLayout = null;
        target.townText = null;
        target.addressTitle = null;
        target.inTextview = null;
        target.drawerLayout = null;
        target.leftDrawer = null;
        target.searchLayout = null;
        target.locationLabel = null;

        view2131296579.setOnClickListener(null);
        view2131296579 = null;
        ((TextView) viewEdtSearch).removeTextChangedListener(viewEdtSearchTextWatcher);
        viewEdtSearchTextWatcher = null;
        viewEdtSearch = null;
        view2131296459.setOnClickListener(null);
        view2131296459 = null;
        view2131297046.setOnClickListener(null);
        view2131297046 = null;
        view2131296577.setOnClickListener(null);
        view2131296577 = null;
        viewBtnTime.setOnClickListener(null);
        viewBtnTime = null;
        viewDrawerLayoutOpenLeft.setOnClickListener(null);
        viewDrawerLayoutOpenLeft = null;
        viewSearchBtnVoice.setOnClickListener(null);
        viewSearchBtnVoice = null;
    }
}
