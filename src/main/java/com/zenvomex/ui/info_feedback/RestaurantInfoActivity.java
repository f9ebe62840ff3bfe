/*
 * Shows a restaurant's feedback and general-info tabs. The screen opens with a circular reveal
 * from a point passed in the intent and closes with the reverse animation. onCreate shows a
 * progress dialog, reads the serialized "restaurant" extra, starts the reveal and posts setUpUi to
 * the application handler. setUpUi fetches the restaurant info by id; on success, addFragments
 * inflates the view stub, binds views with ButterKnife and builds the pager tabs. The reveal
 * centre kept in revealX and revealY is reused by unRevealActivity, which back press and the back
 * button both reach.
 */
package com.zenvomex.ui.info_feedback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvomex.R;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.responses.RestaurantInfoResponse;
import com.zenvomex.ui.base.OnDataLoadImp;
import com.zenvomex.ui.base.ProgressDialog;
import com.zenvomex.ui.custom.SectionsPagerAdapter;
import com.zenvomex.ui.info_feedback.feedback.FeedBackFragment;
import com.zenvomex.ui.info_feedback.feedback.RestaurantIFeedBackPresenter;
import com.zenvomex.ui.info_feedback.info.InfoFragment;
import com.zenvomex.utils.ConstantStrings;
import com.zenvomex.utils.FontUtils;
import com.zenvomex.utils.Utilities;
import com.google.android.material.tabs.TabLayout;

import dagger.Lazy;
import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class RestaurantInfoActivity extends DaggerAppCompatActivity {


    @BindView(R.id.container)
    ViewPager viewPager;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.branchTextView)
    TextView branchTextView;

    @BindView(R.id.nameTextView)
    TextView nameTextView;

    /**
     * Read from the "restaurant" extra in onCreate; setUpUi, setUpBranch, setUpName and
     * setupViewPager all dereference it, so callers must always pass a ResturantModel under that
     * key.
     */
    private ResturantModel resturantModel = null;

    private ViewGroup rootLayout;

    /**
     * Reveal centre in root-layout pixels, set only when both centre extras are present on a fresh
     * launch; otherwise it stays 0, so the closing circle shrinks toward the layout's top-left
     * corner.
     */
    private int revealX;

    private int revealY;

    private ProgressDialog progressDialog;

    /**
     * Inflated once in addFragments; a second inflate would throw because the stub has already
     * replaced itself in the hierarchy.
     */
    private ViewStub stub;

    /**
     * Set from the boolean "info" extra in addFragments; true opens the general-info tab (index
     * 1), false or absent opens feedback (index 0).
     */
    private boolean isInfo = false;

    /**
     * Assigned in setupViewPager, which runs only after the first successful response.
     */
    private InfoFragment infoFragment;

    /**
     * Kept in a field so the same Runnable posted in onCreate can be removed in onDestroy;
     * removeCallbacks matches by reference, so a new method reference would not cancel it.
     */
    private final Runnable setUpUiTask = this::setUpUi;

    /**
     * Lazy, so the feedback fragment is created only when setupViewPager calls get() after the
     * response arrives.
     */
    @Inject
    Lazy<FeedBackFragment> feedbackFragmentLazy;

    @Inject
    RestaurantIFeedBackPresenter feedBackPresenter;

    /**
     * No-arg constructor used by RestaurantInfoActivity_Factory.newInstance; the injected fields
     * are filled after construction.
     */
    @Inject
    public RestaurantInfoActivity() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stub_basic);

        // The current field value goes in and the dialog to keep comes back; addFragments later
        // hands it to dismissProgressBar.
        progressDialog = Utilities.showProgressBar(progressDialog, getSupportFragmentManager(), Gravity.CENTER);

        stub = (ViewStub) findViewById(R.id.simpleViewStub);

        Intent intent = getIntent();
        resturantModel = (ResturantModel) intent.getSerializableExtra("restaurant");

        // Runs before the delayed task, so the root is hidden and the layout listener is
        // registered before any content is added.
        revealLayout(savedInstanceState, intent);

        // The 800 ms delay is twice the 400 ms reveal duration.
        DelinoApplication.applicationHandler.postDelayed(setUpUiTask, 800);
    }

    @Override
    protected void onDestroy() {
        // A screen left within the first 800 ms drops its pending set-up.
        DelinoApplication.applicationHandler.removeCallbacks(setUpUiTask);
        super.onDestroy();
    }

    private void revealLayout(Bundle savedInstanceState, Intent intent) {
        rootLayout = (ViewGroup) findViewById(R.id.rootLayout);
        // Reveals only on a fresh start (no saved state), on API 21 or later, and when both centre
        // extras exist; a recreated activity or a launch without coordinates shows the layout at
        // once.
        if (savedInstanceState == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && intent.hasExtra(ConstantStrings.EXTRA_CIRCULAR_REVEAL_X)
                && intent.hasExtra(ConstantStrings.EXTRA_CIRCULAR_REVEAL_Y)) {
            rootLayout.setVisibility(View.INVISIBLE);

            revealX = intent.getIntExtra(ConstantStrings.EXTRA_CIRCULAR_REVEAL_X, 0);
            revealY = intent.getIntExtra(ConstantStrings.EXTRA_CIRCULAR_REVEAL_Y, 0);


            ViewTreeObserver viewTreeObserver = rootLayout.getViewTreeObserver();
            // The reveal needs the measured width and height, so it waits for the first global
            // layout pass.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        revealActivity(revealX, revealY);
                        // Removing the listener after its first call stops later layout passes,
                        // such as the stub inflating, from restarting the reveal.
                        rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        } else {
            rootLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void revealActivity(int x, int y) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // For a 1080×1920 layout the final radius is 1920 × 1.1 = 2112 px; the same formula
            // sizes the closing animation.
            float finalRadius = (float) (Math.max(rootLayout.getWidth(), rootLayout.getHeight()) * 1.1);

            // create the animator for this view (the start radius is zero)
            Animator circularReveal
                    = ViewAnimationUtils.createCircularReveal(rootLayout, x, y, 0, finalRadius);
            circularReveal.setDuration(400);
            circularReveal.setInterpolator(new AccelerateInterpolator());

            // make the view visible and start the animation
            rootLayout.setVisibility(View.VISIBLE);
            circularReveal.start();
        } else {
            finish();
        }
    }


    private void setUpUi() {
        // The request is keyed by the restaurant id; SuccessfulCallback routes success to
        // onSuccessfulResponse, the only method overridden here.
        ApiClientProvider.getInstance(this).getTService()
                .getRestaurantInfo(resturantModel.getId()).enqueue(new SuccessfulCallback<RestaurantInfoResponse>(infoFragment) {
            @Override
            public void onSuccessfulResponse(Call<RestaurantInfoResponse> call, Response<RestaurantInfoResponse> response) {
                // The response can arrive after the user has left; isFinishing keeps fragments
                // from being added to a closing activity.
                if (!isFinishing())
                    addFragments(response);
            }
        });
    }

    public void addFragments(Response<RestaurantInfoResponse> restaurantInfoResponse) {

        progressDialog = Utilities.dismissProgressBar(progressDialog);

        View parentView;
        parentView = stub.inflate();
        // Binding must follow inflate because the bound views live in the stub's layout; until
        // then the @BindView fields and the back-button click handler are not set.
        ButterKnife.bind(this, parentView);

        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeInAnimation.setDuration(400);
        parentView.startAnimation(fadeInAnimation);

        isInfo = getIntent().getBooleanExtra("info", false);

        setUpViews(restaurantInfoResponse);

        new OnDataLoadImp().onLoadFinished(rootLayout);
    }

    private void setUpViews(Response<RestaurantInfoResponse> restaurantInfoResponse) {
        // setupViewPager must set the adapter before setupWithViewPager reads it, and tab fonts
        // can only change once the tabs exist.
        setUpTabs(restaurantInfoResponse);
        setUpBranch();
        setUpName();
    }

    private void setUpTabs(Response<RestaurantInfoResponse> restaurantInfoResponse) {
        setupViewPager(viewPager, restaurantInfoResponse);
        tabLayout.setupWithViewPager(viewPager);
        FontUtils.changeTabsFont(tabLayout, this);
    }

    private void setUpBranch() {
        // A null or empty branch hides the view; a branch of "Downtown" is shown as "(Downtown)".
        if (resturantModel.getBranch() == null || resturantModel.getBranch().isEmpty()) {
            branchTextView.setVisibility(View.GONE);
        } else {
            branchTextView.setText("(" + resturantModel.getBranch() + ")");
            branchTextView.setVisibility(View.VISIBLE);
        }
    }

    private void setUpName() {
        nameTextView.setText(resturantModel.getName());
    }

    /**
     * Tab order is fixed, feedback at 0 and general info at 1, and the isInfo choice below depends
     * on it; with two pages, an offscreen limit of 1 keeps the other page alive.
     */
    private void setupViewPager(ViewPager viewPager, Response<RestaurantInfoResponse> restaurantInfoResponse) {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(feedbackFragmentLazy.get(), getString(R.string.feedbacks));
        infoFragment = InfoFragment.newInstance(resturantModel, restaurantInfoResponse.body());
        adapter.addFragment(infoFragment, getString(R.string.general_info));
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);
        if (isInfo) viewPager.setCurrentItem(1);
        else viewPager.setCurrentItem(0);
    }


    /**
     * Shrinks the circle from the full radius back to the reveal centre and finishes only when the
     * animation ends; below API 21 it finishes at once. The click binding reaches it only after
     * the stub is bound, onBackPressed at any time.
     */
    @OnClick(R.id.frgRest_back)
    void unRevealActivity() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            finish();
        } else {
            float finalRadius = (float) (Math.max(rootLayout.getWidth(), rootLayout.getHeight()) * 1.1);
            Animator circularReveal = ViewAnimationUtils.createCircularReveal(rootLayout, revealX, revealY, finalRadius, 0);

            circularReveal.setDuration(400);
            circularReveal.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hiding before finish keeps the layout, which is drawn unclipped again once
                    // the animation ends, from showing at full size while the window closes.
                    rootLayout.setVisibility(View.INVISIBLE);
                    finish();
                }
            });


            circularReveal.start();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling is replaced; finish is called from the closing animation's end
        // listener.
        unRevealActivity();
    }
}
