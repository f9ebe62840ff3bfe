/*
 * Presenter for the basket screen: it checks the cart against the server, loads a restaurant's
 * settings, and marks foods unavailable in the locally stored menu. Requests are built from the
 * CartManager's items and restaurant, sent asynchronously through ApiInterface, and their response
 * bodies are handed to the view's callbacks. The constructor registers itself with the view, so
 * the view has its presenter as soon as it is built. The two updateRepositoryAvailabilityStatus
 * overloads walk the stored menu's categories, subcategories and foods and clear the available
 * flag on each food whose id matches.
 */
package com.zenvomex.ui.basket;

import com.zenvomex.data.db.RealmDbHelper;
import com.zenvomex.data.domain.Category;
import com.zenvomex.data.domain.Food;
import com.zenvomex.data.domain.Menu;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.domain.Setting;
import com.zenvomex.data.domain.StructCartItem;
import com.zenvomex.data.domain.Sub;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.requests.ParamsCheckBasket;
import com.zenvomex.data.network.model.responses.ResponseCheckBasket;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.di.ActivityScoped;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One instance per activity scope.
 */
@ActivityScoped
public class BasketPresenter implements BasketContract.Presenter {

    private ApiInterface apiInterface;
    private BasketContract.View view;
    private RealmDbHelper dbHelper;

    @Inject
    public BasketPresenter(ApiInterface apiInterface, BasketContract.View view, RealmDbHelper dbHelper) {
        this.apiInterface = apiInterface;
        this.view = view;
        this.dbHelper = dbHelper;
        view.setPresenter(this);
    }

    @Override
    public void startCheckBasket(CartManager cartManager) {
        // A null cart manager, or later a missing restaurant, ends the check with no request and
        // no view callback.
        if (cartManager == null) {
            return;
        }
        List<StructCartItem> items = cartManager.getCartItems();
        ArrayList<Integer> ids = new ArrayList<>();
        // Collects one product id per cart item, keeping duplicates, so two cart lines of the same
        // food send its id twice.
        for (StructCartItem item : items) {
            ids.add(item.getProduct().getId());
        }
        ParamsCheckBasket paramsCheckBasket = new ParamsCheckBasket();
        paramsCheckBasket.setFoodsId(ids);
        ResturantModel resturantModel = cartManager.getRestaurantModel();
        if (resturantModel == null) {
            return;
        }
        paramsCheckBasket.setRestaurantGuid(resturantModel.getId());
        Call<ResponseCheckBasket> checkBasketCall = this.apiInterface.checkBasket(paramsCheckBasket);
        // Only onSuccessfulResponse is defined here, so a failed request produces no call to
        // onSuccessCheckBasket.
        checkBasketCall.enqueue(new SuccessfulCallback<ResponseCheckBasket>(this.view) {
            @Override
            public void onSuccessfulResponse(Call<ResponseCheckBasket> call, Response<ResponseCheckBasket> response) {
                ResponseCheckBasket responseCheckBasket = response.body();
                // Passes the restaurant's online flag and the list of unavailable items to the
                // view.
                BasketPresenter.this.view.onSuccessCheckBasket(responseCheckBasket.getIsRestaurantOnline(), responseCheckBasket.getUnavailableItems());
            }
        });
    }

    @Override
    public void getSettings(String restaurantId) {
        Call<Setting> settingCall = this.apiInterface.getSetting(restaurantId);
        settingCall.enqueue(new SuccessfulCallback<Setting>(this.view) {
            @Override
            public void onSuccessfulResponse(Call<Setting> call, Response<Setting> response) {
                BasketPresenter.this.view.onSettingsResponse(response.body());
            }
        });
    }

    @Override
    public void updateRepositoryAvailabilityStatus(StructCartItem cartItem, CartManager cartManager) {
        // Looks up the stored menu by the cart restaurant's id; when no menu is stored there is
        // nothing to mark.
        Menu menuModel = this.dbHelper.getMenuModel(cartManager.getRestaurantModel().getId());
        if (menuModel != null) {
            for (Category category : menuModel.getCategories()) {
                for (Sub sub : category.getSub()) {
                    // The loops don't stop at the first hit, so every food with the product's id,
                    // in any category, is marked.
                    for (Food food : sub.getFoods()) {
                        if (food.getId() == cartItem.getProduct().getId()) {
                            food.setAvailable(false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void updateRepositoryAvailabilityStatus(List<Integer> foodIds, CartManager cartManager) {
        // Unlike the single-item overload, this one checks for a cart without a restaurant and
        // then does nothing.
        ResturantModel resturantModel = cartManager.getRestaurantModel();
        if (resturantModel != null) {
            Menu menuModel = this.dbHelper.getMenuModel(resturantModel.getId());
            if (menuModel != null) {
                for (Category category : menuModel.getCategories()) {
                    for (Sub sub : category.getSub()) {
                        for (Food food : sub.getFoods()) {
                            // Each food is compared with every id, so 50 foods and 3 ids make 150
                            // checks.
                            for (Integer i : foodIds) {
                                if (food.getId() == i) {
                                    food.setAvailable(false);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
