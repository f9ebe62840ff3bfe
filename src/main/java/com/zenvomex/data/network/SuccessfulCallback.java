package com.zenvomex.data.network;

import com.zenvomex.ui.base.BaseView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class calls onRequestFailure() method in baseView if the call has failed, onServerError()
 * if the response is unsuccessful or has an empty body, and onSuccessfulResponse if a successful
 * response with a non empty body is received.
 *
 * @param <T> The type of data exchanging between server and client
 */
public abstract class SuccessfulCallback<T> implements Callback<T> {

    /**
     * May be null; every call on it is guarded.
     */
    private BaseView baseView;

    public SuccessfulCallback(BaseView baseView) {
        this.baseView = baseView;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        // Runs before the status is checked, for every response.
        logUrl(response.raw());

        if (response.isSuccessful()) {

            // A successful response with a null body, such as 204, is treated as a server error.
            if (response.body() != null) {


                // Only reached when the body is non-null.
                onSuccessfulResponse(call, response);
            } else {
                if (baseView != null) {
                    baseView.onServerError();
                }
            }
        } else {
            if (baseView != null) {
                baseView.onServerError();
            }
            // Called after the view has been notified.
            logError(response);
        }
    }


    private void logError(Response<T> response) {

    }


    /**
     * Network and conversion failures land here, not in onResponse.
     */
    @Override
    public void onFailure(Call<T> call, Throwable e) {
        if (baseView != null) {
            baseView.onRequestFailure();
        }
    }


    private void logUrl(okhttp3.Response response) {

    }

    /**
     * This method is called when a successful response is received
     *
     * @param call     The call performed to get the result
     * @param response The response received from server
     */
    public abstract void onSuccessfulResponse(Call<T> call, Response<T> response);
}
