/*
 * Shows one restaurant and its menu. onCreate draws the header from the model in the intent and
 * fills the menu from the local cache. It then asks the presenter for a fresh menu, for a full
 * model when the passed one lacks a cover, and for the bookmark state when logged in. Answers
 * arrive through the RestaurantContract.View callbacks, which replace resturantModel or categories
 * and redraw; each callback returns first if the activity is finishing. Cart and bookmark LiveData
 * keep the basket button and heart in step, and search text, tabs and returning screens lead back
 * to the presenter or the shared MenuAdapter.
 */
package com.zenvomex.ui.restaurant;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvomex.R;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.domain.Category;
import com.zenvomex.data.domain.Menu;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.domain.Sub;
import com.zenvomex.data.network.model.responses.IsBookmarkedResponse;
import com.zenvomex.data.viewModels.BookmarkObserver;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.bookmark.AddToBookmarkActivity;
import com.zenvomex.ui.custom.ConsistantLinearLayoutManager;
import com.zenvomex.ui.custom.searchliveo.SearchLiveo;
import com.zenvomex.ui.info_feedback.RestaurantInfoActivity;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.ui.preOrder.RestaurantPreOrderActivity;
import com.zenvomex.ui.signup.MobileActivationActivity;
import com.zenvomex.utils.Utilities;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import xyz.hanks.library.bang.SmallBangView;

/**
 * A restaurant's page, from the "restaurant" extra: its header, its menu with one tab per
 * category, search in the menu, bookmark, share, the info and pre-order screens and the basket.
 */
public class RestaurantActivity extends DaggerAppCompatActivity implements RestaurantContract.View {
    /**
     * Request codes that onActivityResult uses to tell the login, bookmark and pre-order screens
     * apart. They only need to differ from one another.
     */
    private static final int LOGIN = 15;
    private static final int BOOKMARK = 64;
    private static final int PRE_ORDER = 65;

    @BindView(R.id.foodsRecyclerView)
    RecyclerView foodsRecyclerView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.basketFab)
    FloatingActionButton fab;
    @BindView(R.id.menu_tab)
    TabLayout tabLayout;
    @BindView(R.id.imgCover)
    ImageView imgCover;
    @BindView(R.id.main_framelayout_title)
    RelativeLayout relTopContainer;
    @BindView(R.id.frgRest_icon_container)
    RelativeLayout relLogoContainer;
    @BindView(R.id.frgRest_mian_rel_container)
    View relDecContainer;
    @BindView(R.id.frgRest_icon_holder)
    ImageView backgroundLogo;
    @BindView(R.id.frgRest_icon)
    ImageView resLogo;
    @BindView(R.id.frgRest_name)
    TextView resName;
    @BindView(R.id.frgRest_name_2)
    TextView upperResName;
    @BindView(R.id.frgRest_shortDesc)
    TextView resSmallAddress;
    @BindView(R.id.frgRest_shortDesc_2)
    TextView resSmallAddress_2;
    @BindView(R.id.frgRest_address)
    TextView resLargeAddress;
    @BindView(R.id.frgRest_detail_Status)
    TextView resStatus;
    @BindView(R.id.frgRest_detail_StatusCircle)
    View resStatusCircle;
    @BindView(R.id.frgRest_detail_percent)
    TextView resPercentage;
    @BindView(R.id.CoverRel)
    RelativeLayout relCover;
    @BindView(R.id.frgRest_toolbar_rel_container)
    View relToolbarContainer;
    @BindView(R.id.frgRest_share)
    TextView share;
    @BindView(R.id.allRatersText)
    TextView raters;
    @BindView(R.id.ratingLayout)
    View ratingLayout;
    @BindView(R.id.overalRate)
    TextView overalRate;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.deliveryTimeText)
    TextView deliveryTime;
    @BindView(R.id.deliveryPriceText)
    TextView deliveryPrice;
    @BindView(R.id.deliveryLayout)
    View deliveryLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.frgRest_address_rel)
    View addressLayout;
    @BindView(R.id.statusLayout)
    View statusLayout;
    @BindView(R.id.frgRest_back)
    View back;
    @BindView(R.id.bookmarkButton)
    TextView bookmarkButton;
    @BindView(R.id.commentText)
    TextView commentTextView;
    @BindView(R.id.like_heart)
    SmallBangView bookmarkHeart;
    @BindView(R.id.note_layout)
    View noteLayout;
    @BindView(R.id.search)
    View searchButton;
    @BindView(R.id.moreInfoLayout)
    View moreInfoLayout;
    @BindView(R.id.searchView)
    SearchLiveo searchLiveo;
    @BindView(R.id.noResult)
    View noResult;
    @BindView(R.id.search_collaps)
    View searchCollaps;

    /**
     * DaggerAppCompatActivity injects these in its own onCreate, so they are ready right after
     * super.onCreate below.
     */
    @Inject
    CartManager cartManager;
    @Inject
    RestaurantPresenter presenter;
    @Inject
    RealmDbHelper dbHelper;

    /**
     * Created on the first menu response and reused afterwards. It is null until then, which
     * scrollToCategory and the cart observer check for.
     */
    MenuAdapter menuAdapter;
    /**
     * Non-null while a sub-category is shown over the menu, and onBackPressed then calls its
     * destroy() instead of leaving. setSubFragment lets other code replace it.
     */
    private SubRestaurantFragment subFragment;
    private ResturantModel resturantModel;
    /**
     * The current categories after sorting. Every menu response replaces them, and they are never
     * null.
     */
    private ArrayList<Category> categories = new ArrayList<>();
    private EditText searchEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant);
        ButterKnife.bind(this);
        // The model must be present, because its id, domain, name and cover are read below without
        // a null check.
        resturantModel = (ResturantModel) getIntent().getSerializableExtra("restaurant");
        foodsRecyclerView.setLayoutManager(new ConsistantLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        setUpTabs();
        setUpSearch();
        // The upper name and branch fade in as the header collapses.
        appBar.addOnOffsetChangedListener((appBarLayout, offset) -> {
            int range = appBarLayout.getTotalScrollRange();
            // For example, a total range of 300 and an offset of -150 give alpha 0.5. A zero range
            // would divide by zero, so it maps to 0.
            relToolbarContainer.setAlpha(range == 0 ? 0 : Math.abs(offset) / (float) range);
        });
        // Drawn before any request, so the header appears at once from the passed model;
        // onRestaurantResult redraws it later.
        showRestaurant();
        // A model from a coupon's restaurant list carries only its id, domain and name.
        if (resturantModel.getCover() == null)
            presenter.getRestaurant(resturantModel.getDomain());
        // A cached menu fills the screen immediately. The request just after still runs, and its
        // response replaces the cached list.
        Menu cachedMenu = dbHelper.getMenuModel(resturantModel.getId());
        if (cachedMenu != null)
            onMenuResponse(cachedMenu);
        // The empty query requests the unfiltered menu, the same request the search watcher sends
        // when the box is cleared.
        presenter.getRestaurantMenu(resturantModel.getId(), "");
        if (!PreferencesHelper.notLoggedIn(this))
            presenter.checkRestaurantBookmarkState(resturantModel.getId());
        observeCart();
        observeBookmarks();
    }

    private void observeCart() {
        cartManager.getLiveCartItems().observe(this, items -> {
            // Recomputed on every cart change: the basket button shows only while the basket count
            // is above zero.
            fab.setVisibility(cartManager.getBasketCount() > 0 ? View.VISIBLE : View.GONE);
            // Clicks in the adapter are re-enabled on every cart change. Only when the adapter's
            // add flag is set is the whole list redrawn, after which the flag is cleared so
            // unrelated changes do not redraw.
            if (menuAdapter != null) {
                menuAdapter.setClickable(true);
                if (menuAdapter.isAdd()) {
                    menuAdapter.notifyDataSetChanged();
                    menuAdapter.setAdd(false);
                }
            }
        });
    }

    private void observeBookmarks() {
        BookmarkObserver.getInstance().getLiveCartItems().observe(this, bookmarks -> {
            // The map is keyed by restaurant id. A missing entry or an unchanged value is ignored,
            // so the heart animation plays only when the state actually flips to bookmarked.
            Boolean favourite = bookmarks.get(resturantModel.getId());
            if (favourite != null && favourite != resturantModel.isFavourite()) {
                resturantModel.setFavourite(favourite);
                showBookmark();
                if (favourite)
                    bookmarkHeart.likeAnimation();
            }
        });
    }

    private void setUpTabs() {
        // Each tab is a category; choosing one scrolls the menu to that category's title row.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                scrollToCategory(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                scrollToCategory(tab.getPosition());
            }
        });
    }

    private void scrollToCategory(int index) {
        if (menuAdapter == null)
            return;
        int titles = -1;
        for (int position = 0; position < menuAdapter.types.size(); position++) {
            // Type 1 rows are counted as category titles, and titles starts at -1 so the first
            // title counts as 0. For example, types [1,0,0,1,0] with index 1 match position 3,
            // which is scrolled to the top. An index past the last title scrolls nothing.
            if (menuAdapter.types.get(position) == 1 && ++titles == index) {
                ((LinearLayoutManager) foodsRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                return;
            }
        }
    }

    private void setUpSearch() {
        searchEditText = searchLiveo.findViewById(R.id.edtSearch);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, clearing included, sends a new menu request with the trimmed text.
                // The result is then drawn by onMenuResponse, which replaces the list and the
                // tabs.
                presenter.getRestaurantMenu(resturantModel.getId(), s.toString().trim());
            }
        });
    }

    private void showRestaurant() {
        resName.setText(resturantModel.getName());
        upperResName.setText(resturantModel.getName());
        String branch = resturantModel.getBranch();
        // A null or empty branch hides both branch labels rather than showing empty parentheses.
        if (branch == null || branch.isEmpty()) {
            resSmallAddress.setVisibility(View.GONE);
            resSmallAddress_2.setVisibility(View.GONE);
        } else {
            // For example, a branch "North" shows as "(North)" in both the header and the
            // collapsed toolbar.
            resSmallAddress.setText("(" + branch + ")");
            resSmallAddress_2.setText("(" + branch + ")");
        }
        resLargeAddress.setText(resturantModel.getAddress());
        if (resturantModel.getOnline()) {
            resStatus.setText(R.string.accepts_orders);
            resStatusCircle.setBackgroundColor(getResources().getColor(R.color.colorGreen));
        } else {
            resStatus.setText(resturantModel.getOfflineText());
            resStatusCircle.setBackgroundColor(getResources().getColor(R.color.ColorGray));
        }
        // A restaurant that takes pre-orders lets its status row open the time picker.
        statusLayout.setOnClickListener(resturantModel.isPreorder() ? v -> startActivityForResult(
                new Intent(this, RestaurantPreOrderActivity.class).putExtra("restaurantId", resturantModel.getId()), PRE_ORDER) : null);
        // For example, a discount of 15 shows as "%15". A discount of zero or less hides the label
        // but keeps its space, since it is INVISIBLE rather than GONE.
        resPercentage.setVisibility(resturantModel.getDiscount() > 0 ? View.VISIBLE : View.INVISIBLE);
        resPercentage.setText("%" + resturantModel.getDiscount());
        showRating();
        showDelivery();
        showImages();
        showBookmark();
    }

    private void showRating() {
        if (resturantModel.getRateCount() > 0) {
            ratingLayout.setVisibility(View.VISIBLE);
            // When the count is above zero, getRate must hold a number, because Float.parseFloat
            // throws otherwise. The same string is shown unchanged as text.
            ratingBar.setRating(Float.parseFloat(resturantModel.getRate()));
            overalRate.setText(resturantModel.getRate());
            // For example, 12 raters show as "(12 ", then the comment label, then ")".
            raters.setText("(" + resturantModel.getRateCount() + " " + getString(R.string.comment_label) + ")");
        } else {
            ratingLayout.setVisibility(View.GONE);
        }
    }

    private void showDelivery() {
        String price = resturantModel.getDeliveryPrice();
        // "0" is free delivery and "-1" an unknown price.
        if (price == null || price.equals("-1")) {
            deliveryLayout.setVisibility(View.GONE);
        } else {
            deliveryLayout.setVisibility(View.VISIBLE);
            // Any value other than "0" must be a whole number, because it is parsed as a long
            // before being formatted as currency.
            deliveryPrice.setText(price.equals("0") ? getString(R.string.free) : Utilities.LongToCurrency(this, Long.parseLong(price)));
        }
        deliveryTime.setText(resturantModel.getDeliveryTime());
    }

    private void showImages() {
        // The logo and cover URLs carry a #SIZEOFIMAGE# marker that is replaced with the wanted
        // size before Picasso loads them. A placeholder drawable shows until the image arrives.
        String logo = resturantModel.getLogo();
        if (logo != null && !logo.isEmpty())
            Picasso.get().load(logo.replace("#SIZEOFIMAGE#", "180x180")).placeholder(R.drawable.delino_pattern).into(resLogo);
        String cover = resturantModel.getCover();
        if (cover != null && !cover.isEmpty())
            Picasso.get().load(cover.replace("#SIZEOFIMAGE#", "big")).placeholder(R.drawable.delino_pattern).into(imgCover);
    }

    private void showBookmark() {
        // Picks one of two icon characters from isFavourite. It must be called after every change
        // to that flag for the button to match.
        bookmarkButton.setText(!resturantModel.isFavourite() ? "\ue965" : "\ue966");
    }

    @Override
    public void onRestaurantResult(ResturantModel response) {
        // Presenter answers can arrive after the user has left, and a finishing activity ignores
        // them.
        if (isFinishing())
            return;
        // The current bookmark flag is copied onto the fresh model, so replacing the model does
        // not reset the heart to whatever the response holds.
        response.setFavourite(resturantModel.isFavourite());
        resturantModel = response;
        showRestaurant();
    }

    @Override
    public void onMenuResponse(Menu menuModel) {
        if (isFinishing())
            return;
        categories = menuModel.getCategories() != null ? menuModel.getCategories() : new ArrayList<>();
        // Sorting happens before the adapter and tabs see the list, so tab positions follow the
        // same order as the title rows that scrollToCategory counts.
        presenter.sortMenu(categories);
        if (menuAdapter == null) {
            menuAdapter = new MenuAdapter(this, resturantModel, categories, cartManager, false);
            foodsRecyclerView.setAdapter(menuAdapter);
        } else {
            menuAdapter.setItems(categories);
            menuAdapter.notifyDataSetChanged();
        }
        noResult.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
        // Tabs are rebuilt from scratch on each response. They are added unselected so that no
        // onTabSelected fires and the list does not jump while results load.
        tabLayout.removeAllTabs();
        for (Category category : categories)
            tabLayout.addTab(tabLayout.newTab().setText(category.getTitle()), false);
    }

    @Override
    public void onBookmarkResult(IsBookmarkedResponse response) {
        if (isFinishing())
            return;
        resturantModel.setFavourite(response.getFavourite());
        showBookmark();
        String comment = response.getComment();
        // The note row appears only when the bookmark carries a non-empty comment.
        noteLayout.setVisibility(comment == null || comment.isEmpty() ? View.GONE : View.VISIBLE);
        commentTextView.setText(comment);
    }

    /**
     * Opens one sub-category's foods over the menu.
     */
    public void subClick(Sub sub) {
        // The sub-category's title, image and foods are copied into a new Sub wrapped in a
        // one-item Category, so the fragment receives a category list. The passed Sub itself is
        // left unchanged.
        Sub foods = new Sub();
        foods.setTitle(sub.getTitle());
        foods.setImg(sub.getImg());
        foods.setFoods(sub.getFoods());
        Category category = new Category();
        category.setTitle(sub.getTitle());
        category.setSub(new ArrayList<>(Collections.singletonList(foods)));
        subFragment = SubRestaurantFragment.newInstance(resturantModel, new ArrayList<>(Collections.singletonList(category)));
        // commitAllowingStateLoss lets the swap go through even after the state has been saved, at
        // the cost of losing it if the activity is then recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.sub_resturan_fragment_container, subFragment)
                .commitAllowingStateLoss();
    }

    public void setSubFragment(SubRestaurantFragment subFragment) {
        this.subFragment = subFragment;
    }

    @OnClick(R.id.basketFab)
    void goToBasket() {
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MainActivity forward with the basket
        // extra set instead of stacking a new one. This screen then closes.
        startActivity(new Intent(this, MainActivity.class)
                .putExtra("basket", true)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        finish();
    }

    @OnClick({R.id.frgRest_icon, R.id.frgRest_name, R.id.frgRest_shortDesc, R.id.frgRest_address_rel, R.id.moreInfoLayout})
    void startInfoActivityOnInfoFragment() {
        // The boolean travels as the "info" extra: it is true from the header views and false from
        // the rating row.
        openInfoActivity(true);
    }

    @OnClick(R.id.ratingLayout)
    void openInfoActivityInComments() {
        openInfoActivity(false);
    }

    private void openInfoActivity(boolean info) {
        startActivity(new Intent(this, RestaurantInfoActivity.class)
                .putExtra("restaurant", resturantModel)
                .putExtra("info", info));
    }

    @OnClick({R.id.frgRest_name_2, R.id.frgRest_shortDesc_2})
    void expandToolbar() {
        appBar.setExpanded(true, true);
    }

    @OnClick(R.id.frgRest_share)
    void startShareIntent() {
        String branch = resturantModel.getBranch();
        // For example, name "Cafe", branch "North" and address "Main St" give "Cafe (North)\nMain
        // St". Without a branch, the parentheses are left out.
        String body = resturantModel.getName() + (branch == null || branch.isEmpty() ? "" : " (" + branch + ")")
                + "\n" + resturantModel.getAddress();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.delino));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_using)));
    }

    @OnClick(R.id.frgRest_back)
    void goBack() {
        onBackPressed();
    }

    @OnClick({R.id.bookmarkButton, R.id.note_layout})
    void bookmarkRestaurant() {
        if (PreferencesHelper.notLoggedIn(this)) {
            // A logged-out user goes to sign-in first. A successful return then only rechecks the
            // bookmark state and does not open the bookmark screen.
            startActivityForResult(new Intent(this, MobileActivationActivity.class), LOGIN);
        } else {
            // The current flag is sent along as "added".
            startActivityForResult(new Intent(this, AddToBookmarkActivity.class)
                    .putExtra("restaurantModel", resturantModel)
                    .putExtra("added", resturantModel.isFavourite()), BOOKMARK);
        }
    }

    @OnClick(R.id.search)
    void openSearch() {
        if (searchLiveo.getVisibility() == View.VISIBLE) {
            searchLiveo.setVisibility(View.GONE);
            searchCollaps.setVisibility(View.VISIBLE);
            // Clearing the query brings the whole menu back.
            searchEditText.setText("");
            Utilities.hideKeyboard(this, searchEditText);
        } else {
            searchLiveo.setVisibility(View.VISIBLE);
            searchCollaps.setVisibility(View.GONE);
            searchEditText.requestFocus();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the bookmark screen refreshes the state, whatever its result, while a
        // login refreshes it only on RESULT_OK. A pre-order return reloads the menu whatever its
        // result, keeping the current search text so the list stays filtered.
        if ((requestCode == LOGIN && resultCode == RESULT_OK) || requestCode == BOOKMARK) {
            presenter.checkRestaurantBookmarkState(resturantModel.getId());
        } else if (requestCode == PRE_ORDER) {
            // The chosen time decides which foods are available.
            presenter.getRestaurantMenu(resturantModel.getId(), searchEditText.getText().toString().trim());
        }
    }

    @Override
    public void onBackPressed() {
        // While a sub-category is open, back only calls its destroy(), and neither leaves the
        // screen nor returns to search.
        if (subFragment != null) {
            subFragment.destroy();
            return;
        }
        // A restaurant opened from search results returns to the search tab.
        if (getIntent().getBooleanExtra("shouldBackToSearch", false))
            startActivity(new Intent(this, MainActivity.class)
                    .putExtra("shouldBackToSearch", true)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        super.onBackPressed();
    }

    /**
     * Network errors are ignored here, so whatever menu and header were already drawn stay on
     * screen.
     */
    @Override
    public void onNoInternetError() {
    }

    @Override
    public void onRequestFailure() {
    }

    @Override
    public void onServerError() {
    }
}
