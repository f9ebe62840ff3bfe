/*
 * Explore screen that shows food-category tags, a search box with history autocomplete and voice
 * input, and a location label. Tapping a tag or running a search opens a restaurant list fragment
 * in a shared container. onCreateView binds the views, wires both recycler views and fills the
 * tags from categories the application object already holds. onViewCreated then observes the
 * application's town, city and address live data and the filter live data, so the label and the
 * drawer stay current. The presenter arrives through setPresenter, is asked for history on resume,
 * and answers through onSearchHistoryResult.
 */
package com.zenvomex.ui.explore;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.domain.FoodCategory;
import com.zenvomex.data.domain.SearchHistory;
import com.zenvomex.data.domain.Town;
import com.zenvomex.data.viewModels.FiltersObserver;
import com.zenvomex.di.ActivityScoped;
import com.zenvomex.ui.base.OnDataLoadImp;
import com.zenvomex.ui.custom.ConsistantLinearLayoutManager;
import com.zenvomex.ui.custom.DelayAutoCompleteTextView;
import com.zenvomex.ui.custom.LeftDrawer;
import com.zenvomex.ui.custom.RecyclerItemClickListener;
import com.zenvomex.ui.custom.searchliveo.SearchLiveo;
import com.zenvomex.ui.filter_sort.SearchFilterAdapter;
import com.zenvomex.ui.list.RestaurantListFragment;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.ui.preOrderTimeFilter.PreOrderActivity;
import com.zenvomex.ui.selectLocation.SearchAreaActivity;
import com.zenvomex.utils.AnimationUtil;
import com.zenvomex.utils.Utilities;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.support.DaggerFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * dbHelper is filled by the members injector. The presenter has to be supplied through
 * setPresenter before onResume, or history loading and analytics are skipped and only a
 * Crashlytics log is written.
 */
@ActivityScoped
public class ExploreFragment extends DaggerFragment implements ExploreContract.View {

    /**
     * Injected, but onCreateView builds its own when injection left it null. Here it is only used
     * to check that cities exist before towns are loaded.
     */
    @Inject
    RealmDbHelper dbHelper;

    @BindView(R.id.dialogSeachCity_filter_cardView)
    RecyclerView filterRecyclerView;

    @BindView(R.id.dialogSearch_city)
    TextView textSearchCityName;

    @BindView(R.id.history_list)
    RecyclerView historyRecyclerView;

    @BindView(R.id.edtSearch)
    DelayAutoCompleteTextView edtSearch;

    @BindView(R.id.btnSearch)
    View searchBtn;

    @BindView(R.id.btnSearch2)
    TextView searchText;

    @BindView(R.id.search_button_layout)
    LinearLayout searchButtonLayout;

    @BindView(R.id.btnSearch3)
    TextView townText;

    @BindView(R.id.btnSearch4)
    TextView addressTitle;

    @BindView(R.id.btnSearch5)
    TextView inTextview;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.leftDrawer)
    LeftDrawer leftDrawer;

    /**
     * Starts INVISIBLE only on the first launch (see setUpSearchEditText). fadeInSearchButton
     * reveals it once, either on typing or four seconds after resume.
     */
    @BindView(R.id.searchBtnLay)
    View searchLayout;

    /**
     * Clicks reach showCityDialog through onClick. The label is hidden and bounced back in
     * whenever the shown location text changes.
     */
    @BindView(R.id.dialogSearchTol)
    View locationLabel;

    private View view;
    private Unbinder unbinder;
    /**
     * Backing list shared with searchFilterAdapter and the tag click handler. onCategoriesResult
     * refills it in place, so both always index the same data.
     */
    private ArrayList<FoodCategory> foodCategories;
    /**
     * Loaded from the application only while empty, and only when the database has cities.
     */
    private ArrayList<Town> townArrayList = new ArrayList<>();

    /**
     * Weak handle to the last restaurant list opened from here. getFragment returns null once it
     * is cleared or collected.
     */
    private WeakReference<RestaurantListFragment> listFragment;
    private SearchFilterAdapter searchFilterAdapter;
    /**
     * Elapsed-realtime milliseconds of the last accepted city-picker tap, used for a one-second
     * debounce.
     */
    private double lastTimeClicked;
    private ExploreContract.Presenter presenter;


    /**
     * Tags fade in only when both flags hold: canShowTags after the one-second delay in
     * onCreateView, isTagsLoaded after onCategoriesResult accepts data. Whichever becomes true
     * second triggers the fade.
     */
    private boolean canShowTags = false;
    private boolean isTagsLoaded = false;


    @Inject
    public ExploreFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Search Fragment", null);
    }

    /**
     * Rebuilds the location label and the search button sentence from application state and the
     * typed text. The location prefers the selected address title, then the user town's text, then
     * the all-districts string. For example, address "Home" with town "X" shows "Home" in the
     * label, " (Home) " in addressTitle and " X" in townText.
     */
    private void setSearchButtonText() {
        if (!Utilities.isActivityRunning(getActivity(), this))
            return;
        DelinoApplication app = (DelinoApplication) getActivity().getApplication();
        Town currentTown = app.getUserTown();

        String townName = currentTown != null ? currentTown.getText() : getString(R.string.all_districts);

        String address = null;
        if (app.getSelectedAddress() != null) {
            address = app.getSelectedAddress().getTitle();
        }
        if (textSearchCityName != null) {
            String location = address != null ? address : townName;
            // Only a real change of location re-runs the bounce, so repeated refreshes from the
            // three location observers don't re-animate an unchanged label.
            if (!(textSearchCityName.getText().equals(location))) {
                locationLabel.setVisibility(View.GONE);
                AnimationUtil.bounceIn(locationLabel, 600);
            }
            textSearchCityName.setText(location);
        }
        addressTitle.setText(address != null ? " (" + address + ") " : "");
        townText.setText(" " + townName);

        // An empty box gives the generic all-restaurants wording; otherwise the typed text is
        // echoed with the "in" connector before the town.
        if (edtSearch.getText().toString().isEmpty()) {
            searchText.setText(R.string.search_for_all_restaurants);
            inTextview.setText(R.string.restaurants);
        } else {
            searchText.setText(edtSearch.getText());
            inTextview.setText(R.string.in);
        }
    }

    /**
     * Acts only while the layout is still INVISIBLE. The first caller makes it VISIBLE, so later
     * calls from typing or the delayed resume post do nothing, and the analytics event is sent
     * once per reveal.
     */
    private void fadeInSearchButton(String via) {
        if (searchLayout.getVisibility() == View.INVISIBLE && getContext() != null) {
            searchLayout.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
            anim.setDuration(500);
            searchLayout.startAnimation(anim);
            sendFirebaseEventForSearchVisibility(via);
        }
    }

    /**
     * If no presenter has been set yet, this writes a Crashlytics log and drops the event.
     */
    private void sendFirebaseEventForSearchVisibility(String via) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        if (presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getName());
            return;
        }
        presenter.sendFirebaseEventForSearchVisibility(mFirebaseAnalytics, via);
    }

    /**
     * Returns null when nothing was opened, after clearRestaurantList, or when the weak reference
     * was cleared.
     */
    public RestaurantListFragment getFragment() {
        if (listFragment == null)
            return null;

        return listFragment.get();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_explore, container, false);
        unbinder = ButterKnife.bind(this, view);

        setUpHistoryRecyclerView();
        setUpCatsRecyclerView();
        // Tags are held back for one second. If categories already arrived by then they fade in
        // here; otherwise onCategoriesResult fades them when data comes.
        new Handler().postDelayed(() -> {
            if (ExploreFragment.this.view != null) {
                canShowTags = true;
                if (isTagsLoaded) {
                    if (filterRecyclerView != null) {
                        filterRecyclerView.animate().alpha(1f).withLayer();
                    }
                }
            }
        }, 1000);

        // Towns load once per fragment instance. If the database has no cities, the method returns
        // at once and skips the label text, the search box setup and the category fill.
        if (townArrayList.size() == 0) {
            DelinoApplication mydelino =
                    (DelinoApplication) getActivity().getApplication();
            if (dbHelper == null) {
                dbHelper = new RealmDbHelper(getContext());
            }
            if (dbHelper.getCities() == null) return view;
            townArrayList = mydelino.getCurrentTowns();
        }

        setSearchButtonText();
        setUpSearchEditText();
        getUserTownId();
        // Seeds tags from categories the application already holds; onCategoriesResult ignores a
        // null list.
        onCategoriesResult(((DelinoApplication) getActivity().getApplication()).getFoodCategories());
        setUpSearchButtonLayoutDirection();
        return view;
    }

    private void setUpSearchButtonLayoutDirection() {
        // Language "fa" gets a left-to-right button row and any other language gets right-to-left.
        if (DelinoApplication.Language.equals("fa"))
            ViewCompat.setLayoutDirection(searchButtonLayout, ViewCompat.LAYOUT_DIRECTION_LTR);
        else
            ViewCompat.setLayoutDirection(searchButtonLayout, ViewCompat.LAYOUT_DIRECTION_RTL);
    }

    private void setUpHistoryRecyclerView() {
        ConsistantLinearLayoutManager consistantLinearLayoutManager = new ConsistantLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        historyRecyclerView.setLayoutManager(consistantLinearLayoutManager);
    }

    /**
     * The adapter is built on the foodCategories list itself, so later in-place refills show
     * through onNewDataArrived. The grid has two columns and nested scrolling is turned off.
     */
    public void setUpCatsRecyclerView() {
        if (foodCategories == null)
            foodCategories = new ArrayList<>();

        searchFilterAdapter = new SearchFilterAdapter(foodCategories, getActivity());
        filterRecyclerView.setAdapter(searchFilterAdapter);
        filterRecyclerView.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        filterRecyclerView.setLayoutManager(gridLayoutManager);

        // A tap opens a restaurant list filtered by the tapped category and adds it to the
        // container rather than replacing what is there. This fragment is its target under request
        // code 2, and the keyboard is hidden.
        filterRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {
            String filterName = foodCategories.get(position).getText();
            String filterEnName = foodCategories.get(position).getText();

            listFragment = null;
            listFragment = new WeakReference<>(new RestaurantListFragment(filterName, filterEnName, null));
            listFragment.get().setTargetFragment(ExploreFragment.this, 2);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.resturan_fragment_container1, listFragment.get());
            // Commits even after the activity state was saved, so a late tap does not throw,
            // though the transaction may be lost on restore.
            transaction.commitAllowingStateLoss();
            Utilities.hideKeyboard(getContext(), edtSearch);
        }));
    }


    /**
     * The keyboard's search action runs doSearch. While the "is-first" preference is still true,
     * the search layout starts hidden and the flag is cleared, so later launches show the layout
     * at once.
     */
    public void setUpSearchEditText() {

        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            }
            return false;
        });

        if (PreferencesHelper.readFromPreferences(getContext(), "is-first", true)) {
            searchLayout.setVisibility(View.INVISIBLE);
            PreferencesHelper.saveToPreferences(getContext(), "is-first", false);
        }
    }

    private void getUserTownId() {
        Town userTown = ((DelinoApplication) getActivity().getApplication())
                .getUserTown();
        if (userTown == null) {
            return;
        }
        int townId = userTown.getId();
        for (Town tn : townArrayList) {
            if (tn.getId() == townId) {
                break;
            }
        }
    }

    /**
     * Runs on clicks of the two bound views, on the keyboard search action and after a voice
     * result. It replaces whatever is in the container with a restaurant list for the trimmed text
     * under request code 11; the text is not checked for emptiness.
     */
    @OnClick({2131297046,
            2131296459})
    void doSearch() {
        Utilities.hideKeyboard(getContext(), edtSearch);
        String searchTerm = edtSearch.getText().toString().trim();
        listFragment = null;
        listFragment = new WeakReference<>(new RestaurantListFragment("", searchTerm, null));
        listFragment.get().setTargetFragment(ExploreFragment.this, 11);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.resturan_fragment_container1, listFragment.get());
        transaction.commitAllowingStateLoss();
    }

    /**
     * After every edit the button sentence is refreshed, then the small search button fades
     * between GONE and VISIBLE over 150 ms, using visibility as its state. The first non-blank
     * text while GONE fades it in and reveals the search layout. Going blank while VISIBLE fades
     * it out. Other edits change nothing.
     */
    @OnTextChanged(value = R.id.edtSearch,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearchTextChanged(Editable s) {
        setSearchButtonText();
        if (!s.toString().trim().isEmpty() && searchBtn.getVisibility() == View.GONE) {
            fadeInSearchButton("visible-on-type");
            searchBtn.setVisibility(View.VISIBLE);
            // Alpha is zeroed before the animation starts so the button does not flash fully
            // opaque.
            searchBtn.setAlpha(0);
            ValueAnimator anim = ValueAnimator.ofFloat(0, 1);
            anim.setDuration(150);
            anim.setInterpolator(new LinearInterpolator());
            anim.addUpdateListener(animation -> {
                // The animation can still tick after unbind has nulled the bound view.
                if (searchBtn != null) {
                    searchBtn.setAlpha((Float) animation.getAnimatedValue());
                }
            });
            anim.start();
        } else if (s.toString().trim().isEmpty() && searchBtn.getVisibility() == View.VISIBLE) {
            ValueAnimator anim = ValueAnimator.ofFloat(1, 0);
            anim.setDuration(150);
            anim.setInterpolator(new LinearInterpolator());
            anim.addUpdateListener(animation -> {
                if (searchBtn != null) {
                    searchBtn.setAlpha((Float) animation.getAnimatedValue());
                }
            });
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Set GONE only when the fade ends, so the fade-out stays visible.
                    searchBtn.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            anim.start();
        }
    }

    @OnClick(R.id.btnTime)
    void openTimesDialog() {
        startActivityForResult(new Intent(getContext(), PreOrderActivity.class), 963);
    }

    @OnClick(R.id.drawer_layout_openLeft)
    void openDrawer() {
        drawerLayout.openDrawer(Gravity.LEFT);
    }

    @OnClick(R.id.search_btnVoice)
    void startVoice() {
        Utilities.hideKeyboard(getContext(), edtSearch);
        final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.liveo_search_view_voice));
        try {
            startActivityForResult(intent, SearchLiveo.REQUEST_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getContext(), R.string.liveo_not_supported, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({2131296577})
    public void onClick(View v) {
        if (v.getId() == R.id.dialogSearchTol) {

            showCityDialog();
        }
    }


    @OnClick(2131296579)
    void showCityDialog() {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
            return;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();

        startActivityForResult(new Intent(getContext(), SearchAreaActivity.class), 12);
        getActivity().overridePendingTransition(R.anim.slide_in_bottom, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == SearchLiveo.REQUEST_CODE_SPEECH_INPUT) {
            ArrayList<String> strings = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            edtSearch.setText(strings.get(0));
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.VALUE, "voice_search");
            mFirebaseAnalytics.logEvent("voice_search", bundle);
            doSearch();
        }
        if (leftDrawer != null) {
            if (leftDrawer.filterFragment != null) {
                leftDrawer.filterFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpCats();
        setUpFilters();
        observeLocation((DelinoApplication) getActivity().getApplication());
    }

    /**
     * Any change of town, city or address re-renders the label and button text. The observers are
     * tied to the view lifecycle, so they stop with the view and are added again for a new one.
     */
    private void observeLocation(DelinoApplication application) {
        if (getView() == null) return;
        application.getUserLiveTown().observe(getViewLifecycleOwner(), town -> setSearchButtonText());
        application.getUserLiveCity().observe(getViewLifecycleOwner(), city -> setSearchButtonText());
        application.getUserLiveAddress().observe(getViewLifecycleOwner(), address -> setSearchButtonText());
    }

    private void setUpCats() {
        // foodCategories is non-null here because setUpCatsRecyclerView created it in
        // onCreateView.
        if (!foodCategories.isEmpty()) {
            searchFilterAdapter.onNewDataArrived(foodCategories);
            filterRecyclerView.setAlpha(1);
        }
    }

    private void setUpFilters() {
        if (getView() == null) return;
        // Each emission of the filter list rebuilds the drawer's pager with the child fragment
        // manager.
        FiltersObserver.getInstance().getLiveFilters().observe(getViewLifecycleOwner(), integers -> {
            leftDrawer.setupViewPager(getChildFragmentManager(), getActivity());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (historyRecyclerView.getAdapter() == null) {
            setUpSearchAutoComplete();
        }
        MainActivity activity = ((MainActivity) getActivity());
        activity.drawerLayout = null;
        activity.drawerLayout = new WeakReference<>(drawerLayout);
        activity.leftDrawer = new WeakReference<>(leftDrawer);

        if (searchLayout != null) {
            DelinoApplication.applicationHandler.postDelayed(() -> {
                if (Utilities.isActivityRunning(getActivity(), this))
                    fadeInSearchButton("visible-on-wait");
            }, 4000);

        }

    }

    private void setUpSearchAutoComplete() {
        // Without a presenter the adapter stays unset, so the next resume tries again.
        if (presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getName());
            return;
        }
        presenter.retrieveSearchHistory();
    }

    public void clearRestaurantList() {
        // Drops only the handle; the list fragment itself is not removed from the fragment
        // manager.
        listFragment = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which is why the delayed and animation callbacks check
        // them for null.
        unbinder.unbind();
    }

    @Override
    public void onCategoriesResult(List<FoodCategory> result) {
        if (Utilities.isActivityRunning(getActivity(), this) && result != null) {
            if (foodCategories == null) {
                foodCategories = new ArrayList<>();
            }
            // Results replace the kept list, so repeated calls do not accumulate categories.
            foodCategories.clear();
            foodCategories.addAll(result);

            searchFilterAdapter.onNewDataArrived(foodCategories);
            isTagsLoaded = true;
            if (canShowTags) {
                filterRecyclerView.animate().withLayer().alpha(1);
            }
            new OnDataLoadImp().onLoadFinished((ViewGroup) view);
        }

    }

    @Override
    public void onSearchHistoryResult(ArrayList<SearchHistory> result) {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            edtSearch.setAutoCompleteDelay(0);
            SearchHistoryAdapter historyAdapter = new SearchHistoryAdapter(new ArrayList<>(), getContext());
            historyRecyclerView.setAdapter(historyAdapter);
            SearchHistoryAutoCompleteAdapter adapter = new SearchHistoryAutoCompleteAdapter(getContext(), historyAdapter, result, historyRecyclerView);
            edtSearch.setAdapter(adapter);
            historyRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {
                try {
                    edtSearch.setText(historyAdapter.getSearchedHistoryItems().get(position).getQuery() + " ");
                    edtSearch.setSelection(edtSearch.getText().length());
                    historyRecyclerView.setVisibility(View.GONE);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }));
        }
    }

    @Override
    public void onNoInternetError() {

    }

    @Override
    public void onRequestFailure() {

    }

    @Override
    public void onServerError() {

    }

    @Override
    public void setPresenter(ExploreContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
