/*
 * Shows the user's saved addresses in a swipeable list inside SearchAreaActivity and forwards user
 * actions to a MyAddressContract.Presenter. Each onResume asks the presenter for addresses, and
 * the answer comes back through onAddressSuccessResponse. The first good answer builds the
 * adapter; later answers refill the same list, and a 401 shows a login placeholder instead. The
 * adapter's delete listener sends an address id to the presenter, and the outcome is shown as a
 * snackbar. Views are bound in onCreateView and unbound in onDestroyView, so each response
 * callback first checks that the activity is still running.
 */
package com.zenvomex.ui.selectLocation.selectAddress;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.data.domain.UserAddress;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.di.ActivityScoped;
import com.zenvomex.ui.addAddress.AddAddressActivity;
import com.zenvomex.ui.base.OnDataLoadImp;
import com.zenvomex.ui.base.ProgressDialog;
import com.zenvomex.ui.custom.BottomOffsetDecoration;
import com.zenvomex.ui.custom.ConsistantLinearLayoutManager;
import com.zenvomex.ui.custom.swipeablerv.view.SWRecyclerView;
import com.zenvomex.ui.selectLocation.SearchAreaActivity;
import com.zenvomex.ui.signup.MobileActivationActivity;
import com.zenvomex.utils.Utilities;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

@ActivityScoped
public class MyAddressFragment extends DaggerFragment implements MyAddressContract.View {
    @BindView(R.id.addressRecyclerView)
    SWRecyclerView addressRecyclerView;
    SelectAddressAdapter addressAdapter;
    LinearLayoutManager layoutManager;
    @BindView(R.id.frg_account_empty_Rel)
    android.view.View logInPlaceHolder;
    @BindView(R.id.emptyAddressLayout)
    android.view.View emptyAddressLayout;
    @BindView(R.id.frg_restaurantDetails_relProgress)
    RelativeLayout relProgress;
    @BindView(R.id.frg_restaurantDetails_relError)
    RelativeLayout relError;
    @BindView(R.id.progressBar)
    android.view.View progressBar;
    @BindView(R.id.place_holder)
    ImageView placeholder;
    /**
     * The list shared with the adapter. It is null until the first successful response and is then
     * cleared and refilled in place.
     */
    ArrayList<UserAddress> addresses;
    @BindView(R.id.login_place_holder)
    ImageView loginImagePlaceholder;
    /**
     * Set only through setPresenter. While it is null, loads and deletes are skipped and only a
     * Crashlytics log is written.
     */
    MyAddressContract.Presenter presenter;
    @Inject
    public MyAddressFragment() {
        // Required empty public constructor
    }


    /**
     * The host activity's add-address button, taken in onCreateView; this fragment only shows or
     * hides it.
     */
    private FloatingActionButton fab;
    private android.view.View view;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;
    @Inject
    CartManager cartManager;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_select_address, container, false);
        // The dialog is dismissed again by onAddressSuccessResponse or by showError, whichever
        // runs.
        progressDialog = Utilities.showProgressBar(progressDialog, getChildFragmentManager(), 17);
        unbinder = ButterKnife.bind(this, view);
        Picasso.get().load(R.drawable.fig_near_me).config(Bitmap.Config.RGB_565).into(placeholder);
        // The cast throws ClassCastException unless the host activity is a SearchAreaActivity.
        fab = ((SearchAreaActivity) getActivity()).fabAddAddress;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from AddAddressActivity shows any change made
        // there.
        if (presenter == null)
            FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getName());
        else
            presenter.getUserAddress();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings, leaving every bound view field null until the next
        // onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.frg_account_empty_retry, R.id.addAddressButton})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.frg_account_empty_retry:
                Intent intent = new Intent(getContext(), MobileActivationActivity.class);
                // The activity starts the sign-in flow, so the result with request code 123 goes
                // to the activity's onActivityResult, not to this fragment. The progress bar stays
                // visible until the next address response hides it.
                getActivity().startActivityForResult(intent, 123);
                progressBar.setVisibility(android.view.View.VISIBLE);
                break;
            case R.id.addAddressButton:
                Intent intent1 = new Intent(getActivity(), AddAddressActivity.class);
                startActivity(intent1);
                break;
        }

    }

    @Override
    public void onNoInternetError() {
        showError();
    }

    /**
     * All three failure callbacks share this path. It hides the inline progress layout, dismisses
     * the dialog and shows the error layout, and does nothing once the activity has stopped
     * running.
     */
    private void showError() {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            relProgress.setVisibility(android.view.View.GONE);
            progressDialog = Utilities.dismissProgressBar(progressDialog);
            relError.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void onServerError() {
        showError();
    }

    @Override
    public void onRequestFailure() {
        showError();
    }

    @Override
    public void onAddressSuccessResponse(Response<List<UserAddress>> response) {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            progressBar.setVisibility(android.view.View.GONE);
            progressDialog = Utilities.dismissProgressBar(progressDialog);
            OnDataLoadImp onDataLoadImp = new OnDataLoadImp();
            onDataLoadImp.onLoadFinished((ViewGroup) view);
            // A response that is unsuccessful or has no body, with a code other than 401, only
            // hides the progress views.
            if (response.isSuccessful() && response.body() != null) {
                logInPlaceHolder.setVisibility(android.view.View.GONE);
                emptyAddressLayout.setVisibility(android.view.View.GONE);
                fab.show();
                // On the first data arrival, the response list itself becomes the adapter's
                // backing list. Later arrivals refill that same list object, so the adapter built
                // in setUpRecyclerView keeps working on it.
                if (addressRecyclerView.getAdapter() == null) {
                    addresses = (ArrayList<UserAddress>) response.body();
                    setUpRecyclerView();
                } else {
                    // Empties and notifies before refilling, then hands the adapter a shallow
                    // copy. For example, 3 old and 2 new addresses leave addresses holding just
                    // the 2 new ones.
                    addresses.clear();
                    addressAdapter.notifyDataSetChanged();
                    addresses.addAll(response.body());
                    addressAdapter.onNewDataArrived((ArrayList<UserAddress>) addresses.clone());
                }
                // Runs after both branches. When the list is empty, it overrides the fab.show()
                // above by hiding the button again.
                showNoAddressPlaceHolder();

            } else if (response.code() == 401) {
                showLoginPlaceHolder();
            }
        }
    }

    private void setUpRecyclerView() {
        // Called once per fragment view, when the recycler has no adapter yet. A second call would
        // add a second bottom decoration and touch listener.
        addressAdapter = new SelectAddressAdapter(addresses, getActivity(), this, cartManager);
        layoutManager = new ConsistantLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        addressRecyclerView.setLayoutManager(layoutManager);
        addressRecyclerView.setAdapter(addressAdapter);
        // Adds 100dp, converted to pixels for this device, after the last row.
        BottomOffsetDecoration bottomOffsetDecoration = new BottomOffsetDecoration(Utilities.dpToPx(100, getContext()));
        addressRecyclerView.addItemDecoration(bottomOffsetDecoration);
        addressRecyclerView.setupSwipeToDismiss(addressAdapter, 12);
        addressRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Asks the parent chain not to intercept touches that start on the list, so a
                // scrolling parent cannot take over the list's swipe gestures. Returning false
                // leaves the events to the list itself.
                rv.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Tapping an item opens AddAddressActivity with the address passed under the "address"
        // extra.
        addressAdapter.setListener((view, position, model) -> {
            Intent intent = new Intent(getContext(), AddAddressActivity.class);
            intent.putExtra("address", (UserAddress) model);
            startActivity(intent);
        });

        addressAdapter.setDeleteListener(addressId -> {
            if (presenter == null)
                FirebaseCrashlytics.getInstance().log("null presenter :" + getClass().getName());
            else
                presenter.deleteUserAddress(addressId + "");
        });
    }

    private void showNoAddressPlaceHolder() {
        // A size of 0 shows the empty layout and hides the button; any other size does the
        // reverse.
        emptyAddressLayout.setVisibility(addresses.size() > 0 ? android.view.View.GONE : android.view.View.VISIBLE);
        fab.setVisibility(addresses.size() > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    private void showLoginPlaceHolder() {
        // Loads the not-signed-in image only when this state is reached, then shows its layout
        // over the list.
        Picasso.get().load(R.drawable.fig_not_login).config(Bitmap.Config.RGB_565).into(loginImagePlaceholder);
        logInPlaceHolder.setVisibility(android.view.View.VISIBLE);
        fab.hide();
    }

    @Override
    public void onDeleteAddressSuccessResponse() {
        if (Utilities.isActivityRunning(getActivity(), this)) {
            // Only reports the result; the address list is not reloaded here.
            Utilities.showSnack(getActivity(), getString(R.string.deleted_message), view);
        }
    }

    @Override
    public void onDeleteAddressFailResult() {
        if (Utilities.isActivityRunning(getActivity(), this))
            Utilities.showSnack(getActivity(), getString(R.string.error_deleting_address), view);
    }

    @Override
    public void setPresenter(MyAddressesPresenter presenter) {
        // MyAddressesPresenter's constructor calls this. Until then, onResume and the delete
        // listener only write a log entry.
        this.presenter = presenter;
    }
}
