/*
 * Drawer panel that inflates its own layout containing a tab bar and a pager. It reads the filter
 * list from the FiltersObserver singleton at construction and links the tabs to the pager. The
 * host must then call setupViewPager with a fragment manager to create the sort and filter pages
 * from that one shared list. Until then the public fragment fields are null.
 */
package com.zenvomex.ui.custom;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenvomex.R;
import com.zenvomex.data.domain.Filter;
import com.zenvomex.data.viewModels.FiltersObserver;
import com.zenvomex.ui.filter_sort.FilterFragment;
import com.zenvomex.ui.filter_sort.SortFragment;
import com.zenvomex.utils.FontUtils;

import java.util.ArrayList;

public class LeftDrawer extends LinearLayout {

    private final Context context;
    private ArrayList<Filter> filters;
    private ViewPager viewPager;
    private TabLayout tabLayout;


    public FilterFragment filterFragment;
    public SortFragment sortFragment;



    public LeftDrawer(Context context) {
        super(context);
        this.context=context;
        initialize();
    }

    public LeftDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initialize();
    }

    public LeftDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initialize();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LeftDrawer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
        initialize();
    }


    private void initialize(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.drawer_left, this, true);

        //lists of filters are available now
        filters= FiltersObserver.getInstance().getFilters();

        viewPager= (ViewPager) findViewById(R.id.container);
        tabLayout= (TabLayout) findViewById(R.id.tabs);

        setUpTabs();
    }

    private void setUpTabs() {
        // Linking before an adapter exists is allowed; the tab bar fills itself with the page
        // titles once setupViewPager sets the adapter.
        tabLayout.setupWithViewPager(viewPager);
    }



    public void setupViewPager(FragmentManager supportFragmentManager,Activity activity) {
        // Returns early once an adapter is set, so repeated calls don't build a second pair of
        // fragments or replace the public fields.
        if (viewPager.getAdapter()!=null)return;

        SectionsPagerAdapter adapter = new SectionsPagerAdapter(supportFragmentManager);

        // Both fragments receive the same filters list fetched at construction, in tab order: sort
        // at index 0, then filter at index 1.
        sortFragment = SortFragment.instance(filters);
        adapter.addFragment(sortFragment, context.getString(R.string.sort));


        filterFragment = FilterFragment.instance(filters);
        adapter.addFragment(filterFragment, context.getString(R.string.filter));


        viewPager.setAdapter(adapter);
        // Opens on the filter tab.
        viewPager.setCurrentItem(1);

        // Fonts are changed only after the adapter is set, because the tab views exist only once
        // the pager has populated the tab bar.
        FontUtils.changeTabsFont(tabLayout,activity);

    }
}
