/*
 * Shows the account screen and picks its layout from the stored PHONE_NUMBER preference alone. If
 * the number is set, it fetches the profile and fills in name, credit and a circular avatar;
 * otherwise it shows relLogin. update() runs on every resume and again after sign-out. One onClick
 * handler sends each button to another activity, an embedded favourites restaurant list, a web
 * page opened with a temporary password, or a confirmed sign-out. The fragment also hands its
 * drawer views to MainActivity when its visibility hint changes, and forwards request code 64
 * results to the embedded list.
 */
package com.zenvomex.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.activities.MainActivity;
import com.zenvomex.activities.MobileActivationActivity;
import com.zenvomex.activities.account.InviteHistoryActivity;
import com.zenvomex.activities.account.MessageActivity;
import com.zenvomex.activities.account.MyAddressActivity;
import com.zenvomex.activities.account.ProfileActivity;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.customs.CAlertDialog;
import com.zenvomex.customs.LeftDrawer;
import com.zenvomex.models.Profile;
import com.zenvomex.models.responses.AppParameter;
import com.zenvomex.models.responses.TempPassResponse;
import com.zenvomex.mvp.authenticatedWebView.AuthenticatedWebViewActivity;
import com.zenvomex.mvp.repository.FiltersManager;
import com.zenvomex.retrofit.ApiClientProvider;
import com.zenvomex.utils.CartManager;
import com.zenvomex.utils.PreferencesHelper;
import com.zenvomex.utils.Utilities;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountFragment extends Fragment {

    @BindView(R.id.textView3)
    TextView txtName;
    @BindView(R.id.textViewMoneyDesc)
    TextView txtMoney;
    @BindView(R.id.frg_account_details_lay)
    View userDetailsLay;
    @BindView(R.id.frg_account_empty_Rel)
    View relLogin;
    @BindView(R.id.leftDrawer)
    LeftDrawer leftDrawer;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.txtAddAddress)
    FloatingActionButton fab;
    @BindView(R.id.actUserDetails_avatar)
    ImageView avatarImage;

    private Unbinder unbinder;
    /**
     * Kept so results for request code 64 can be passed on to the list placed in
     * resturan_result_fragment_container_account.
     */
    private WeakReference<RestaurantListFragment> restaurantListFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // Reports the screen name to Firebase Analytics each time the fragment is created.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Profile Fragment", null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Locked closed so the drawer cannot be swiped open here; it is still bound, and
        // setUpFilters still builds its pager.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setUpFilters();
        return view;
    }

    public void setUpFilters() {
        // Observes with the fragment as lifecycle owner, so each filter emission while the
        // fragment is active rebuilds the drawer's pager; the emitted filters value itself is not
        // read.
        FiltersManager.getInstance().getLiveFilters().observe(AccountFragment.this, filters -> {
            leftDrawer.setupViewPager(getChildFragmentManager(), getActivity());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from any launched activity re-reads the stored phone number and fetches the
        // profile again.
        update();
    }

    public void update() {
        // Both views are null before onCreateView binds them and after onDestroyView unbinds them,
        // and then there is nothing to show.
        if (userDetailsLay == null && relLogin == null)
            return;

        // A missing key reads as the empty default, so it is handled like no phone number; only a
        // non-empty value selects the details layout.
        if (!PreferencesHelper.readFromPreferences(getContext(), "PHONE_NUMBER", "").isEmpty()) {
            // The request only starts here; its callback fills the views later, after the layout
            // has already been switched.
            initViews();
            userDetailsLay.setVisibility(View.VISIBLE);
            relLogin.setVisibility(View.GONE);
        } else {
            userDetailsLay.setVisibility(View.GONE);
            relLogin.setVisibility(View.VISIBLE);
        }

    }

    private void initViews() {

        ApiClientProvider.getInstance(getContext()).getTService().getProfile().enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                // The response can arrive after the fragment's view is gone, so views are touched
                // only when Utilities.isActivityRunning returns true for this fragment.
                if (Utilities.isActivityRunning(getActivity(), AccountFragment.this)) {
                    if (response.isSuccessful()) {
                        final Profile profile = response.body();
                        txtMoney.setText(DelinoApplication.LongToCurrency(getContext(), profile.getCredit()));
                        txtName.setText(profile.getFullName());
                        if (profile.getImage() != null && !profile.getImage().isEmpty()) {
                            // The image URL holds a #SIZEOFIMAGE# placeholder, replaced with a
                            // fixed 200x200 size before loading.
                            profile.setImage(profile.getImage().replace("#SIZEOFIMAGE#", "200x200"));
                            Picasso.get().load(profile.getImage()).into(avatarImage, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    // Picasso calls back asynchronously, so the same running check
                                    // is repeated before touching avatarImage.
                                    if (!Utilities.isActivityRunning(getActivity(), AccountFragment.this))
                                        return;

                                    avatarImage.setVisibility(View.VISIBLE);
                                    // The cast relies on Picasso having set a BitmapDrawable on
                                    // the view.
                                    Bitmap imageBitmap = ((BitmapDrawable) avatarImage.getDrawable()).getBitmap();
                                    RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(getResources(), imageBitmap);
                                    imageDrawable.setCircular(true);
                                    // Radius is half the larger side, e.g. a 200x150 bitmap gives
                                    // 100.0f.
                                    imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                                    avatarImage.setImageDrawable(imageDrawable);
                                }

                                @Override
                                public void onError(Exception ex) {
                                }
                            });

                            // Made visible right away, before the load completes; a load error
                            // leaves it visible, because onError does nothing.
                            avatarImage.setVisibility(View.VISIBLE);
                        } else {
                            avatarImage.setVisibility(View.GONE);
                        }
                    } else {
                        // An error response hides only the avatar; name and credit keep whatever
                        // text they had before.
                        avatarImage.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {

            }
        });


    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets all bound views to null, which is what update() checks to skip work once the view
        // is gone.
        unbinder.unbind();
    }

    @OnClick({R.id.btnProfile, R.id.btnAddress, R.id.btnMessages, R.id.frg_account_empty_retry, R.id.btnInvite, R.id.btnBookmarks, R.id.frg_user_btn_exit, R.id.txtAddAddress})
    public void onClick(View view) {

        // Each id in the @OnClick list above has exactly one case here.
        switch (view.getId()) {

            case R.id.btnProfile:
                startActivity(new Intent(getActivity(), ProfileActivity.class));
                break;

            case R.id.btnAddress:
                final Intent intent = new Intent(getActivity(), MyAddressActivity.class);
                startActivity(intent);
                break;

            case R.id.btnInvite:
                startActivity(new Intent(getActivity(), InviteHistoryActivity.class));
                break;

            case R.id.btnBookmarks:
                // Builds a one-item JSON array holding the key favourite with value "true" and
                // passes it as the third RestaurantListFragment argument.
                AppParameter appParameter = new AppParameter();
                appParameter.setKey("favourite");
                appParameter.setValue("true");
                ArrayList<AppParameter> appParameters = new ArrayList<>();
                appParameters.add(appParameter);
                Gson gson = new Gson();
                String params = gson.toJson(appParameters);

                restaurantListFragment = null;
                restaurantListFragment = new WeakReference<>(new RestaurantListFragment("", "", params));
                // This fragment becomes the list's target, with request code 11.
                restaurantListFragment.get().setTargetFragment(this, 11);
                // Uses the activity's fragment manager, so the list replaces whatever that manager
                // holds in resturan_result_fragment_container_account; the fab is hidden
                // afterwards.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.resturan_result_fragment_container_account, restaurantListFragment.get());
                transaction.commit();
                fab.hide();
                break;

            case R.id.txtAddAddress:
                // Goes through openWebPage, which first asks the server for a temporary password
                // before opening the fixed URL and title.
                openWebPage("https://www.food-order.example/app/support", "پشتیبانی");
                break;

            case R.id.btnMessages:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;

            case R.id.frg_account_empty_retry:
                Intent retry_intent = new Intent(getContext(), MobileActivationActivity.class);
                // Started from the activity, so the result for code 123 goes to the activity's
                // onActivityResult, not to this fragment's.
                getActivity().startActivityForResult(retry_intent, 123);
                break;

            case R.id.frg_user_btn_exit:
                CAlertDialog alertDialog = new CAlertDialog(getContext(), getString(R.string.exit), getString(R.string.confirm_logout));
                // Sign-out runs only from the positive button; the negative button has no listener
                // and just closes the dialog.
                alertDialog.setPositiveButton(getString(R.string.ok), (dialog, which) -> AccountFragment.this.doSignOut())
                        .setNegativeButton(getString(R.string.no), null)
                        .show();

                break;
        }
    }

    private void doSignOut() {
        // PHONE_NUMBER must be deleted before update() runs, or update() would keep showing the
        // details layout.
        PreferencesHelper.deletePreferences(getContext(), "TOKEN");
        PreferencesHelper.deletePreferences(getContext(), "REFRESH_TOKEN");
        PreferencesHelper.deletePreferences(getContext(), "PHONE_NUMBER");
        ApiClientProvider.clear();
        update();
        CartManager.getInstance(getContext()).clearLocal();
        // Sends a broadcast with action SignOut only after local preferences, client and cart are
        // cleared.
        getActivity().sendBroadcast(new Intent("SignOut"));
    }

    private void openWebPage(final String url, final String title) {
        ApiClientProvider.getInstance(getContext()).getTService().getTempPass().enqueue(new Callback<TempPassResponse>() {
            @Override
            public void onResponse(Call<TempPassResponse> call, Response<TempPassResponse> response) {
                // Same running check as in initViews, since this callback can also arrive after
                // the view is gone.
                if (!Utilities.isActivityRunning(getActivity(), AccountFragment.this))
                    return;
                if (response.isSuccessful()) {
                    // A successful response is expected to carry a body, and its password goes to
                    // the web view.
                    openUrlInWebView(response.body().getPassword(), url, title);
                } else if (response.code() == 401) {
                    // On 401 the page still opens, with a null password; any other error code or a
                    // network failure opens nothing.
                    openUrlInWebView(null, url, title);
                }
            }

            @Override
            public void onFailure(Call<TempPassResponse> call, Throwable t) {

            }
        });
    }

    private void openUrlInWebView(String tempPass, String url, String title) {
        final Intent intent = new Intent(getContext(), AuthenticatedWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // A null tempPass ends up as a null extra under the key password.
        intent.putExtra("password", tempPass);
        startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // While active, each visibility change hands this fragment's drawer views to MainActivity
        // as weak references; the cast requires the host to be MainActivity.
        if (Utilities.isActivityRunning(getActivity(), this)) {
            final MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.drawerLayout = null;
            mainActivity.drawerLayout = new WeakReference<>(drawerLayout);
            mainActivity.leftDrawer = new WeakReference<>(leftDrawer);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 64 is forwarded, and only while the weakly held list still exists.
        if (requestCode == 64) {
            if (restaurantListFragment != null && restaurantListFragment.get() != null) {
                restaurantListFragment.get().onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
