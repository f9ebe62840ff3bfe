/*
 * Retrofit callback that passes only responses with a success status and a non-null body to
 * subclasses. Error statuses and null bodies go to onServerError on the optional BaseView, and any
 * thrown failure goes to onTimeOutError.
 */
package com.zenvomex.retrofit;

import com.zenvomex.mvp.BaseView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class SuccessfulCallback<T> implements Callback<T> {
    private BaseView baseView;

    public SuccessfulCallback(BaseView baseView) {
        this.baseView = baseView;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        logUrl(response.raw());
        if (response.isSuccessful()) {
            // Call<Void> replies always have a null body, so such calls end here in onServerError.
            if (response.body() != null)
                onSuccessfulResponse(call, response);
            else if (baseView != null)
                baseView.onServerError();
        } else {
            if (baseView != null)
                baseView.onServerError();
            logError(response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (baseView != null)
            baseView.onTimeOutError();
    }

    public abstract void onSuccessfulResponse(Call<T> call, Response<T> response);

    private void logUrl(okhttp3.Response response) {
    }

    private void logError(Response<T> response) {
    }

}
