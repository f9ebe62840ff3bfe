/*
 * Shows the user's saved addresses in a swipeable list and keeps it in step with the server.
 * onCreate binds the views and creates the adapter over an empty list. onResume, when online,
 * calls fillOnline, which refills that same list in place and notifies the adapter. Tapping an
 * item opens AddAddressActivity with that address. The adapter's delete listener sends a delete
 * request whose DeleteAddressCallback reloads the list the same way. The add button opens
 * AddAddressActivity without an address, and the close button finishes the activity.
 */
package com.zenvomex.activities.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.adapters.AddressAdapter;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.customs.BottomOffsetDecoration;
import com.zenvomex.customs.swipeablerv.view.SWRecyclerView;
import com.zenvomex.models.UserAddress;
import com.zenvomex.retrofit.ApiClientProvider;
import com.zenvomex.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAddressActivity extends AppCompatActivity implements View.OnLongClickListener {

    private Unbinder unbinder;

    @BindView(R.id.addressNotFoundTxt) TextView addressNotFoundTxt;
    @BindView(R.id.addressRecyclerView) SWRecyclerView addressRecyclerView;
    @BindView(R.id.lytContainer) View mView;

    LinearLayoutManager layoutManager;
    AddressAdapter addressAdapter;
    /**
     * Backing list handed to the adapter; fillOnline changes it only through clear and addAll,
     * then notifies the adapter.
     */
    ArrayList<UserAddress> addresses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        unbinder = ButterKnife.bind(this, this);
        addresses = new ArrayList<UserAddress>();
        addressAdapter = new AddressAdapter(addresses, this);
        // The list is still empty here, so the not-found text starts visible until the first
        // successful fetch.
        addressNotFoundTxt.setVisibility(addresses.size()>0?View.GONE:View.VISIBLE);
        setUpRecyclerView();
    }

    private void setUpRecyclerView() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        addressRecyclerView.setLayoutManager(layoutManager);
        // Enables swipe-to-dismiss in both horizontal directions, with the adapter given as its
        // handler.
        addressRecyclerView.setupSwipeToDismiss(addressAdapter, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        addressRecyclerView.setAdapter(addressAdapter);
        BottomOffsetDecoration decoration = new BottomOffsetDecoration(Utilities.dpToPx(100, this));
        addressRecyclerView.addItemDecoration(decoration);
        MyAddressActivity activity = this;

        addressAdapter.setListener((view, position, item) -> {
            Intent intent = new Intent(activity, AddAddressActivity.class);
            // Casts the clicked item to UserAddress, so the adapter must report UserAddress items.
            intent.putExtra("address", (UserAddress) item);
            startActivity(intent);
        });
        // The id is turned into a String by concatenation (id 42 is sent as "42"). The callback
        // reloads the list afterwards.
        addressAdapter.setDeleteListener(addressId ->
                ApiClientProvider.getInstance(activity).getTService().deleteUserAddress(addressId+"").enqueue(new DeleteAddressCallback(activity)));

    }

    /**
     * Replaces the whole list with the server's current addresses. It is called from onResume and
     * from DeleteAddressCallback, and a failed request leaves the previous list shown.
     */
    final void fillOnline(){
        ApiClientProvider.getInstance(this).getTService().getUserAddress().enqueue(new Callback<List<UserAddress>>() {
            @Override
            public void onResponse(Call<List<UserAddress>> call, Response<List<UserAddress>> response) {
                // Skips the update when the activity is closing, so views of a finishing screen
                // are not touched.
                if(!isFinishing() && response.isSuccessful()){
                    addresses.clear();
                    addresses.addAll(response.body());
                    addressAdapter.notifyDataSetChanged();
                    // Recomputes the empty-state text after each successful load.
                    addressNotFoundTxt.setVisibility(addresses.size()>0?View.GONE:View.VISIBLE);
                }
            }
            @Override
            public void onFailure(Call<List<UserAddress>> call, Throwable t) {}
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, such as coming back from AddAddressActivity, so
        // edits appear without a manual refresh. When offline, the current list is kept.
        if(DelinoApplication.isOnline(this))
            fillOnline();
    }

    @OnClick(R.id.txtAddAddress) void onClick(){
        startActivity(new Intent(this, AddAddressActivity.class));
    }

    @Override
    public boolean onLongClick(View view) {
        Toast.makeText(this, "Long press performed!", Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press so no normal click follows.
        return true;
    }

    @OnClick(R.id.actMyAddress_close)
    void finishActivity(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
