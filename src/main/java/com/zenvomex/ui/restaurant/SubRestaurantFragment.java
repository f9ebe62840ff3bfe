/*
 * Shows one sub-menu of a restaurant as a fragment inside RestaurantActivity. newInstance packs a
 * ResturantModel and a list of Category into the arguments, and onCreateView reads them back to
 * fill a title, a cover image and a MenuAdapter-backed list. onViewCreated refreshes that adapter
 * whenever the cart's live items change. The close button removes the fragment and clears the
 * activity's reference to it. The host must be a RestaurantActivity, since getActivity() is cast
 * to that type both when the adapter is built and when closing.
 */
package com.zenvomex.ui.restaurant;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.data.domain.Category;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.domain.Sub;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.custom.ConsistantLinearLayoutManager;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class SubRestaurantFragment extends DaggerFragment {
    @BindView(R.id.imgCover)
    ImageView image;
    @BindView(R.id.dialogFood_Text)
    TextView title;

    @BindView(R.id.foodsRecyclerView)
    RecyclerView foodRecyclerView;

    @Inject
    public SubRestaurantFragment() {
    }

    @Inject
    CartManager cartManager;

    /**
     * The keys "ResturantModel" and "Sub" must match those read in onCreateView. The model is
     * stored as Serializable and the categories as a Parcelable list.
     */
    public static SubRestaurantFragment newInstance(ResturantModel resturantModel, ArrayList<Category> subs) {
        SubRestaurantFragment subRestaurantFragment = new SubRestaurantFragment();
        Bundle args = new Bundle();
        args.putSerializable("ResturantModel", resturantModel);
        args.putParcelableArrayList("Sub", subs);
        subRestaurantFragment.setArguments(args);
        return subRestaurantFragment;
    }

    private Unbinder unbinder;
    /**
     * Stays null when onCreateView returns early, which is why the cart observer checks it before
     * use.
     */
    private MenuAdapter menuAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 21) {
            setExitTransition(new Fade());
        }
        View root = inflater.inflate(R.layout.dialog_food, container, false);
        unbinder = ButterKnife.bind(this, root);
        ResturantModel resturantModel = (ResturantModel) getArguments().getSerializable("ResturantModel");
        ArrayList<Category> subs = getArguments().getParcelableArrayList("Sub");
        // Only the first Category and its first Sub feed the header. If either list is empty, the
        // inflated layout is returned with no title, adapter or image set. A missing "Sub"
        // argument leaves subs null and throws here.
        if (subs.isEmpty())
            return root;
        ArrayList<Sub> sub = subs.get(0).getSub();
        if (sub.isEmpty())
            return root;
        Sub sub2 = sub.get(0);

        title.setText(sub2.getTitle());
        ConsistantLinearLayoutManager layoutManager = new ConsistantLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        foodRecyclerView.setLayoutManager(layoutManager);
        // The adapter receives the whole category list, not just sub2, together with the injected
        // cartManager that the observer below also watches.
        menuAdapter = new MenuAdapter((RestaurantActivity) getActivity(), resturantModel, subs, cartManager, true);
        foodRecyclerView.setAdapter(menuAdapter);
        foodRecyclerView.setNestedScrollingEnabled(false);
        // A null or empty image URL hides the cover. Otherwise the "#SIZEOFIMAGE#" token in the
        // URL is replaced by "560x350", and the bitmap is decoded as RGB_565, which uses 2 bytes
        // per pixel instead of 4.
        if (sub2.getImg() == null || sub2.getImg().isEmpty()) {
            image.setVisibility(View.GONE);
        } else
            Picasso.get().load(sub2.getImg().replace("#SIZEOFIMAGE#", "560x350"))
                    .config(Bitmap.Config.RGB_565)
                    .into(image);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a view there is no view lifecycle owner to observe with, so nothing is
        // registered.
        if (getView() == null)
            return;
        // Tied to the view lifecycle, so the observer stops when the view is destroyed. On each
        // cart change it re-enables clicks on the adapter. Only when the adapter's add flag is set
        // does it redraw all rows once and then clear the flag.
        cartManager.getLiveCartItems().observe(getViewLifecycleOwner(), cartItemModels -> {
            if (menuAdapter != null) {
                menuAdapter.setClickable(true);
                if (menuAdapter.isAdd()) {
                    menuAdapter.notifyDataSetChanged();
                    menuAdapter.setAdd(false);
                }
            }
        });
    }

    @OnClick(R.id.dialogFood_Close)
    public void destroy() {
        FragmentActivity fragmentActivity = getActivity();
        // When the fragment is detached, getActivity() is null and the close click does nothing.
        // Otherwise the activity's adapter leaves sub mode, the fragment is removed with
        // commitAllowingStateLoss so the removal is not rejected after state is saved, and the
        // activity's sub-fragment reference is cleared.
        if (fragmentActivity != null) {
            ((RestaurantActivity) fragmentActivity).menuAdapter.setSub(false);
            fragmentActivity.getSupportFragmentManager().beginTransaction()
                    .remove(this).commitAllowingStateLoss();
            ((RestaurantActivity) fragmentActivity).setSubFragment(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView and releases the views bound there.
        unbinder.unbind();
    }

}
