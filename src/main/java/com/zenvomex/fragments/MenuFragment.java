/*
 * Shows the items of one menu category in a single-column list and opens a sub-restaurant fragment
 * when a sub entry that has foods is clicked. newInstance puts the restaurant in a static field
 * and the category in the arguments. onCreateView inflates the layout once and starts an AsyncTask
 * that flattens the category into the shared foods list away from the UI thread. Its onPostExecute
 * then builds the adapter. Later calls to onCreateView return the cached view without reloading,
 * so the list is built once per instance.
 */
package com.zenvomex.fragments;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.transition.Fade;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.zenvomex.R;
import com.zenvomex.adapters.MenuAdapter;
import com.zenvomex.models.Category;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.Sub;
import com.zenvomex.retrofit.ZenvomexProvider;
import com.zenvomex.retrofit.ZenvomexService;

import java.util.ArrayList;

public class  MenuFragment extends Fragment {

    /**
     * Read from the fragment arguments the first time onCreateView runs.
     */
    private Category mCategory;
    /**
     * A mixed list of Sub entries and food items, filled by the background task and passed to the
     * adapter.
     */
    ArrayList<Object> foods = new ArrayList<>();
    private static final String CATEGORY_KEY = "category_key";

    ZenvomexService mService;
    /**
     * Static, so every MenuFragment shares the restaurant from the most recent newInstance call.
     */
    private static ResturantModel resturantModel;
    private RecyclerView foodsRecyclerView;
    private MenuAdapter menuAdapter;
    /**
     * Holds the fragment most recently opened by subClick.
     */
    public static SubRestaurantFragment subFragment;

    public static MenuFragment newInstance(Category category, ResturantModel mResturantModel,View restaurantPageView) {
        resturantModel = mResturantModel;
        MenuFragment menuFragment = new MenuFragment();
        Bundle args = new Bundle();
        args.putSerializable(CATEGORY_KEY, category);
        menuFragment.setArguments(           args);
        return menuFragment;
    }

    private View mView = null;
    ProgressBar progressBar;
    NestedScrollView nestedScrollView;

    public MenuFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // mView caches the inflated layout. When the fragment's view is recreated, the same view
        // and list come back without a new load.
        if(mView == null ){

            mView = inflater.inflate(R.layout.fragment_menu,null);
            progressBar = (ProgressBar) mView.findViewById(R.id.progressBar);
            nestedScrollView = (NestedScrollView)mView.findViewById(R.id.nestedScroll);
            mCategory = (Category) getArguments().getSerializable(CATEGORY_KEY);
            foodsRecyclerView = (RecyclerView) mView.findViewById(R.id.foodsRecyclerView);
            ZenvomexProvider provider = new ZenvomexProvider(getContext());
            mService = provider.getTService();
            progressBar.setVisibility(View.VISIBLE);
            handler = new Handler();
            new initView().execute();
            Log.i("Refresh UI","true");
        }else{
            Log.i("Refresh UI","false");

        }
        return  mView;
    }

    Handler handler;

    public void subClick(Sub sub){

        // A sub without foods does nothing when clicked.
        if(sub.getFood() != null){

                subFragment =SubRestaurantFragment.newInstance(resturantModel ,sub);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    subFragment.setEnterTransition(new Fade());
                }
                // Replaces whatever is in the sub-restaurant container, so only one sub fragment
                // is shown there at a time.
                getActivity()
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.sub_resturan_fragment_container,subFragment)
                        .commit();
        }
    }
      private class initView extends AsyncTask<Boolean,Void,Boolean>{

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Boolean doInBackground(Boolean... booleans) {

            // Subs with id 0 are flattened into their foods; other subs are listed as entries
            foods.clear();
            // A category with no sub list leaves foods empty.
            if(mCategory.getSub() != null){
                for (Sub s:mCategory.getSub()) {

                    // For example, subs [id 0 with 3 foods, id 5] give 4 entries: the 3 foods,
                    // then sub 5. A sub with id 0 but no foods is added as an entry.
                    if(s.getId() == 0 && s.getFood() != null){

                        foods.addAll(s.getFood());

                    }else{
                        foods.add(s);
                    }
                }
            }

            return true;
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // onPostExecute runs on the UI thread, so the views are set up here after the list is
            // ready.
            initViews();

        }
    }
    public void initViews(){
        // A single span turns the staggered grid into one vertical column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        foodsRecyclerView.setLayoutManager(layoutManager);

       menuAdapter = new MenuAdapter(getContext(),resturantModel,foods,this);
        // Nested scrolling is turned off so the surrounding NestedScrollView does the scrolling.
        foodsRecyclerView.setNestedScrollingEnabled(false);
        foodsRecyclerView.setAdapter(menuAdapter);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    public void updateList(){

        // Rebuilds the adapter only after initViews has created one; before that, the call does
        // nothing.
        if(menuAdapter !=null){
            menuAdapter = new MenuAdapter(getContext(),resturantModel,foods,this);
            foodsRecyclerView.setAdapter(menuAdapter);
        }
    }
}
