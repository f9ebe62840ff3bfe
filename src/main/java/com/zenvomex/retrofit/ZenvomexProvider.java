/*
 * Builds one OkHttp and Retrofit stack whose requests carry the bearer token from G.TOKEN, and
 * whose 401 responses set off a token refresh and a retry. The header interceptor is added first,
 * so the refresh interceptor sees requests that already carry the header and forwards them to the
 * network. Refresh calls go through mTService, which uses this same client, so a per-thread flag
 * stops a refresh call from starting a nested refresh. New tokens are written to G and to
 * preferences.
 */
package com.zenvomex.retrofit;

import android.content.Context;

import com.zenvomex.application.G;
import com.zenvomex.helpers.PreferencesHelper;
import com.zenvomex.helpers.UTCDateTypeAdapter;
import com.zenvomex.models.responses.TokenResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client and holds the {@link com.zenvomex.retrofit.ZenvomexService} created from it
 */
public class ZenvomexProvider {


    private Retrofit mRetrofitClient;
    private ZenvomexService mTService;

    private Context context;

    /**
     * Set only while this thread's synchronous refresh call runs. Null means no refresh is in
     * progress here, so a 401 from the refresh call itself is returned as is instead of recursing.
     */
    private final ThreadLocal<Boolean> mRefreshing = new ThreadLocal<Boolean>();

    public ZenvomexProvider(Context context) {
        this.context = context;
        // create OkHttp3 client to set timeouts and headers
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.readTimeout(40, TimeUnit.SECONDS);
        httpClient.writeTimeout(40, TimeUnit.SECONDS);

        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder();

                // With an empty token the request goes out with no Authorization header.
                if (!G.TOKEN.isEmpty()) {
                    requestBuilder.addHeader("Authorization", "bearer " + G.TOKEN);
                }

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });

        // on 401, refresh the token (up to 3 attempts) and retry the request
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                Response response = chain.proceed(request);

                // Stored credentials are reloaded from preferences on each 401. A refresh is tried
                // only when the GUID is set and a refresh token or phone number is stored.
                if (response.code() == 401 && mRefreshing.get() == null) {

                    G.username = PreferencesHelper.readFromPreferences(context, "PHONE_NUMBER", "");
                    G.GUID = PreferencesHelper.readFromPreferences(context, "GUID", "");
                    G.REFRESH_TOKEN = PreferencesHelper.readFromPreferences(context, "REFRESH_TOKEN", "");

                    if (!G.GUID.isEmpty() && (!G.REFRESH_TOKEN.isEmpty() || !G.username.isEmpty())) {

                        int counter = 0;
                        // Makes at most three attempts. A null body or an empty access token
                        // counts as a failure, and after the third failure the original 401
                        // response is returned.
                        do {
                            TokenResponse resp;
                            mRefreshing.set(Boolean.TRUE);
                            try {
                                resp = mTService.refreshToken("refresh_token", G.GUID, "android", G.REFRESH_TOKEN).execute().body();
                            } finally {
                                // Cleared in finally so that an IOException from the refresh call
                                // does not leave the flag set and block later refreshes on this
                                // thread.
                                mRefreshing.remove();
                            }
                            if (resp != null) {
                                if (!resp.getAccessToken().isEmpty()) {
                                    G.TOKEN = resp.getAccessToken();
                                    G.REFRESH_TOKEN = resp.getRefresh_token();

                                    // save new token into preferences
                                    PreferencesHelper.saveToPreferences(context, "TOKEN", G.TOKEN);
                                    PreferencesHelper.saveToPreferences(context, "REFRESH_TOKEN", G.REFRESH_TOKEN);

                                    // The request already holds the old header added by the first
                                    // interceptor, so that header is removed before the new one is
                                    // added. The retried response is returned without another 401
                                    // check.
                                    Request newRequest = request.newBuilder().removeHeader("Authorization").addHeader("Authorization", "bearer " + G.TOKEN).build();
                                    response = chain.proceed(newRequest);
                                    return response;
                                }
                            }
                            ++counter;
                        } while (counter < 3);
                    }
                }

                return response;
            }
        });

        OkHttpClient client = httpClient.build();

        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new UTCDateTypeAdapter())
                .create();

        mRetrofitClient = new Retrofit.Builder()
                .baseUrl("https://api.orderapp.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        // Assigned after the interceptors are built. They only call it while a request runs, and
        // by then it is set.
        mTService = mRetrofitClient.create(ZenvomexService.class);
    }


    public ZenvomexService getTService() {
        return mTService;
    }

    public Retrofit getRetrofitClient() {
        return mRetrofitClient;
    }
}
