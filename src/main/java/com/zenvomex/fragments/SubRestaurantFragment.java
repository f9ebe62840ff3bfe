/*
 * Panel for one restaurant's categories inside RestaurantActivity: a cover image, a title and a
 * menu list. newInstance puts the restaurant model and the category list into the arguments.
 * onCreateView reads them back, takes the title and image from the first sub of the first
 * category, and builds a MenuAdapter over the whole category list. A cart LiveData observer
 * re-enables clicks on the adapter and redraws it when the cart changes. destroy removes the
 * fragment and clears the activity's reference to it. The host must be a RestaurantActivity,
 * because both the adapter setup and destroy cast to it.
 */
package com.zenvomex.fragments;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.transition.Fade;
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
import com.zenvomex.adapters.MenuAdapter;
import com.zenvomex.models.Category;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.Sub;
import com.zenvomex.mvp.restaurant.RestaurantActivity;
import com.zenvomex.utils.CartManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SubRestaurantFragment extends Fragment {

    /**
     * Holds the inflated root for as long as the fragment lives.
     */
    private View mView = null;

    @BindView(R.id.imgCover)
    ImageView image;
    @BindView(R.id.dialogFood_Text)
    TextView title;
    @BindView(R.id.foodsRecyclerView)
    RecyclerView foodRecyclerView;

    private MenuAdapter menuAdapter;

    private Unbinder unbinder;

    /**
     * onCreateView reads both arguments without a null check, so the fragment has to be created
     * through this factory.
     */
    public static SubRestaurantFragment newInstance(ResturantModel resturantModel, ArrayList<Category> subs) {
        SubRestaurantFragment fragment = new SubRestaurantFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("ResturantModel", resturantModel);
        bundle.putParcelableArrayList("Sub", subs);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The android.transition Fade class exists only from API 21, so older devices get no exit
        // transition.
        if (Build.VERSION.SDK_INT >= 21)
            setExitTransition(new Fade());

        mView = inflater.inflate(R.layout.dialog_food, container, false);
        unbinder = ButterKnife.bind(this, mView);
        ResturantModel resturantModel = (ResturantModel) getArguments().getSerializable("ResturantModel");
        ArrayList<Category> subCategoryList = getArguments().getParcelableArrayList("Sub");

        // With an empty category list, or a first category with no subs, the title, image and
        // adapter stay unset, and the cart observer then skips because menuAdapter is null.
        if (!subCategoryList.isEmpty()) {
            ArrayList<Sub> foods = subCategoryList.get(0).getSub();
            if (!foods.isEmpty()) {
                Sub subCategory = foods.get(0);

                title.setText(subCategory.getTitle());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                foodRecyclerView.setLayoutManager(layoutManager);

                // Ordering is enabled only when the host activity's intent carries "cookie-value"
                // as true; if the extra is missing it defaults to false.
                boolean canOrder = getActivity().getIntent().getBooleanExtra("cookie-value", false);

                // The adapter gets the whole category list, not only the first category's subs
                // used for the header.
                menuAdapter = new MenuAdapter((RestaurantActivity) getActivity(), resturantModel, subCategoryList, canOrder);
                menuAdapter.setmShowCover(false);
                foodRecyclerView.setAdapter(menuAdapter);

                if (subCategory.getImg() != null && !subCategory.getImg().isEmpty()) {
                    // The size token in the image URL is replaced before loading, so
                    // ".../#SIZEOFIMAGE#/a.jpg" becomes ".../560x350/a.jpg".
                    Picasso.get().load(subCategory.getImg().replace("#SIZEOFIMAGE#", "560x350")).into(image);

                } else
                    image.setImageResource(R.drawable.bgr_placeholder_repeat);
            }
        }
        // On each cart change, clicks are re-enabled, and the list is redrawn only when isAdd() is
        // false; when it is true, nothing is redrawn and the flag is left as it is.
        CartManager.getInstance(getContext()).getLiveCartItems().observe(this, adapterCallBack -> {
            if (menuAdapter != null) {
                menuAdapter.setClickable(true);
                if (!menuAdapter.isAdd()) {
                    menuAdapter.notifyDataSetChanged();
                    menuAdapter.setAdd(false);
                }
            }
        });
        return mView;
    }

    @OnClick(R.id.dialogFood_Close)
    public void destroy() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            RestaurantActivity restaurantActivity = (RestaurantActivity) activity;
            // commitAllowingStateLoss lets the removal run even after the activity has saved its
            // state, at the cost of the removal possibly not being kept if the activity's state is
            // restored.
            activity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // Clears the activity's stored sub fragment, so it no longer points at the removed
            // instance.
            restaurantActivity.setSubFragment(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
