/*
 * Shows one restaurant's header and its menu, paged by category. onCreateView binds the views and
 * listeners, then calls updateViews. updateViews fetches the full restaurant record by domain when
 * the cover is missing, and then calls refreshViews. refreshViews fills the header through
 * setRestaurantDetails and requests the menu, which becomes one MenuFragment tab per category. The
 * AppBarLayout offset is scaled by rate into a fraction that drives cover alpha, logo size and
 * title position. The code shares the static G.carts, the static isExpended and
 * RestaurantListFragment.restaurantFragment, and a model must be supplied through setValues or
 * getInstanse before the view is created.
 */
package com.zenvomex.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.transition.Fade;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvomex.R;
import com.zenvomex.activities.MainActivity;
import com.zenvomex.activities.intreface_feedback.feedback_restaurant;
import com.zenvomex.application.G;
import com.zenvomex.helpers.CartManager;
import com.zenvomex.helpers.Utilities;
import com.zenvomex.models.Category;
import com.zenvomex.models.MenuModel;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.mvp.Logic;
import com.zenvomex.retrofit.ZenvomexProvider;
import com.zenvomex.retrofit.ZenvomexService;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to its own app bar so that header effects follow the collapse offset; the restaurant
 * model lives only in a field, not in fragment arguments.
 */
public class RestaurantFragment extends Fragment implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Static, so it is shared by every instance; it is true only while the app bar is fully
     * collapsed, and destroy resets it.
     */
    public static boolean isExpended = false;
    /**
     * Chooses what the back arrow does: finish the host activity when true, otherwise remove this
     * screen through destroy.
     */
    public boolean hasOwnActivity = false;
    private static final int ALPHA_ANIMATIONS_DURATION = 200;
    private static final float PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.2f;
    private static final float PERCENTAGE_TO_HIDE_TITLE_DETAILS = 0.3f;
    private ZenvomexService mService;
    private feedback_restaurant frgFeedback;
    private boolean mIsTheTitleVisible = false;
    private boolean mIsTheTitleContainerVisible = true;
    private TextView resName, resSmallAddress, resLargeAddress, resPercentage, resStatus,
            resName_2, resSmallAddress_2;
    private View resStatusCircle;
    private ImageView resLogo, backgroundLogo, imgCover, imgCover2, imgCover3;
    private Button retry;
    private ResturantModel resturantModel;
    private RelativeLayout relOver, relProgress, relErrorr, relTopContainer, relLogoContainer, relToolbarContainer, relDecContainer;
    private FrameLayout relCoverRel_Toolbar;
    private LinearLayout relToolbar;
    private View mView;
    private CollapsingToolbarLayout toolbarLayout;
    private AppBarLayout appBar;
    private TextView share;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private RelativeLayout relCover;

    /**
     * Last menu received successfully; the cart manager is also given it.
     */
    private MenuModel mMenuModel;
    /**
     * -1 means "not measured yet": onOffsetChanged does nothing until the global layout listener
     * replaces it.
     */
    private double rate = -1;
    private String imageName = "";
    /**
     * Holds the logo URL after the size placeholder has been substituted.
     */
    private String link = "";
    /**
     * Last offset handled, so repeated callbacks with the same offset skip the layout work.
     */
    private int oldScrollOffset=-1;

    /**
     * Precondition: resturantModel must already be set, because updateViews at the end
     * dereferences it.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The Fade exit transition is only set on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            setExitTransition(new Fade());
        }

        mView = inflater.inflate(R.layout.fragment_resturant, container, false);
        toolbarLayout = (CollapsingToolbarLayout) mView.findViewById(R.id.toolbar_layout);
        imgCover = (ImageView) mView.findViewById(R.id.imgCover);
        imgCover2 = (ImageView) mView.findViewById(R.id.imgCover_2);
        imgCover3 = (ImageView) mView.findViewById(R.id.imgCover_3);
        relCover = (RelativeLayout) mView.findViewById(R.id.CoverRel);

        // View.setElevation exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= 21) {
            RelativeLayout main_resturan_fragment_container = (RelativeLayout) mView.findViewById(R.id.sub_resturan_fragment_container);
            main_resturan_fragment_container.setElevation(100);
        }

        appBar = (AppBarLayout) mView.findViewById(R.id.app_bar);

        ImageView back = (ImageView) mView.findViewById(R.id.frgRest_back);

        viewPager = (ViewPager) mView.findViewById(R.id.viewPager);
        tabLayout = (TabLayout) mView.findViewById(R.id.menu_tab);

        relOver = (RelativeLayout) mView.findViewById(R.id.frg_restaurantDetails_relOver);
        relProgress = (RelativeLayout) mView.findViewById(R.id.frg_restaurantDetails_relProgress);
        relErrorr = (RelativeLayout) mView.findViewById(R.id.frg_restaurantDetails_relError);
        retry = (Button) mView.findViewById(R.id.frg_restaurantDetails_Error_retry);

        resLogo = (ImageView) mView.findViewById(R.id.frgRest_icon);
        backgroundLogo = (ImageView) mView.findViewById(R.id.frgRest_icon_holder);

        resName = (TextView) mView.findViewById(R.id.frgRest_name);
        resName_2 = (TextView) mView.findViewById(R.id.frgRest_name_2);

        resSmallAddress = (TextView) mView.findViewById(R.id.frgRest_shortDesc);
        resSmallAddress_2 = (TextView) mView.findViewById(R.id.frgRest_shortDesc_2);

        resLargeAddress = (TextView) mView.findViewById(R.id.frgRest_address);
        resStatus = (TextView) mView.findViewById(R.id.frgRest_detail_Status);
        resStatusCircle = mView.findViewById(R.id.frgRest_detail_StatusCircle);
        resPercentage = (TextView) mView.findViewById(R.id.frgRest_detail_percent);


        relToolbar = (LinearLayout) mView.findViewById(R.id.frgRest_toolbar_rel);
        relToolbarContainer = (RelativeLayout) mView.findViewById(R.id.frgRest_toolbar_rel_container);
        relDecContainer = (RelativeLayout) mView.findViewById(R.id.frgRest_mian_rel_container);
        share = (TextView) mView.findViewById(R.id.frgRest_share);

        relTopContainer = (RelativeLayout) mView.findViewById(R.id.main_framelayout_title);
        relLogoContainer = (RelativeLayout) mView.findViewById(R.id.frgRest_icon_container);

        relCoverRel_Toolbar = (FrameLayout) mView.findViewById(R.id.CoverRel_Toolbar);

        // Positions are only known after layout, so rate is computed on the first global layout
        // pass; the listener then removes itself so that later layouts do not recompute it.
        relTopContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // scale factor turning the scroll offset into a 0..1 fraction of the header height
                rate = 1.1f / (Utilities.getRelativeTop(relTopContainer) - Utilities.getToolbarHeight(getContext()));
                Log.i("Rate 1", Utilities.getRelativeTop(relTopContainer) + "   " + Utilities.getToolbarHeight(getContext()));
                relTopContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Which path runs depends on hasOwnActivity, set by whoever creates the fragment.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasOwnActivity) {
                    getActivity().finish();
                } else
                    destroy();
            }
        });
        // Retry only repeats the menu request and header fill; it does not refetch the restaurant
        // record.
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshViews();
            }
        });

        assert toolbarLayout != null;
        toolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
        // Both the collapsed and the expanded title use the same asset typeface, centred.
        toolbarLayout.setCollapsedTitleTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile.ttf"));
        toolbarLayout.setExpandedTitleGravity(Gravity.CENTER);
        toolbarLayout.setExpandedTitleTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile.ttf"));

        // Registered before data arrives; offsets are ignored until rate is measured.
        appBar.addOnOffsetChangedListener(this);
        updateViews(resturantModel);
        return mView;
    }

    /**
     * Builds the fragment and stores the model directly, so it is ready before onCreateView runs.
     */
    public static RestaurantFragment getInstanse(ResturantModel resturantModel) {
        RestaurantFragment restuRestaurantFragment = new RestaurantFragment();
        restuRestaurantFragment.setValues(resturantModel);
        return restuRestaurantFragment;
    }

    public void setImageName(String name) {
        imageName = name;
    }

    public void setValues(ResturantModel resturantModel) {
        this.resturantModel = resturantModel;
    }

    /**
     * A null cover is treated as a sign that the model is partial: the full record is fetched by
     * domain and replaces the model on success. On an unsuccessful response or a failure, the
     * partial model is kept, and refreshViews still runs in every case.
     */
    public void updateViews(ResturantModel resturantModel) {
        ZenvomexProvider zenvomexProvider = new ZenvomexProvider(getContext());
        if (resturantModel.getCover() == null) {
            mService = zenvomexProvider.getTService();
            Call<ResturantModel> call = mService.getResturantData(resturantModel.getDomain());
            call.enqueue(new Callback<ResturantModel>() {
                @Override
                public void onResponse(Call<ResturantModel> call, Response<ResturantModel> response) {
                    if (response.isSuccess())
                        RestaurantFragment.this.resturantModel = response.body();
                    refreshViews();
                }

                @Override
                public void onFailure(Call<ResturantModel> call, Throwable t) {
                    refreshViews();
                }
            });
        } else
            refreshViews();
    }

    /**
     * Does nothing before onCreateView has set mView. Otherwise it fills the header, makes sure
     * the shared cart exists, wires cart changes to the host, shows the progress overlay and
     * requests the menu by restaurant id.
     */
    private void refreshViews() {
        if (mView != null) {
            setRestaurantDetails();


            ZenvomexProvider zenvomexProvider = new ZenvomexProvider(getContext());
            mService = zenvomexProvider.getTService();
            // Creates the shared cart manager lazily; an existing one, possibly holding items, is
            // kept.
            G.carts = (G.carts != null) ? G.carts : new CartManager();
            // Quantity changes are forwarded only when onAttach found a MainActivity host;
            // otherwise frgFeedback stays null.
            G.carts.setCartListener(new CartManager.CartListeners() {
                @Override
                public void onQuantityChange(int Quantity) {
                    if (frgFeedback != null)
                        frgFeedback.onBasketChanged(Quantity);
                }
            });


            // Overlay plus spinner while loading; the error panel with the retry button is hidden
            // until a request fails.
            relOver.setVisibility(View.VISIBLE);
            relProgress.setVisibility(View.VISIBLE);
            relErrorr.setVisibility(View.GONE);
            Call<MenuModel> call = mService.getResturantMenu(resturantModel.getId());
            call.enqueue(new Callback<MenuModel>() {
                @Override
                public void onResponse(Call<MenuModel> call, Response<MenuModel> response) {
                    // Success path. When the cart's restaurant carries a food list, one search tab
                    // is built from it; otherwise each category gets its own tab.
                    if (response.isSuccess()) {
                        mMenuModel = response.body();
                        G.carts = (G.carts != null) ? G.carts : new CartManager();
                        G.carts.setMenuModel(mMenuModel);
                        if (G.carts.getResturantModel() != null)
                            if (G.carts.getResturantModel().getFoods() != null) {
                                // The response can arrive after the fragment is detached, and
                                // getChildFragmentManager and getContext need it attached, so the
                                // tabs are built only while it is added.
                                if (!isAdded()) return;
                                ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
                                Category mySearch = G.getSearchCategory(G.carts.getResturantModel().getFoods(), mMenuModel.getCategories(), getContext());
                                // Clearing the food list makes the single search tab a one-time
                                // case; a later refresh builds normal category tabs.
                                G.carts.getResturantModel().setFoods(null);
                                MenuFragment menuFragment = MenuFragment.newInstance(mySearch, resturantModel, mView);
                                adapter.addFragment(menuFragment, mySearch.getTitle());
                                viewPager.setAdapter(adapter);
                                tabLayout.setupWithViewPager(viewPager);

                                changeTabsFont();

                            } else {
                                if (!isAdded()) return;
                                ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
                                // Reverses the model's own list in place. For categories A, B, C
                                // the tabs become C, B, A, and the setCurrentItem below selects
                                // index 2, which is A.
                                Collections.reverse(mMenuModel.getCategories());
                                for (Category category : mMenuModel.getCategories()) {
                                    MenuFragment menuFragment = MenuFragment.newInstance(category, resturantModel, mView);
                                    adapter.addFragment(menuFragment, category.getTitle());
                                }
                                viewPager.setAdapter(adapter);
                                tabLayout.setupWithViewPager(viewPager);
                                changeTabsFont();
                            }
                        else {
                            // Same tab building as the branch above, used when the cart has no
                            // restaurant at all.
                            if (!isAdded()) return;
                            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
                            Collections.reverse(mMenuModel.getCategories());
                            for (Category category : mMenuModel.getCategories()) {
                                MenuFragment menuFragment = MenuFragment.newInstance(category, resturantModel, mView);
                                adapter.addFragment(menuFragment, category.getTitle());
                            }
                            viewPager.setAdapter(adapter);
                            tabLayout.setupWithViewPager(viewPager);
                            changeTabsFont();

                        }
                        // Opens on the last page, which after the reversal is the first category
                        // returned by the server.
                        viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 1);
                        relOver.setVisibility(View.GONE);
                        relProgress.setVisibility(View.GONE);
                        relErrorr.setVisibility(View.GONE);
                        try {
                            // Keeps every page alive so switching tabs does not recreate the menu
                            // lists; any exception here is ignored and the default limit remains.
                            viewPager.setOffscreenPageLimit(viewPager.getAdapter().getCount());
                        } catch (Exception e) {
                        }
                    } else {
                        // Unsuccessful HTTP response: the overlay stays visible and shows the
                        // error panel in place of the spinner.
                        relOver.setVisibility(View.VISIBLE);
                        relProgress.setVisibility(View.GONE);
                        relErrorr.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<MenuModel> call, Throwable t) {
                    // Network or parsing failure gets the same error state as an unsuccessful
                    // response.
                    relOver.setVisibility(View.VISIBLE);
                    relProgress.setVisibility(View.GONE);
                    relErrorr.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Fills the header from resturantModel and rewrites its logo and cover URLs in place. It also
     * starts a background load of the blurred cover.
     */
    private void setRestaurantDetails() {
        // Fallback address for the cover images when the model has none.
        String cover = "http://www.google.com";
        // The listener reads resturantModel when clicked, so it uses whatever model is current at
        // that moment.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String shareBody = resturantModel.getName() + "\n" + resturantModel.getAddress() + "\nhttp://restaurants.example/restaurant/" + resturantModel.getDomain();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.delino));
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_using)));
            }
        });

        toolbarLayout.setTitle(resturantModel.getName());
        resName.setText(resturantModel.getName());
        resName_2.setText(resturantModel.getName());

        // The branch is shown in parentheses in both header copies, and both are hidden when it is
        // null or empty.
        if ((resturantModel.getBranch() == null || resturantModel.getBranch().isEmpty())) {
            resSmallAddress.setVisibility(View.GONE);
            resSmallAddress_2.setVisibility(View.GONE);
        } else {
            resSmallAddress.setText("(" + resturantModel.getBranch() + ")");
            resSmallAddress_2.setText("(" + resturantModel.getBranch() + ")");
        }
        resLargeAddress.setText(resturantModel.getAddress());

        // When offline, the model's own offline text replaces the status and the indicator turns
        // gray.
        if (resturantModel.getOnline())
            resStatus.setText(getString(R.string.accepts_orders));
        else {
            resStatus.setText(resturantModel.getOfflineText());
            resStatusCircle.setBackgroundResource(R.drawable.circle_gray_bgr);
        }
        // INVISIBLE keeps the badge's space in the layout; its text is still set below.
        if (resturantModel.getDiscount() == 0)
            resPercentage.setVisibility(View.INVISIBLE);

        resPercentage.setText(getString(R.string.discount_value, "" + resturantModel.getDiscount()));

        // A pattern drawable fills the logo first and is replaced when a logo URL exists.
        Picasso.get()
                .load(R.drawable.delino_pattern)
                .into(resLogo);


        if (resturantModel.getLogo() != null && !resturantModel.getLogo().isEmpty()) {
            // Substitutes the size placeholder in the stored model; on a later refresh the
            // placeholder is already gone, so the URL stays the same. handleLogoPosition reloads
            // this URL.
            resturantModel.setLogo(resturantModel.getLogo().replace("#SIZEOFIMAGE#", "180x180"));
            link = resturantModel.getLogo();
            Picasso.get()
                    .load(resturantModel.getLogo())
                    .into(resLogo);

        }

        // The cover placeholder becomes "big" in the stored model, in the same way as the logo.
        if (resturantModel.getCover() != null && !resturantModel.getCover().isEmpty()) {
            resturantModel.setCover(resturantModel.getCover().replace("#SIZEOFIMAGE#", "big"));
        }

        if (resturantModel.getCover() != null && !resturantModel.getCover().isEmpty())
            cover = resturantModel.getCover();

        // The sharp cover goes into imgCover and imgCover3; the blurred copy later overwrites
        // imgCover3.
        Picasso.get()
                .load(cover)
                .into(imgCover);
        Picasso.get()
                .load(cover)
                .into(imgCover3);

        // blurred copy of the cover is loaded off the main thread and posted back
        final Handler handle = new Handler();
        // Values are captured in finals for the worker thread, taken at the moment the header is
        // filled.
        final String finalCover = cover;
        final Resources resources = getResources();
        final Context context = getContext();
        // Picasso's synchronous get() may not run on the main thread, which is why a plain thread
        // does the load.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Drawable drawable;
                try {
                    // Above API 19 the bitmap is blurred with radius 50; on older versions the
                    // unblurred bitmap is used.
                    if (Build.VERSION.SDK_INT > 19)
                        drawable = new BitmapDrawable(resources, Picasso.get().load(finalCover).transform(new BlurTransformation(context, 50)).get());
                    else
                        drawable = new BitmapDrawable(resources, Picasso.get().load(finalCover).get());

                    final Drawable blurredDrawable = drawable;
                    // The Handler was created on the thread that called this method, so the view
                    // updates run back on that thread.
                    handle.post(new Runnable() {
                        @Override
                        public void run() {
                            imgCover2.setImageDrawable(blurredDrawable);
                            imgCover3.setImageDrawable(blurredDrawable);
                        }
                    });

                } catch (IOException e) {
                    // On a load failure only the stack trace is printed; imgCover2 keeps its old
                    // image and imgCover3 keeps the sharp cover.
                    e.printStackTrace();
                }
            }
        }).start();
        // A fully transparent scrim stops the collapsing toolbar from painting a colour when
        // collapsed; the cover fading is done by blurCover instead.
        toolbarLayout.setContentScrim(new ColorDrawable(0x00000000));

    }

    /**
     * verticalOffset is 0 when fully expanded and grows more negative as the bar collapses.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (oldScrollOffset != verticalOffset) {
            oldScrollOffset = verticalOffset;
            if (rate != -1) {
                // Example: with the header top at 300 px and the toolbar at 56 px, rate is
                // 1.1/244, about 0.0045. An offset of -100 gives about 0.45, and -244 gives 1.1.
                float val = (float) Math.abs(verticalOffset) * (float) rate;
                blurCover(val);
                handleLogoPosition(val);
                // Fully collapsed pins the title container to the top; any other offset lets
                // handleTitleTransition position it.
                if (appBarLayout.getTotalScrollRange() == Math.abs(verticalOffset)) {
                    isExpended = true;
                    relToolbarContainer.setTop(0);
                } else {
                    isExpended = false;
                    handleTitleTransition();
                }
            }
        }
    }

    /**
     * Acts only while the fraction is at most 1. The logo box goes from 78 dp (expanded) to 61 dp,
     * its top margin from 0 to 21 dp, and the holder fades out. Example at 0.5: the size is (int)
     * 69.5 = 69 dp and the margin is (int) 10.5 = 10 dp.
     */
    private void handleLogoPosition(float percentage) {

        if (percentage <= 1) {
            float nativePercentage = Math.abs(percentage - 1);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relLogoContainer.getLayoutParams();
            // Once the fragment is detached there is no context for dpToPx, so the resize is
            // skipped.
            if (getContext() == null || getContext().getResources() == null) return;
            layoutParams.height = Utilities.dpToPx((int) (61 + (17 * nativePercentage)), getContext());
            layoutParams.width = Utilities.dpToPx((int) (61 + (17 * nativePercentage)), getContext());
            layoutParams.setMargins(0, Utilities.dpToPx((int) (21 * percentage), getContext()), 0, 0);
            relLogoContainer.setLayoutParams(layoutParams);
            backgroundLogo.setAlpha(nativePercentage);

            // The logo is requested again on every offset step that reaches this point.
            if (resturantModel.getLogo() != null && !resturantModel.getLogo().isEmpty())
                Picasso.get()
                        .load(resturantModel.getLogo())
                        .into(resLogo);
        }
    }

    /**
     * Places the title container half a toolbar above the description block, plus 8 px, clamped at
     * 0. Example: a relative top of 200 px and a toolbar of 112 px give 200 - 56 + 8 = 152.
     */
    private void handleTitleTransition() {
        int value = Utilities.getRelativeTop(relDecContainer) - Utilities.getToolbarHeight(getContext()) / 2 + 8;

        if (value >= 0)
            relToolbarContainer.setTop(value);
        else
            relToolbarContainer.setTop(0);
        // The container is made visible on the first partial scroll if it was invisible.
        if (relToolbarContainer.getVisibility() == View.INVISIBLE)
            relToolbarContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Both cover layers take the scroll fraction as alpha: 0 when expanded, rising as the bar
     * collapses.
     */
    private void blurCover(float percentage) {
        relCover.setAlpha(percentage);
        relCoverRel_Toolbar.setAlpha(percentage);
    }

    /**
     * Fades from 0 to 1 for VISIBLE and from 1 to 0 otherwise; fillAfter keeps the end alpha, and
     * the view's visibility flag is not changed.
     */
    public static void startAlphaAnimation(View v, long duration, int visibility) {
        AlphaAnimation alphaAnimation = (visibility == View.VISIBLE)
                ? new AlphaAnimation(0f, 1f)
                : new AlphaAnimation(1f, 0f);

        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        v.startAnimation(alphaAnimation);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a MainActivity host is cast to the feedback interface, which assumes MainActivity
        // implements it; other hosts get no cart callbacks.
        if (context instanceof MainActivity) {
            frgFeedback = (feedback_restaurant) context;
        }
    }

    /**
     * Removes the fragment stored in RestaurantListFragment.restaurantFragment, which need not be
     * this instance. It then clears that reference and resets the static collapse flag.
     */
    public void destroy() {
        if (RestaurantListFragment.restaurantFragment != null)
            getActivity().getSupportFragmentManager().beginTransaction().remove(RestaurantListFragment.restaurantFragment).commit();
        RestaurantListFragment.restaurantFragment = null;
        isExpended = false;
    }

    /**
     * Refreshes the list on the visible tab; it returns early while the menu has not loaded and no
     * adapter is set.
     */
    public void notifyList() {
        ViewPagerAdapter adapter = (ViewPagerAdapter) viewPager.getAdapter();
        if (adapter == null) return;
        MenuFragment menuFragment = (MenuFragment) adapter.getItem(viewPager.getCurrentItem());
        if (menuFragment != null) {
            menuFragment.updateList();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Holds prebuilt pages with a parallel list of titles; the order of addFragment calls is the
     * page order.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        /**
         * Called by ViewPager when the adapter is notified of changes and used as a hook to
         * refresh each page's list. It casts every page to MenuFragment, and super keeps positions
         * unchanged.
         */
        @Override
        public int getItemPosition(Object object) {
            MenuFragment menuFragment = (MenuFragment) object;
            menuFragment.updateList();
            return super.getItemPosition(object);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance, not a new one, so notifyList reaches the page that is
            // already built.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * refreshViews adds every page before handing the adapter to the ViewPager.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Must run after setupWithViewPager, because it walks the tab strip (the TabLayout's first
     * child) and restyles each TextView inside each tab. The light typeface is cached in
     * Logic.FONT_NAME and reused.
     */
    private void changeTabsFont() {
        if (Logic.FONT_NAME == null)
            Logic.FONT_NAME = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile_Light.ttf");

        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();

            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    TextView text = (TextView) tabViewChild;
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    text.setTypeface(Logic.FONT_NAME);
                    Log.d("ZENVOMEX", "change tab font size");
                }
            }

        }
    }

    /**
     * Uses the system display metrics and truncates; at density 2.0, 61 dp gives 122 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int px = (int) (dp * (displayMetrics.density));
        return px;
    }

    /**
     * Reverse conversion, also truncated; at density 2.0, 125 px gives 62 dp.
     */
    public int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int dp = (int) (px / displayMetrics.density);
        return dp;
    }
}
