/*
 * Lazily builds one shared Retrofit client and ApiInterface service. Its OkHttp client adds the
 * saved bearer token, when one exists, and a language header to each request. On a 401 it
 * refreshes the token and retries the request once. The refresh runs through that same service, so
 * a thread-local flag marks refresh calls and the 401 branch skips them, while a lock on the flag
 * lets only one thread refresh at a time. New tokens go to preferences and to DelinoApplication
 * fields.
 */
package com.zenvomex.retrofit;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.zenvomex.application.DelinoApplication;
import com.zenvomex.models.responses.TokenResponse;
import com.zenvomex.utils.PreferencesHelper;
import com.zenvomex.utils.UTCDateTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientProvider {

    /**
     * The single shared provider, read and written only inside the synchronized static methods.
     */
    private static ApiClientProvider instance = null;

    private Retrofit mRetrofitClient;
    private ApiInterface mTService;
    /**
     * Set only on the thread making a refresh call, so other threads still refresh on their own
     * 401; also serves as the lock.
     */
    private static final ThreadLocal<Boolean> sRefreshing = new ThreadLocal<>();

    private ApiClientProvider(final Context context) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.readTimeout(40, TimeUnit.SECONDS);
        httpClient.writeTimeout(40, TimeUnit.SECONDS);

        // With a null context, no client is built and the service and Retrofit fields stay null;
        // getInstance keeps that empty instance until clear runs.
        if (context == null)
            return;

        final Context applicationContext = context.getApplicationContext();
        httpClient.addInterceptor(chain -> {

            Crashlytics.log(chain.request().url().toString());
            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder();
            // Stays blank unless a token is stored; a blank token sends no Authorization header.
            String token = "";
            if (applicationContext != null)
                token = PreferencesHelper.getToken(applicationContext);
            if (!token.isEmpty()) {
                builder.addHeader("Authorization", "bearer " + token);
            }

            builder.addHeader("Accept-Language", DelinoApplication.Languesge);
            Request newRequest = builder.build();
            return chain.proceed(newRequest);
        });

        // Add unauthorized response interceptor
        httpClient.addInterceptor(chain -> {
            // try the request
            Request request = chain.request();

            // The first attempt always runs, and only its status decides whether to refresh.
            Response response = chain.proceed(request);
            int statusCode = response.code();

            // Threads that hit a 401 together queue on the lock, and each then runs its own
            // refresh once the one before it finishes.
            if (statusCode == 401 && !Boolean.TRUE.equals(sRefreshing.get())) {
              synchronized (sRefreshing) {
                // Refresh Token Here

                DelinoApplication.username = PreferencesHelper.readFromPreferences(applicationContext, "PHONE_NUMBER", "");
                DelinoApplication.GUID = PreferencesHelper.readFromPreferences(applicationContext, "GUID", "");
                DelinoApplication.REFRESH_TOKEN = PreferencesHelper.readFromPreferences(applicationContext, "REFRESH_TOKEN", "");
                // A refresh needs a stored GUID plus either a refresh token or a phone number;
                // otherwise the 401 response is returned unchanged.
                if (!DelinoApplication.GUID.isEmpty() && (!DelinoApplication.REFRESH_TOKEN.isEmpty() || !DelinoApplication.username.isEmpty())) {
                    // Up to three attempts; a null body or empty access token moves on to the
                    // next, and after three failures the original 401 response is returned.
                    for (int i = 0; i < 3; i++) {
                        // Calls the service whose client holds this interceptor; the flag keeps a
                        // refresh that itself returns 401 from refreshing again.
                        TokenResponse tokenResponse;
                        sRefreshing.set(Boolean.TRUE);
                        try {
                            tokenResponse = mTService.refreshToken("refresh_token", DelinoApplication.GUID, "android", DelinoApplication.REFRESH_TOKEN).execute().body();
                        } finally {
                            sRefreshing.remove();
                        }
                        if (tokenResponse != null && !tokenResponse.getAccessToken().isEmpty()) {
                            // The retry continues down the chain from this interceptor and skips
                            // the header interceptor, so it carries the token only because it is
                            // set on it here.
                            String newToken = tokenResponse.getAccessToken();
                            DelinoApplication.REFRESH_TOKEN = tokenResponse.getRefresh_token();
                            PreferencesHelper.saveToPreferences(applicationContext, "TOKEN", newToken);
                            PreferencesHelper.saveToPreferences(applicationContext, "REFRESH_TOKEN", DelinoApplication.REFRESH_TOKEN);
                            //old token has been removed and new token added
                            Request newRequest = request.newBuilder().removeHeader("Authorization").addHeader("Authorization", "bearer " + newToken).build();
                            // retry the request
                            return chain.proceed(newRequest);

                        }
                    }
                }
              }
            }
            return response;
        });
        // Gson parses and writes every Date field through UTCDateTypeAdapter.
        OkHttpClient client = httpClient.build();
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new UTCDateTypeAdapter())
                .create();
        mRetrofitClient = new Retrofit.Builder()
                .baseUrl("https://api.foodorders.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        mTService = mRetrofitClient.create(ApiInterface.class);
    }

    /**
     * Synchronized so only one instance is ever built; once it exists, the context argument is
     * ignored.
     */
    public static synchronized ApiClientProvider getInstance(Context context) {

        if (instance == null)
            instance = new ApiClientProvider(context);
        return instance;
    }

    /**
     * The next getInstance call builds a fresh client, while callers still holding the old service
     * keep using it.
     */
    public static synchronized void clear() {
        instance = null;
    }

    public ApiInterface getTService() {
        return mTService;
    }

    public Retrofit getRetrofitClient() {
        return mRetrofitClient;
    }
}
