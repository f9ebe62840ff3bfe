/*
 * Screen listing the user's saved addresses, with buttons to add one or to go back. Each onResume
 * asks the presenter for the addresses, and onAddressSuccessResponse feeds a copy of the result to
 * the AddressAdapter, whose diff updates the rows; an empty result shows the not-found text.
 * Tapping or right-swiping a row opens AddAddressActivity with that address. A confirmed left
 * swipe calls the presenter's delete, and both the success and the failure callback reload the
 * list.
 */
package com.zenvomex.ui.myAddresses;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvomex.R;
import com.zenvomex.data.domain.UserAddress;
import com.zenvomex.ui.addAddress.AddAddressActivity;
import com.zenvomex.ui.custom.BottomOffsetDecoration;
import com.zenvomex.ui.custom.ConsistantLinearLayoutManager;
import com.zenvomex.ui.custom.swipeablerv.view.SWRecyclerView;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressContract;
import com.zenvomex.ui.selectLocation.selectAddress.MyAddressesPresenter;
import com.zenvomex.utils.Utilities;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class MyAddressActivity extends DaggerAppCompatActivity implements MyAddressContract.View {

    @Inject
    MyAddressContract.Presenter presenter;

    @BindView(R.id.addressNotFoundTxt)
    View addressNotFoundTxt;
    @BindView(R.id.addressRecyclerView)
    SWRecyclerView addressRecyclerView;
    @BindView(R.id.lytContainer)
    View mView;
    @BindView(R.id.place_holder)
    ImageView placeholder;


    LinearLayoutManager layoutManager;

    /**
     * The activity's own copy of the last fetched addresses. The adapter always receives a clone,
     * so swipe removals inside the adapter do not touch it.
     */
    ArrayList<UserAddress> addresses;
    AddressAdapter addressAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_address);
        ButterKnife.bind(this, this);

        addresses = new ArrayList<>();
        // RGB_565 stores two bytes per pixel instead of four, halving the placeholder's bitmap
        // memory.
        Picasso.get()
                .load(R.drawable.fig_near_me)
                .config(Bitmap.Config.RGB_565)
                .into(placeholder);


        addressAdapter = new AddressAdapter((ArrayList<UserAddress>) addresses.clone(), this);
        setUpRecyclerView();
    }

    private void setUpRecyclerView() {
        layoutManager = new ConsistantLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        addressRecyclerView.setLayoutManager(layoutManager);

        // Swipe is wired to the adapter before the adapter is attached; the adapter's getSwipeDirs
        // enables the same two directions.
        addressRecyclerView.setupSwipeToDismiss(addressAdapter, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        addressRecyclerView.setAdapter(addressAdapter);


        // The decoration is given 100 dp, converted to pixels by Utilities.dpToPx.
        BottomOffsetDecoration decoration = new BottomOffsetDecoration(Utilities.dpToPx(100, this));

        addressRecyclerView.addItemDecoration(decoration);


        addressAdapter.setListener((view, position, object) -> {
            Intent intent = new Intent(this, AddAddressActivity.class);
            // The address goes into the intent under the key address; the cast relies on the
            // adapter passing the row's UserAddress.
            intent.putExtra("address", (UserAddress) object);
            startActivity(intent);
        });

        addressAdapter.setDeleteListener(id -> {
            if(presenter == null){
                FirebaseCrashlytics.getInstance().log("null presenter :" + this.getClass().getSimpleName());
                return;
            }
            // The id is sent to the presenter as a string.
            presenter.deleteUserAddress(id + "");
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(presenter == null){
            FirebaseCrashlytics.getInstance().log("null presenter :" + this.getClass().getSimpleName());
            return;
        }
        // Reloads on every resume, so addresses added or edited in AddAddressActivity appear on
        // return.
        presenter.getUserAddress();
    }

    @OnClick(R.id.linearAdd)
    void onClick(){
        startActivity(new Intent(this, AddAddressActivity.class));
    }

    @OnClick(R.id.imgBack)
    void finishActivity() {
        finish();
    }

    @Override
    public void onAddressSuccessResponse(Response<List<UserAddress>> response) {
        // Ignored while the activity is finishing, and also when the response failed or has no
        // body; in those cases the old rows stay.
        if (!isFinishing()) {
            if (response.isSuccessful() && response.body() != null) {
                addresses.clear();
                // Only the activity's list is cleared here. The adapter still holds its previous
                // clone, so the following diff compares the old rows with the new ones.
                addressAdapter.notifyDataSetChanged();
                addresses.addAll(response.body());
                addressAdapter.onNewDataArrived((ArrayList<UserAddress>) addresses.clone());
                // The not-found text is shown exactly when the fetched list is empty.
                addressNotFoundTxt.setVisibility((addresses.size() > 0) ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public void onDeleteAddressSuccessResponse() {
        if (!isFinishing()) {
            Utilities.showSnack(this, getString(R.string.deleted_message), mView);
            if(presenter == null){
                FirebaseCrashlytics.getInstance().log("null presenter :" + this.getClass().getSimpleName());
                return;
            }
            // Reloading after a delete brings the list back in line with the server.
            presenter.getUserAddress();
        }
    }

    @Override
    public void onDeleteAddressFailResult() {
        if (!isFinishing()) {
            Utilities.showSnack(this, getString(R.string.error_deleting_address), mView);
            // Reloading after a failed delete restores the row that the swipe had removed from the
            // adapter.
            presenter.getUserAddress();
        }
    }

    /**
     * Server, request and connectivity errors are ignored, and the list keeps its last state.
     */
    @Override
    public void onServerError() {

    }

    @Override
    public void onRequestFailure() {

    }

    @Override
    public void onNoInternetError() {

    }

    /**
     * The presenter comes from injection, so the one passed here is ignored.
     */
    @Override
    public void setPresenter(MyAddressesPresenter presenter) {

    }

}
