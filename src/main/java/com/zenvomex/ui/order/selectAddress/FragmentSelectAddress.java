/*
 * Shows the user's saved addresses for an order in a RecyclerView and passes the chosen one back
 * to the host activity. The host supplies the address list through the iFeedback_Pay interface set
 * in onAttach. When a row is picked, UserAddressAdapter calls notifyList, which forwards the area
 * id, price and coordinates to the host, stores taxi mode and the address id in the shared
 * CartManager, and fades the agency call panel in or out. The host calls notifyAddressList after
 * the list changes and resetSelectedAddress to clear the choice.
 */
package com.zenvomex.ui.order.selectAddress;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.di.ActivityScoped;
import com.zenvomex.ui.addAddress.AddAddressActivity;
import com.zenvomex.ui.custom.BottomOffsetDecoration;
import com.zenvomex.ui.custom.ConsistantLinearLayoutManager;
import com.zenvomex.ui.order.ActivityPay;
import com.zenvomex.ui.order.iFeedback_Pay;
import com.zenvomex.utils.Utilities;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

@ActivityScoped
public class FragmentSelectAddress extends DaggerFragment {

    private Unbinder unbinder;

    /**
     * ButterKnife sets these views in onCreateView and sets them back to null in onDestroyView, so
     * they are only usable between those two callbacks.
     */
    @BindView(R.id.frg_pay_select_address_list)
    RecyclerView listAddress;
    @BindView(R.id.frg_pay_no_address_txt)
    View noAddressTextView;
    @BindView(R.id.frg_SelectAddress_agency)
    RelativeLayout textAgency;


    @BindView(R.id.place_holder)
    ImageView placeholder;
    @Inject
    CartManager cartManager;

    /**
     * Set only in onAttach when the host is an ActivityPay. onCreateView and notifyList call it
     * without a null check, so the fragment expects that host.
     */
    private iFeedback_Pay iFeedbackPay;

    private UserAddressAdapter adapterUserAddress;

    @Inject
    public FragmentSelectAddress() {
        //empty
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_select_address, container, false);
        unbinder = ButterKnife.bind(FragmentSelectAddress.this, view);

        // The adapter gets this fragment so a tapped row can call notifyList, and the CartManager
        // so it can pre-select the stored address.
        adapterUserAddress = new UserAddressAdapter(getActivity(),
                FragmentSelectAddress.this,
                iFeedbackPay.getArrUserAddress(),
                cartManager);

        // The empty-list message is shown only when there are zero addresses. notifyAddressList
        // and notifyList repeat this check after the list changes.
        noAddressTextView.setVisibility(adapterUserAddress.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        listAddress.setLayoutManager(new ConsistantLinearLayoutManager(getContext()));
        listAddress.setAdapter(adapterUserAddress);
        BottomOffsetDecoration bottomOffsetDecoration = new BottomOffsetDecoration(Utilities.dpToPx(100, getContext()));
        listAddress.addItemDecoration(bottomOffsetDecoration);

        //Load IMAGE PLACE HOLDER
        Picasso.get()
                .load(R.drawable.fig_near_me)
                .config(Bitmap.Config.RGB_565)
                .into(placeholder);

        return view;
    }


    @OnClick(R.id.frg_SelectAddress_agency_call)
    void makeCall() {
        try {

            // ACTION_DIAL only opens the dialer with the number filled in. If no app handles it,
            // the toast below is shown instead.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:02155550100"));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), R.string.no_app_for_this_action, Toast.LENGTH_SHORT).show();
        }
    }


    @OnClick(R.id.frg_SelectAddress_addAddress)
    void addAddress() {

        Intent intent = new Intent(getActivity(), AddAddressActivity.class);
        // Started from the activity, so the result for ADDRESS_REQUEST_CODE comes back to the
        // activity, not to this fragment.
        getActivity().startActivityForResult(intent, ActivityPay.ADDRESS_REQUEST_CODE);
    }

    public void notifyAddressList() {
        // Returns early when neither the adapter nor the view exists. If only the field is null,
        // the adapter is taken back from the RecyclerView.
        if (adapterUserAddress == null && listAddress == null) {
            return;
        } else if (adapterUserAddress == null)
            adapterUserAddress = (UserAddressAdapter) listAddress.getAdapter();

        adapterUserAddress.notifyDataSetChanged();
        if (noAddressTextView != null)
            noAddressTextView.setVisibility(adapterUserAddress.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Marks no row as selected (-1). Checkboxes change only on the next bind, because no notify
     * call is made here.
     */
    public void resetSelectedAddress() {
        if (adapterUserAddress != null)
            adapterUserAddress.setSelectedAddressIndex(-1);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ActivityPay) {
            iFeedbackPay = (iFeedback_Pay) context;
        }
    }

    public void notifyList(int areaId, int price, double lat, double lng, boolean byTaxi) {
        // textAgency is null before onCreateView and after unbind, so this returns while the view
        // is not bound.
        if (textAgency == null)
            return;

        adapterUserAddress.notifyDataSetChanged();
        // The host gets the area id, price and coordinates. The taxi flag goes only to CartManager
        // below.
        iFeedbackPay.onSelectUserAreaId(areaId, price, lat, lng);
        if (byTaxi) {
            cartManager.setIsTaxi(true);

            // The fade runs only from a fully hidden or fully shown state, so repeated calls with
            // the same mode do not restart the 300 ms animation.
            if (textAgency.getAlpha() == 0) {
                textAgency.animate()
                        .setDuration(300)
                        .alpha(1)
                        .withLayer()
                        .start();
            }

            textAgency.setVisibility(View.VISIBLE);

        } else {
            if (textAgency.getAlpha() == 1) {
                textAgency.animate()
                        .setDuration(300)
                        .alpha(0)
                        .withLayer()
                        .start();
            }
            cartManager.setIsTaxi(false);
        }

        // An id of 0 is not stored, which leaves the previous address id in CartManager.
        if (areaId != 0)
            cartManager.setAddressId(areaId);

        noAddressTextView.setVisibility(adapterUserAddress.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, notifyList returns early and notifyAddressList skips the empty-text update,
        // because the bound views are null.
        unbinder.unbind();
    }
}
