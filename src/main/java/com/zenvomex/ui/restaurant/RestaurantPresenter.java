/*
 * Carries the restaurant screen's requests to the network API and hands the results back to the
 * view. Restaurant details, bookmark state and the menu each go through one asynchronous call
 * whose body is passed to the matching view callback. The menu request is shaped by pre-order
 * state read from cartManager, and a full menu is also written to the local database. sortMenu
 * does no I/O and reorders the caller's category list in place.
 */
package com.zenvomex.ui.restaurant;

import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.domain.Category;
import com.zenvomex.data.domain.Food;
import com.zenvomex.data.domain.Menu;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.domain.Sub;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.responses.IsBookmarkedResponse;
import com.zenvomex.data.network.model.responses.PreOrderItem;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.di.ActivityScoped;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

@ActivityScoped
public class RestaurantPresenter implements RestaurantContract.Presenter {

    private ApiInterface apiInterface;
    private RestaurantContract.View view;
    private RealmDbHelper realmDbHelper;
    /**
     * Field-injected, so it is still null inside the constructor and set only once injection
     * completes; getRestaurantMenu depends on it.
     */
    @Inject
    CartManager cartManager;

    @Inject
    public RestaurantPresenter(ApiInterface apiInterface, RestaurantContract.View view, RealmDbHelper realmDbHelper) {
        this.apiInterface = apiInterface;
        this.view = view;
        this.realmDbHelper = realmDbHelper;
    }

    @Override
    public void getRestaurant(String id) {
        // Returns at once; the view gets the body later from the callback, and nothing is cached.
        apiInterface.getResturantData(id).enqueue(new SuccessfulCallback<ResturantModel>(view) {
            @Override
            public void onSuccessfulResponse(Call<ResturantModel> call, Response<ResturantModel> response) {
                view.onRestaurantResult(response.body());
            }
        });

    }

    /**
     * The method works in place, so the caller's list is the result. categories must not be null,
     * since it is iterated directly.
     */
    @Override
    public void sortMenu(ArrayList<Category> categories) {

        //sort Category
        boolean haveIndex = false;
        for (Category i : categories) {
            // A single positive index is enough to switch every category to index sorting.
            if (i.getIndex() > 0) {
                haveIndex = true;
                break;
            }
        }
        // Categories go in descending index order, because category2 is compared against category.
        // Example: indices 2, 0, 5 become 5, 2, 0. If all indices are zero or below, the list is
        // only reversed, so A, B, C becomes C, B, A.
        if (haveIndex) {
            //sort category
            Collections.sort(categories, (category, category2) -> Integer.valueOf(category2.getIndex()).compareTo(category.getIndex()));
        } else {
            Collections.reverse(categories);
        }
        //sort food
        //shallow copy: the sub lists are shared with the original categories
        ArrayList<Category> copiedCategory = (ArrayList<Category>) categories.clone();

        // The loop iterates the copy but sorts through categories.get(i). Both lists hold the same
        // Category objects at the same positions, so each sort lands on the lists read here.
        for (int i = 0; i < copiedCategory.size(); i++) {
            ArrayList<Sub> subs = copiedCategory.get(i).getSub();
            // After its foods are handled, each category's subs are always sorted ascending by
            // index, with no positive-index check. Because Collections.sort is stable, subs that
            // all have index zero keep their relative order.
            if (subs != null) {
                // haveIndex is reset once per category, not once per sub. After one food list in a
                // category shows a positive index, every later food list in that category is
                // sorted as well.
                haveIndex = false;
                for (int j = 0; j < subs.size(); j++) {
                    ArrayList<Food> foods = subs.get(j).getFoods();
                    if (foods != null) {
                        for (Food f : foods) {
                            if (f.getIndex() > 0) {
                                haveIndex = true;
                                break;
                            }
                        }
                    }
                    // Foods go in ascending index order, for example 3, 0, 1 becomes 0, 1, 3. A
                    // food list that is not sorted keeps its received order.
                    if (haveIndex && foods != null) {
                        // sort food
                        Collections.sort(categories.get(i).getSub().get(j).getFoods(), (food1, food2) -> Integer.valueOf(food1.getIndex()).compareTo(food2.getIndex()));

                    }
                }
                // sort subCategory
                Collections.sort(categories.get(i).getSub(), (sub1, sub2) -> Integer.valueOf(sub1.getIndex()).compareTo(sub2.getIndex()));

            }
        }

    }

    @Override
    public void checkRestaurantBookmarkState(String modelId) {
        // Same pattern as getRestaurant: the body is handed to onBookmarkResult unchanged.
        apiInterface.isRestaurantBookmarked(modelId).enqueue(new SuccessfulCallback<IsBookmarkedResponse>(view) {
            @Override
            public void onSuccessfulResponse(Call<IsBookmarkedResponse> call, Response<IsBookmarkedResponse> response) {
                view.onBookmarkResult(response.body());
            }
        });
    }

    /**
     * Asks for the menu at the pre-order time chosen for this restaurant, if any; a full menu (an
     * empty query) is also cached for the basket's availability checks.
     */
    @Override
    public void getRestaurantMenu(String id, String query) {
        // With an empty cart, the restaurant's reserved pre-order is used; otherwise the entry in
        // getPreOrderId is used. Both maps are keyed by the restaurant id.
        PreOrderItem preOrderItem = cartManager.getCartItems().isEmpty()
                ? cartManager.getReservedPreOrder().get(id) : cartManager.getPreOrderId().get(id);
        // A restaurant with no entry in the chosen map falls back to the local pre-order filter.
        if (preOrderItem == null)
            preOrderItem = cartManager.getLocalPreOrderFilter();
        // time stays null when no pre-order applies, and null is passed through to the API call.
        Long time = preOrderItem != null ? preOrderItem.getId() : null;
        apiInterface.getResturantMenu(id, query, time).enqueue(new SuccessfulCallback<Menu>(view) {
            @Override
            public void onSuccessfulResponse(Call<Menu> call, Response<Menu> response) {
                // query must not be null, because isEmpty is called on it when the response
                // arrives, after the request has already been sent.
                if (query.isEmpty())
                    realmDbHelper.addMenuModel(response.body());
                // The view gets the menu whether or not it was cached.
                view.onMenuResponse(response.body());
            }
        });
    }
}
