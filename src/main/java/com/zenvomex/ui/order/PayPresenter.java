/*
 * Drives the order payment screen: it loads the user's saved addresses into a list of area models,
 * checks the server for an already existing factor, then verifies and submits the order through
 * the cart manager, reporting each outcome to the injected view. setSetting must come first, since
 * it stores the delivery settings that address mapping reads and starts the first load with the
 * pickup check; refreshAddress reloads later without it. The area list is shared state, cleared
 * and refilled by each load and returned as is by getListAddress. checkFactorDuplicate leads into
 * submitOrder only when no factor exists.
 */
package com.zenvomex.ui.order;

import android.os.Bundle;
import android.util.Log;

import com.zenvomex.data.domain.CustomAreaModel;
import com.zenvomex.data.domain.Setting;
import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.model.requests.CheckFactorRequest;
import com.zenvomex.data.network.model.responses.CardCalculateResponse;
import com.zenvomex.data.network.model.responses.DuplicateFactor;
import com.zenvomex.data.network.model.responses.ResponseUserAddress;
import com.zenvomex.data.viewModels.CartManager;
import com.zenvomex.utils.ConstantStrings;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayPresenter implements PayContract.Presenter {

    /**
     * Values stored through setAvailable: enabled areas can keep the server price, taxi and
     * disabled ones get price zero, and only mode 0 is moved to the end of the list.
     */
    public static int AREA_MODE_ENABLE = 1;
    public static int AREA_MODE_TAXI = 2;
    public static int AREA_MODE_DISABLE = 0;
    private List<CustomAreaModel> arrCustomAreaModel = new ArrayList<>();
    private PayContract.View view;
    private ApiInterface apiInterface;
    private FirebaseAnalytics firebaseAnalytics;
    private Setting setting;

    @Inject
    public PayPresenter(ApiInterface apiInterface,
                        PayContract.View view,
                        FirebaseAnalytics firebaseAnalytics) {
        this.apiInterface = apiInterface;
        this.view = view;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public Setting getSetting() {
        return setting;
    }

    /**
     * Clears the list at once, so it stays empty until the response arrives. isCheckPickup picks
     * how the result is reported: when true, success goes through checkPickup, an HTTP error goes
     * to onFailedBase with code 0 and a network failure to onNoInternetError; when false,
     * onRefreshAddress(true) is called on every outcome.
     */
    public void getAddress(boolean isCheckPickup, String token) {
        arrCustomAreaModel.clear();
        apiInterface.userAddress(token).enqueue(new Callback<List<ResponseUserAddress>>() {

            @Override
            public void onResponse(Call<List<ResponseUserAddress>> call, Response<List<ResponseUserAddress>> response) {
                if (response.isSuccessful()) {
                    for (ResponseUserAddress item : response.body()) {

                        CustomAreaModel area = new CustomAreaModel();
                        // byTaxi is true only for taxi items that are not available, the same
                        // items given AREA_MODE_TAXI when delivery is not free.
                        area.setByTaxi(item.isTaxi() && !item.getAvailable());
                        // With free delivery every area is enabled at price zero; otherwise an
                        // available item is enabled, an unavailable taxi item becomes taxi mode
                        // and anything else is disabled, both at price zero. Example: not free,
                        // available false, taxi true gives mode 2 and price 0.
                        if (!setting.getDelivery().getFree()) {
                            if(item.getAvailable())
                                area.setAvailable(AREA_MODE_ENABLE);
                            else if (item.isTaxi()) {
                                area.setAvailable(AREA_MODE_TAXI);
                                area.setPrice(0);
                            } else {
                                area.setAvailable(AREA_MODE_DISABLE);
                                area.setPrice(0);
                            }

                        } else {
                            area.setAvailable(AREA_MODE_ENABLE);
                            area.setPrice(0);
                        }
                        area.setAreaId(item.getAreaId());
                        area.setId(item.getId());
                        area.setUserDesr(item.getText());
                        // Prefers the item's own title and falls back to the area title only when
                        // it is null, not when it is empty.
                        String title = item.getTitle()!=null? item.getTitle() : item.getAreaTitle();
                        area.setTitle(title);
                        area.setHasLocation(item.getHasLocation());
                        area.setLat(item.getLat());
                        area.setLng(item.getLng());
                        // Only enabled areas without free delivery take the server price; the
                        // others keep the zero price set above.
                        if (item.getAvailable() && !setting.getDelivery().getFree())
                            area.setPrice(item.getPrice());
                        arrCustomAreaModel.add(area);
                    }

                    // move unavailable areas to the end of the list
                    ArrayList<CustomAreaModel> clone = (ArrayList<CustomAreaModel>) ((ArrayList<CustomAreaModel>) arrCustomAreaModel).clone();
                    for (CustomAreaModel item: clone
                            ) {
                        if(item.getAvailable() == 0){
                            arrCustomAreaModel.remove(item);
                            arrCustomAreaModel.add(item);
                        }
                    }

                    if (isCheckPickup)
                        checkPickup();
                    else view.onRefreshAddress(true);

                } else {
                    if (isCheckPickup)
                        view.onFailedBase(0, response.message());
                    else view.onRefreshAddress(true);
                }
            }

            @Override
            public void onFailure(Call<List<ResponseUserAddress>> call, Throwable t) {
                if (isCheckPickup)
                    view.onNoInternetError();
                else view.onRefreshAddress(true);
            }
        });
    }

    /**
     * Ends the pickup-check path by telling the view the base data loaded, passing false.
     */
    private void checkPickup() {
        view.onSuccessBase(false);
    }

    @Override
    public void refreshAddress(String token) {
        // Requires setSetting to have run first, since the response mapping reads setting.
        getAddress(false, token);
    }

    @Override
    public void sendMetrixEvent() {

    }

    /**
     * Submits only when the server reports no existing factor; a failed request or empty body is
     * reported to the view.
     */
    @Override
    public void checkFactorDuplicate(CartManager cartManager) {
        // Request and reply bodies are both logged as JSON under tag12.
        CheckFactorRequest currentParams = cartManager.getCurrentParams();
        Log.d("tag12", new Gson().toJson(currentParams));
        apiInterface.CheckDuplicate(currentParams).enqueue(new Callback<DuplicateFactor>() {
            @Override
            public void onResponse(Call<DuplicateFactor> call, Response<DuplicateFactor> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Log.d("tag12", new Gson().toJson(response.body()));
                    // A reported factor hands the whole body to the view and stops here; otherwise
                    // submitOrder runs at once with the same cart manager.
                    if (response.body().getHasFactor()) {
                        view.onHasDuplicateFactor(response.body());
                    } else {
                        submitOrder(cartManager);
                    }
                } else {
                    view.onFailedSubmitOrder(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<DuplicateFactor> call, Throwable t) {
                // Transport failures use code 0, since no HTTP response exists.
                view.onFailedSubmitOrder(0, t.getMessage());
            }
        });
    }


    @Override
    public void submitOrder(CartManager cartManager) {
        // Verification and submission go through cartManager.verifyOrder; the callback here only
        // interprets the reply.
        cartManager.verifyOrder(new Callback<CardCalculateResponse>() {
            @Override
            public void onResponse(Call<CardCalculateResponse> call, Response<CardCalculateResponse> response) {

                if (response.isSuccessful()) {

                    CardCalculateResponse body = response.body();
                    String message = body.getMessage();
                    // Even a successful HTTP reply is a failure unless its message matches one of
                    // the two accepted constants; the view then gets that message and nothing else
                    // runs.
                    if (!message.equals(ConstantStrings.ACCEPTED_AN) && !message.equals(ConstantStrings.ACCEPTED)) {
                        view.onSendingOrderFail(body.getMessage());
                        return;
                    }

                    String trackId = body.getFactor().getTrackId();
                    // Three outcomes: bank with an unpaid factor opens online payment, bank with a
                    // paid factor reports payment from credit, and any other method is a plain
                    // success; each carries the factor's track id.
                    if (cartManager.getPaymentMethod().equals("bank")) {
                        if (!body.getFactor().isPayed()) {
                            // Example: base url U and track id 42 give U/?trackId=42&mobile=true.
                            String url = body.getUrl() + "/?trackId=" + trackId + "&mobile=true";
                            view.onSuccessSubmitOnlineOrder(url);

                        } else {
                            view.onSuccessSubmitOrderFromCredit(trackId);
                        }

                    } else {
                        view.onSuccessSubmitOrder(trackId);
                    }


                } else {
                    Gson gson = new Gson();
                    try {
                        // Error replies are parsed as the same response type and their text field
                        // is shown, not message; if reading the error body throws IOException the
                        // trace is printed and the view gets no callback.
                        CardCalculateResponse responseError = gson.fromJson(response.errorBody().string(), CardCalculateResponse.class);
                        view.onSendingOrderFail(responseError.getText());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<CardCalculateResponse> call, Throwable t) {
                // Called when no usable reply arrives; the view gets no code or message.
                view.onRequestFailure();
            }
        });
    }

    @Override
    public void sendFirebaseEvent() {
        // Logs one Firebase Analytics event named order with the parameter value set to order.
        Bundle bundle = new Bundle();
        bundle.putString("value", "order");
        firebaseAnalytics.logEvent("order", bundle);
    }


    /**
     * Returns the live list, not a copy, so its contents change with each address load.
     */
    List<CustomAreaModel> getListAddress() {
        return arrCustomAreaModel;
    }

    /**
     * The setting must be stored before the load starts, because the response mapping reads it;
     * this call also runs the pickup check.
     */
    public void setSetting(Setting setting, String token) {
        this.setting = setting;
        getAddress(true, token);
    }

}
