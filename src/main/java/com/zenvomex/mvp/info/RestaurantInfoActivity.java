/*
 * Hosts a restaurant's detail screen. A circular reveal opens it from a point passed in the
 * intent, a request loads the restaurant's info, and a pager then shows a feedback tab and a
 * general-info tab. onCreate reads the restaurant from the "restaurant" extra, starts the reveal
 * and posts setUpUi 800 ms later; setUpUi builds the presenter and enqueues the info request, and
 * a successful response inflates the stubbed content, binds its views and fills the pager. Both
 * the back press and the back button run a reverse reveal before finishing. onDestroy clears the
 * handler, so a pending set-up does not run after the screen is gone.
 */
package com.zenvomex.mvp.info;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.adapters.SectionsPagerAdapter;
import com.zenvomex.models.ConstantStrings;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.responses.RestaurantInfoResponse;
import com.zenvomex.mvp.OnDataLoadImp;
import com.zenvomex.mvp.info.presenter.RestaurantInfoPresenter;
import com.zenvomex.mvp.repository.Repository;
import com.zenvomex.retrofit.ApiClientProvider;
import com.zenvomex.retrofit.ApiInterface;
import com.zenvomex.retrofit.SuccessfulCallback;
import com.zenvomex.utils.UIHelper;

import retrofit2.Call;
import retrofit2.Response;

public class RestaurantInfoActivity extends AppCompatActivity {

    /**
     * Boolean extra. When it is true the pager opens on index 1, the general-info tab; otherwise
     * it opens on index 0, the feedback tab.
     */
    public static final String INFO = "info";
    /**
     * Public so that InfoFragment can read it. It stays null until setUpUi runs.
     */
    public RestaurantInfoPresenter presenter;
    @BindView(R.id.container)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.branchTextView)
    TextView branchTextView;
    @BindView(R.id.nameTextView)
    TextView nameTextView;
    private ViewStub stub;
    private Unbinder unbinder;
    private InfoFragment infoFragment;
    /**
     * Centre of the reveal circle, shared by the opening and closing animations. It stays 0 unless
     * the reveal extras were present.
     */
    private int revealX;
    private int revealY;
    private ViewGroup rootLayout;
    private ResturantModel resturantModel;
    private boolean isInfo = false;
    /**
     * Bound to the looper of the thread running field initialisation, which for an activity is the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.myLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basic_stub);
        stub = (ViewStub) findViewById(R.id.simpleViewStub);
        Intent intent = getIntent();
        resturantModel = (ResturantModel) intent.getSerializableExtra("restaurant");
        revealLayout(savedInstanceState, intent);


        // setUpUi runs 800 ms after creation, and only if onDestroy has not cleared the handler
        // before then.
        handler.postDelayed(() -> setUpUi(), 800);

    }


    private void revealLayout(Bundle savedInstanceState, Intent intent) {
        rootLayout = (ViewGroup) findViewById(R.id.rootLayout);
        // The reveal runs only on a first creation (not on restore), on API 21 or later, and only
        // when both reveal coordinates are in the intent. In every other case the layout is shown
        // at once.
        if (savedInstanceState == null &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                intent.hasExtra(ConstantStrings.EXTRA_CIRCULAR_REVEAL_X) &&
                intent.hasExtra(ConstantStrings.EXTRA_CIRCULAR_REVEAL_Y)) {
            // INVISIBLE, unlike GONE, still lets the layout be measured, so its width and height
            // are known when the listener fires.
            rootLayout.setVisibility(View.INVISIBLE);


            revealX = intent.getIntExtra(ConstantStrings.EXTRA_CIRCULAR_REVEAL_X, 0);
            revealY = intent.getIntExtra(ConstantStrings.EXTRA_CIRCULAR_REVEAL_Y, 0);


            ViewTreeObserver viewTreeObserver = rootLayout.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                // Waits for the first layout pass so rootLayout has a real size for the radius.
                // The listener then removes itself, so the reveal runs only once.
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        revealActivity(revealX, revealY);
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
            // The radius is 1.1 times the longer side. For example, a 1080×1920 layout gives 1920
            // × 1.1 = 2112 px.
            float finalRadius = (float) (Math.max(rootLayout.getWidth(), rootLayout.getHeight()) * 1.1);
            // create the animator for this view (the start radius is zero)
            Animator circularReveal = ViewAnimationUtils.createCircularReveal(rootLayout, x, y, 0, finalRadius);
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
        ApiInterface tService = ApiClientProvider.getInstance(this).getTService();

        presenter = new RestaurantInfoPresenter(tService, Repository.instance(this));

        presenter.takeView(infoFragment);

        // Fetches the info for the restaurant's id. The body of the successful response becomes
        // the data for the info tab.
        tService.getRestaurantInfo(resturantModel.getId())
                .enqueue(new SuccessfulCallback<RestaurantInfoResponse>(infoFragment) {
                    @Override
                    public void onSuccessfulResponse(Call<RestaurantInfoResponse> call,
                                                     Response<RestaurantInfoResponse> response) {
                        // A finishing activity skips building its tabs, so no views or fragments
                        // are set up on a screen that is closing.
                        if (!isFinishing())
                            addFragments(response);


                    }
                });
    }


    public void addFragments(Response<RestaurantInfoResponse> response) {
        // A ViewStub can be inflated only once, because it removes itself from its parent. This
        // method therefore relies on a single successful response.
        View view = stub.inflate();
        // Binds the fields annotated in this class against the freshly inflated content, including
        // the back-button click.
        unbinder = ButterKnife.bind(this, view);
        Animation anim = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        anim.setDuration(400);
        view.startAnimation(anim);
        // Read before setUpViews, because setupViewPager uses it to choose the starting tab.
        isInfo = getIntent().getBooleanExtra(INFO, false);

        setUpViews(response);
        new OnDataLoadImp().onLoadFinished(rootLayout);
    }

    private void setUpViews(Response<RestaurantInfoResponse> response) {
        setUpTabs(response);
        setUpBranch();
        setUpName();

    }

    private void setUpTabs(Response<RestaurantInfoResponse> response) {
        setupViewPager(viewPager, response);

        tabLayout.setupWithViewPager(viewPager);
        UIHelper.changeTabsFont(tabLayout, this);
    }

    private void setUpBranch() {
        if (resturantModel.getBranch() != null && !resturantModel.getBranch().isEmpty()) {
            // A branch name B is shown as "(B)". A null or empty branch hides the view.
            branchTextView.setText("(" + resturantModel.getBranch() + ")");
            branchTextView.setVisibility(View.VISIBLE);
        } else
            branchTextView.setVisibility(View.GONE);
    }

    private void setUpName() {
        nameTextView.setText(resturantModel.getName());
    }

    private void setupViewPager(ViewPager viewPager, Response<RestaurantInfoResponse> response) {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(FeedBackFragment.newInstance(resturantModel), getString(R.string.feedbacks));
        // Keeps a reference to the info tab, which is built from the response body.
        infoFragment = InfoFragment.newInstance(resturantModel, response.body());
        adapter.addFragment(infoFragment, getString(R.string.general_info));
        viewPager.setAdapter(adapter);
        // With two pages and a limit of 1, both tabs stay alive whichever one is showing.
        viewPager.setOffscreenPageLimit(1);
        if (isInfo)
            viewPager.setCurrentItem(1);
        else
            viewPager.setCurrentItem(0);
    }

    @Override
    public void onBackPressed() {
        unRevealActivity();
    }

    @OnClick(R.id.frgRest_back)
    void unRevealActivity() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            finish();
        else {
            // Runs the opening animation in reverse: the same centre, shrinking from the full
            // radius down to 0.
            float finalRadius = (float) (Math.max(rootLayout.getWidth(), rootLayout.getHeight()) * 1.1);

            Animator circularReveal = ViewAnimationUtils.createCircularReveal(
                    rootLayout, revealX, revealY, finalRadius, 0);

            circularReveal.setDuration(400);

            circularReveal.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Keeps the collapsed layout hidden while the activity closes.
                    rootLayout.setVisibility(View.INVISIBLE);
                    finish();
                }
            });
            circularReveal.start();
        }
    }

    @Override
    protected void onDestroy() {
        // A screen left within the first 800 ms drops its pending set-up.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
