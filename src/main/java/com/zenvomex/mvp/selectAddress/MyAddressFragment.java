/*
 * Shows the signed-in user's saved addresses as a swipe-to-dismiss list inside the host activity's
 * tab pager, reloading them from the server each time the fragment resumes. A successful load
 * fills or refreshes the adapter and then picks among list, empty placeholder and add button,
 * while a 401 shows a login placeholder and no network or a failed call shows the error overlay.
 * Swiping an item sends a delete request, and tapping one opens the edit screen with that address.
 * The add button belongs to the host activity, so this fragment only works inside a
 * SearchAreaActivity.
 */
package com.zenvomex.mvp.selectAddress;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.activities.MobileActivationActivity;
import com.zenvomex.activities.account.AddAddressActivity;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.customs.BottomOffsetDecoration;
import com.zenvomex.customs.swipeablerv.view.SWRecyclerView;
import com.zenvomex.models.UserAddress;
import com.zenvomex.mvp.OnDataLoadImp;
import com.zenvomex.retrofit.ApiClientProvider;
import com.zenvomex.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAddressFragment extends Fragment {


    @BindView(R.id.addressRecyclerView)
    SWRecyclerView addressRecyclerView;
    /**
     * Backing list for the adapter; it is replaced as a whole on each successful load rather than
     * edited.
     */
    ArrayList<UserAddress> addresses;
    SelectAddressAdapter addressAdapter;
    LinearLayoutManager layoutManager;
    @BindView(R.id.frg_account_empty_Rel)
    View logInPlaceHolder;
    @BindView(R.id.row_select_address_desc)
    TextView myAddressTitle;
    @BindView(R.id.emptyAddressLayout)
    View emptyAddressLayout;
    @BindView(R.id.frg_restaurantDetails_relOver)
    RelativeLayout relOver;
    @BindView(R.id.frg_restaurantDetails_relProgress)
    RelativeLayout relProgress;
    @BindView(R.id.frg_restaurantDetails_relError)
    RelativeLayout relErrorr;
    private Unbinder unbinder;
    /**
     * Root of the inflated layout, also used as the snackbar anchor in the delete callbacks.
     */
    View view;
    /**
     * Borrowed from the host activity, not inflated here, so tab changes in the activity and loads
     * here both change its visibility.
     */
    private FloatingActionButton fab;
    private BottomOffsetDecoration decor;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_select_address, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        fab = ((SearchAreaActivity) getActivity()).fabAddAddress;
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView means returning from the add, edit or
        // activation screens always refetches the list.
        if (DelinoApplication.isOnline(getContext())) {
            fillOnline();
        } else {
            showError();
        }

    }

    private void fillOnline() {
        ApiClientProvider.getInstance(getContext()).getTService().getUserAddress().enqueue(new Callback<List<UserAddress>>() {
            @Override
            public void onResponse(Call<List<UserAddress>> call, Response<List<UserAddress>> response) {
                // Skips every view update once the host is no longer running, because the reply
                // can arrive after the bound views have been cleared.
                if (Utilities.isActivityRunning(getActivity(),MyAddressFragment.this)){
                    relOver.setVisibility(View.GONE);
                    new OnDataLoadImp().onLoadFinished((ViewGroup) view);
                    if (response.isSuccessful()) {
                        logInPlaceHolder.setVisibility(View.GONE);
                        emptyAddressLayout.setVisibility(View.GONE);
                        // Showing the button here is provisional: showNoAddressPlaceHolder below
                        // sets its final visibility from the list size.
                        fab.show();
                        // The cast assumes the body is an ArrayList. A null body, such as an empty
                        // 200 response, is treated as an empty list.
                        addresses = response.body() == null ? new ArrayList<>() : (ArrayList<UserAddress>) response.body();
                        // The first successful load builds the adapter, and later loads only swap
                        // its data so swipe handling and listeners are not attached twice.
                        if (addressRecyclerView.getAdapter() == null) {
                            setUpRecyclerView();
                        }else{
                            addressRecyclerView.removeItemDecoration(decor);
                            addressAdapter.setNames(addresses);
                            addressAdapter.notifyDataSetChanged();
                            addressRecyclerView.addItemDecoration(decor);
                        }
                        showNoAddressPlaceHolder();
                    } else {//login required
                        // Only 401 changes the screen; other unsuccessful codes leave just the
                        // overlay hidden above.
                        if (response.code() == 401) {
                            showLoginPlaceHolder();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<UserAddress>> call, Throwable t) {
                if (Utilities.isActivityRunning(getActivity(),MyAddressFragment.this)){
                    showError();
                }
            }
        });
    }

    private void showError() {
        relOver.setVisibility(View.VISIBLE);
        relProgress.setVisibility(View.GONE);
        relErrorr.setVisibility(View.VISIBLE);
    }

    private void setUpRecyclerView() {
        addressAdapter = new SelectAddressAdapter(addresses, getActivity(),this);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        addressRecyclerView.setLayoutManager(layoutManager);
        addressRecyclerView.setAdapter(addressAdapter);
        addressRecyclerView.setupSwipeToDismiss(addressAdapter, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        // Asking the parent not to intercept keeps the pager from taking horizontal drags, so left
        // and right swipes reach the dismiss handler. Returning false lets the list handle the
        // touch normally.
        addressRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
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
        // Opens the edit screen with the tapped address as an extra; the lambda's own view
        // parameter hides the field here.
        addressAdapter.setListener((view, position, item) -> {
            Intent intent = new Intent(getContext(), AddAddressActivity.class);
            intent.putExtra("address", (UserAddress) item);
            startActivity(intent);
        });

        // The numeric id is sent as a string. Only a snackbar is shown for either outcome, and the
        // list is not reloaded from here.
        addressAdapter.setDeleteListener((id) -> ApiClientProvider.getInstance(getActivity()).getTService().deleteUserAddress(id + "").enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                        if (Utilities.isActivityRunning(getActivity(),MyAddressFragment.this)) {
                            if(response.isSuccessful()) {
                                DelinoApplication.Snack(getActivity(),getString(R.string.deleted_message),view);
                            }
                        }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (Utilities.isActivityRunning(getActivity(),MyAddressFragment.this))
                    DelinoApplication.Snack(getActivity(),getString(R.string.error_deleting_address),view);
            }
        }));
        // Adds 100 dp of bottom space below the list; with no context decor stays null and no
        // decoration is added.
        if (getContext() != null) {
            decor = new BottomOffsetDecoration(Utilities.dpToPx(100, getContext()));
            addressRecyclerView.addItemDecoration(decor);
        }
    }

    private void showNoAddressPlaceHolder() {
        // Example: zero addresses show the empty layout and hide title and button; three addresses
        // on the visible tab show title and button.
        emptyAddressLayout.setVisibility(addresses.size() > 0 ? View.GONE : View.VISIBLE);
        myAddressTitle.setVisibility(addresses.size() > 0 ? View.VISIBLE : View.GONE);
        fab.setVisibility(addresses.size() > 0 && getUserVisibleHint() ? View.VISIBLE : View.GONE);
    }

    private void showLoginPlaceHolder() {
        logInPlaceHolder.setVisibility(View.VISIBLE);
        myAddressTitle.setVisibility(View.GONE);
        fab.hide();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which is why the network callbacks check the
        // host first.
        unbinder.unbind();
    }


    @OnClick({R.id.frg_account_empty_retry, R.id.addAddressButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frg_account_empty_retry:
                Intent intent = new Intent(getContext(), MobileActivationActivity.class);
                // Started through the activity with request code 123, so the result arrives in
                // SearchAreaActivity.onActivityResult. The list itself is refetched by onResume on
                // return.
                getActivity().startActivityForResult(intent, 123);
                break;
            case R.id.addAddressButton:
                break;
        }
    }
}
