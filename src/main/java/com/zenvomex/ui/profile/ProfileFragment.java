/*
 * Switches between an account panel and a login prompt according to the stored login, and
 * refreshes this on every onResume through update(). When the user is logged in, update() asks the
 * presenter for the profile, and onProfileResult fills in the name, credit and avatar and keeps
 * the Profile for the edit screen. Button clicks start the account activities, open the bookmarks
 * list inside this tab, fetch a temporary password before opening the support page, or sign out.
 * The fragment also hands its drawer and filter panel to MainActivity as weak references and
 * forwards restaurant screen results to the bookmarks list.
 */
package com.zenvomex.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.domain.Profile;
import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.network.model.responses.AppParameter;
import com.zenvomex.data.network.model.responses.TempPassResponse;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.data.viewModels.FiltersObserver;
import com.zenvomex.ui.about.ActivityAbout;
import com.zenvomex.ui.custom.CAlertDialog;
import com.zenvomex.ui.custom.LeftDrawer;
import com.zenvomex.ui.editProfile.EditProfileActivity;
import com.zenvomex.ui.invite.InviteHistoryActivity;
import com.zenvomex.ui.list.RestaurantListFragment;
import com.zenvomex.ui.main.MainActivity;
import com.zenvomex.ui.messages.MessageActivity;
import com.zenvomex.ui.myAddresses.MyAddressActivity;
import com.zenvomex.ui.signup.MobileActivationActivity;
import com.zenvomex.ui.wallet.WalletActivity;
import com.zenvomex.ui.webViews.AuthenticatedWebViewActivity;
import com.zenvomex.utils.Utilities;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Profile tab (tab 4 of MainActivity): the user's name, photo and credit with the account screens
 * when logged in, a login prompt otherwise; also the bookmarked restaurants and the web pages.
 */
public class ProfileFragment extends DaggerFragment implements ProfileContract.View {

    /**
     * ButterKnife.bind fills these fields in onCreateView and unbind clears them in onDestroyView,
     * so they are null whenever the view does not exist.
     */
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
    /**
     * Injected by the DaggerFragment base before the view is created; used here only to empty the
     * local cart on sign-out.
     */
    @Inject
    CartManager cartManager;

    /**
     * The bookmarks list; MainActivity closes it when another tab is selected.
     */
    public WeakReference<RestaurantListFragment> restaurantListFragment;
    private ProfileContract.Presenter presenter;
    /**
     * The last profile shown. It is null until onProfileResult runs and again after logout, and
     * while it is null the profile button does nothing.
     */
    private Profile profile;
    private Unbinder unbinder;

    /**
     * Injectable constructor, so the graph can create this fragment itself.
     */
    @Inject
    public ProfileFragment() {
    }

    @Override
    public void setPresenter(ProfileContract.Presenter presenter) {
        // This may never be called; update() and the support button check presenter for null and
        // skip their requests.
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Locked closed, the drawer cannot be swiped open from this tab.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Because it is tied to the view's lifecycle, the observer stops at onDestroyView; each
        // new filter value rebuilds the drawer's pages with this fragment's child manager.
        FiltersObserver.getInstance().getLiveFilters().observe(getViewLifecycleOwner(),
                filters -> leftDrawer.setupViewPager(getChildFragmentManager(), getActivity()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bookmarks list opens the filter drawer of the page shown through MainActivity.
        MainActivity mainActivity = (MainActivity) getActivity();
        // These are set again on every resume, so MainActivity points at this tab's current views;
        // weak references let those views be collected once the view is destroyed. The cast needs
        // the host to be a MainActivity.
        mainActivity.drawerLayout = new WeakReference<>(drawerLayout);
        mainActivity.leftDrawer = new WeakReference<>(leftDrawer);
        // Rechecks the login each time the tab resumes, so a login or logout done elsewhere shows
        // on return.
        update();
    }

    /**
     * Shows the account of the stored login, or the login prompt. Does nothing while there is no
     * view.
     */
    public void update() {
        // Both layouts are null before onCreateView and after unbind.
        if (userDetailsLay == null || relLogin == null)
            return;
        if (!PreferencesHelper.notLoggedIn(getContext())) {
            userDetailsLay.setVisibility(View.VISIBLE);
            relLogin.setVisibility(View.GONE);
            if (presenter != null)
                presenter.getProfile();
        } else {
            profile = null;
            userDetailsLay.setVisibility(View.GONE);
            relLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProfileResult(Profile profile) {
        if (!Utilities.isActivityRunning(getActivity(), this) || txtName == null)
            return;
        // Stored only after the activity check passes, so a response that arrives after the screen
        // has closed is dropped.
        this.profile = profile;
        txtName.setText(profile.getFullName());
        // LongToCurrency takes a long, so the credit is cast before it is formatted.
        txtMoney.setText(Utilities.LongToCurrency(getContext(), (long) profile.getCredit()));
        // Example: an image 'a/#SIZEOFIMAGE#/b.jpg' loads as 'a/200x200/b.jpg'; a null or empty
        // image hides the avatar instead.
        if (profile.getImage() != null && !profile.getImage().isEmpty()) {
            // The image URL carries a size placeholder.
            Picasso.get().load(profile.getImage().replace("#SIZEOFIMAGE#", "200x200")).into(avatarImage);
            avatarImage.setVisibility(View.VISIBLE);
        } else
            avatarImage.setVisibility(View.GONE);
    }

    @OnClick({R.id.btnProfile, R.id.btnWallet, R.id.btnAddress, R.id.btnMessages, R.id.btnInvite,
            R.id.btnBookmarks, R.id.btnAbout, R.id.frg_account_empty_retry, R.id.frg_user_btn_exit,
            R.id.txtAddAddress})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnProfile:
                // The edit screen starts from the loaded profile.
                if (profile != null)
                    startActivity(new Intent(getActivity(), EditProfileActivity.class).putExtra("profile", profile));
                break;
            case R.id.btnWallet:
                startActivity(new Intent(getActivity(), WalletActivity.class));
                break;
            case R.id.btnAddress:
                startActivity(new Intent(getActivity(), MyAddressActivity.class));
                break;
            case R.id.btnMessages:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.btnInvite:
                startActivity(new Intent(getActivity(), InviteHistoryActivity.class));
                break;
            case R.id.btnAbout:
                startActivity(new Intent(getActivity(), ActivityAbout.class));
                break;
            case R.id.btnBookmarks:
                openBookmarks();
                break;
            case R.id.txtAddAddress:
                // The support page opens only after the presenter answers through
                // onTempPasswordResult.
                if (presenter != null)
                    presenter.getTempPasswordForWebLogIn(getString(R.string.support_url), getString(R.string.support));
                break;
            case R.id.frg_account_empty_retry:
                // Started from the activity with code 123: MainActivity then calls update().
                getActivity().startActivityForResult(new Intent(getContext(), MobileActivationActivity.class), 123);
                break;
            case R.id.frg_user_btn_exit:
                // Sign-out runs only from the dialog's positive button; the negative button just
                // closes the dialog.
                new CAlertDialog(getContext(), getString(R.string.exit), getString(R.string.confirm_logout))
                        .setPositiveButton(getString(R.string.ok), (dialog, which) -> doSignOut())
                        .setNegativeButton(getString(R.string.no), null)
                        .show();
                break;
        }
    }

    /**
     * Opens the restaurant list filtered to the user's bookmarks over this tab.
     */
    private void openBookmarks() {
        List<AppParameter> parameters = new ArrayList<>();
        // A single favourite=true parameter, serialized with Gson, is what limits the list to
        // bookmarks.
        parameters.add(new AppParameter("favourite", "true"));
        restaurantListFragment = new WeakReference<>(new RestaurantListFragment("", "", new Gson().toJson(parameters)));
        // Request code 11 with this fragment as target lets the list send its results back here.
        restaurantListFragment.get().setTargetFragment(this, 11);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The list goes into a container inside this tab's layout but through the activity's
        // fragment manager, and the floating button is hidden while the list covers the tab.
        transaction.replace(R.id.resturan_result_fragment_container_account, restaurantListFragment.get());
        transaction.commit();
        fab.hide();
    }

    /**
     * Forgets the stored login, empties the local cart and tells the other tabs.
     */
    private void doSignOut() {
        // The three stored keys are removed before update() is called, so update() reads the login
        // state after they are gone.
        PreferencesHelper.deletePreferences(getContext(), "TOKEN");
        PreferencesHelper.deletePreferences(getContext(), "REFRESH_TOKEN");
        PreferencesHelper.deletePreferences(getContext(), "PHONE_NUMBER");
        ApiClientProvider.clear();
        update();
        cartManager.clearLocal();
        // A local broadcast reaches only receivers registered in this app's process for the
        // SignOut action.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("SignOut"));
    }

    @Override
    public void onTempPasswordResult(Response<TempPassResponse> response, String url, String title) {
        // Checked first because the answer arrives after a network call; any failure other than
        // 401 opens nothing.
        if (!Utilities.isActivityRunning(getActivity(), this))
            return;
        // Without a login (401) the page opens without a password.
        if (response.isSuccessful() && response.body() != null)
            openUrlInWebView(response.body().getPassword(), url, title);
        else if (response.code() == 401)
            openUrlInWebView(null, url, title);
    }

    private void openUrlInWebView(String password, String url, String title) {
        // In the 401 case the password extra is null.
        Intent intent = new Intent(getContext(), AuthenticatedWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("password", password);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so normal fragment dispatch still happens; the weak reference may
        // already be cleared, so both null checks are needed.
        super.onActivityResult(requestCode, resultCode, data);
        // Results of the restaurant screen (64) belong to the bookmarks list.
        if (requestCode == 64 && restaurantListFragment != null && restaurantListFragment.get() != null)
            restaurantListFragment.get().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The three error callbacks are left empty, so a failed request leaves the screen as it was.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which update() and onProfileResult test before they touch them.
        unbinder.unbind();
    }
}
