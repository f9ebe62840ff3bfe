/*
 * Requests pages of restaurant results through ApiInterface and passes each successful body to the
 * view, either as a fresh list or as more items. Both methods enqueue the call asynchronously and
 * handle it in a SuccessfulCallback built with the view, overriding only onSuccessfulResponse.
 * cartManager is set by field injection after construction, so it must be injected before
 * retrieveRestaurantList is first called.
 */
package com.zenvomex.ui.list;

import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.requests.ResultRequest;
import com.zenvomex.data.viewModels.CartManager;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class RestaurantListPresenter implements RestaurantListContract.Presenter {

    private ApiInterface apiInterface;
    private RestaurantListContract.View view;
    @Inject
    CartManager cartManager;

    /**
     * The view given here receives every result callback for the life of the presenter.
     */
    @Inject
    public RestaurantListPresenter(ApiInterface apiInterface, RestaurantListContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
    }

    @Override
    public void retrieveBrands(String page, String customSlug) {
        apiInterface.getBrandResult(page, customSlug).enqueue(new SuccessfulCallback<ResultRequest>(view){
            @Override
            public void onSuccessfulResponse(Call<ResultRequest> call, Response<ResultRequest> response) {
                // A page of "0" makes the view replace its list, and any other page appends: "0"
                // calls onRestaurantListResult, while "2" calls onLoadMoreListResult. page must
                // not be null.
                if(page.equals("0"))
                    view.onRestaurantListResult(response.body());
                else view.onLoadMoreListResult(response.body());
            }
        });

    }

    @Override
    public void retrieveRestaurantList(int sort, String token, String site, String keyword, String person, Integer lastId, Long latlng, Map<String, String> filters) {
        // Stores site in the cart manager before the request is sent.
        cartManager.setCookieValue(site);
        apiInterface.getResult(sort, token, site, keyword, person, lastId, latlng, filters).enqueue(new SuccessfulCallback<ResultRequest>(view) {
            @Override
            public void onSuccessfulResponse(Call<ResultRequest> call, Response<ResultRequest> response) {
                // Here token, not a page number, picks the callback: "0" gives a fresh list and
                // any other value loads more.
                if(token.equals("0"))
                    view.onRestaurantListResult(response.body());
                else view.onLoadMoreListResult(response.body());
            }
        });
    }


}
