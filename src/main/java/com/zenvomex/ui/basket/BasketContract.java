/*
 * Declares the basket screen's callbacks in both directions; every presenter method that touches
 * the cart takes the CartManager it works on as a parameter.
 */
package com.zenvomex.ui.basket;

import com.zenvomex.data.domain.Setting;
import com.zenvomex.data.domain.StructCartItem;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import java.util.List;

/**
 * Contract between the basket tab and its presenter: the presenter re-checks the cart and loads
 * the restaurant settings, the view shows the results.
 */
public interface BasketContract {

    interface View extends BaseView<Presenter> {

        void setPresenter(Presenter presenter);

        /**
         * Reports one basket check as a pair: whether the restaurant is open and the ids of the
         * foods removed.
         */
        void onSuccessCheckBasket(boolean isOpen, List<Integer> removedFoodsIds);

        void onSettingsResponse(Setting settings);
    }

    interface Presenter extends BasePresenter<View> {

        void startCheckBasket(CartManager cartManager);

        void getSettings(String restaurantId);

        /**
         * Two overloads: this one for a single cart item, the next for a list of food ids.
         */
        void updateRepositoryAvailabilityStatus(StructCartItem cartItem, CartManager cartManager);

        void updateRepositoryAvailabilityStatus(List<Integer> foodIds, CartManager cartManager);
    }
}
