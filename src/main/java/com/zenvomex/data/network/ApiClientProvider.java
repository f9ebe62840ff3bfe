/*
 * Builds one shared Retrofit ApiInterface on an OkHttp client with 40-second read and write
 * timeouts, handed out through getInstance. Each request passes two interceptors in order. The
 * first adds the stored bearer token and an Accept-Language header. The second watches for 401,
 * refreshes the token and retries the request once with it. If three refresh attempts fail, it
 * deletes the stored credentials, broadcasts SignOut locally and drops the singleton, so the next
 * getInstance builds a new client.
 */
package com.zenvomex.data.network;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvomex.application.DelinoApplication;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.network.model.responses.TokenResponse;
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
    private static ApiClientProvider instance = null;
    /**
     * Set only on the thread making a refresh call, so a 401 from the refresh endpoint is not
     * refreshed in turn. The object is also the lock that makes threads refresh one at a time.
     */
    private static final ThreadLocal<Boolean> refreshing = new ThreadLocal<>();
    private ApiInterface apiInterface;
    private ApiClientProvider(Context context) {

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.readTimeout(40, TimeUnit.SECONDS);
        httpClient.writeTimeout(40, TimeUnit.SECONDS);
        // With a null context the constructor returns before apiInterface is set, so getTService
        // on this instance returns null, and getInstance keeps returning it until clear() runs.
        if(context == null){
            return;
        }
        // Keeps the application context so the interceptors hold no Activity.
        final Context ctx = context.getApplicationContext();
        httpClient.addInterceptor(chain -> {
            Request original = chain.request();

            Request.Builder builder = original.newBuilder();

            String myToken;
            if(ctx != null) {
                myToken = PreferencesHelper.getToken(ctx);
            }else {
                myToken = "";
            }

            // With an empty token the request goes out without an Authorization header.
            if(!myToken.isEmpty())
                builder.addHeader("Authorization", "bearer " + myToken);

            // Read on each request, so a language change applies from the next call.
            builder.addHeader("Accept-Language",DelinoApplication.Language);


            Request newRequest = builder.build();

            return chain.proceed(newRequest);
        });
        // On 401, try up to three times to refresh the token; sign out after the last failure
        httpClient.addInterceptor(chain -> {
            Request original = chain.request();
            Response response = chain.proceed(original);
            if (response.code() == 401 && refreshing.get() == null){
              synchronized (refreshing) {

                DelinoApplication.username = PreferencesHelper.readFromPreferences(ctx,"PHONE_NUMBER","");
                DelinoApplication.GUID = PreferencesHelper.readFromPreferences(ctx,"GUID_UNIC","");
                DelinoApplication.REFRESH_TOKEN = PreferencesHelper.readFromPreferences(ctx,"REFRESH_TOKEN","");
                // Without a GUID, or with neither a refresh token nor a phone number stored, no
                // refresh is tried and the 401 goes back to the caller.
                if (DelinoApplication.GUID.isEmpty() ||(DelinoApplication.REFRESH_TOKEN.isEmpty() && DelinoApplication.username.isEmpty()))
                    return response;
                // Trace: attempts run at count 0, 1 and 2. Success at any of them returns the
                // retried response at once. Only a failure at count 2 signs out; count then
                // becomes 3, the loop ends and the original 401 is returned.
                int count = 0;
                do {
                    // This is a synchronous call through this same client; while the flag is set a
                    // 401 on the refresh itself passes through this interceptor unchanged.
                    refreshing.set(Boolean.TRUE);
                    retrofit2.Response<TokenResponse> tokenResponse;
                    try {
                        // If execute throws, the finally still clears the flag and the exception
                        // leaves the interceptor, failing the original call.
                        tokenResponse = apiInterface.refreshToken("refresh_token", DelinoApplication.GUID, "android", DelinoApplication.REFRESH_TOKEN).execute();
                    } finally {
                        refreshing.remove();
                    }
                    // body() is null for an unsuccessful response, hence the null checks before
                    // the token is read.
                    TokenResponse newAccessToken = tokenResponse.body();
                    if (tokenResponse.isSuccessful() && newAccessToken != null && newAccessToken.getAccessToken()!= null && !newAccessToken.getAccessToken().isEmpty()) {

                        String token = newAccessToken.getAccessToken();
                        DelinoApplication.REFRESH_TOKEN = newAccessToken.getRefresh_token();
                        PreferencesHelper.saveToPreferences(ctx, "TOKEN", token);
                        PreferencesHelper.saveToPreferences(ctx, "REFRESH_TOKEN", DelinoApplication.REFRESH_TOKEN);
                        Request newRequest = original.newBuilder()
                                .removeHeader("Authorization")
                                .addHeader("Authorization", "bearer " + token).build();

                        // Closes the 401 before proceeding again. The retry passes only through
                        // interceptors after this one, so a second 401 reaches the caller
                        // unchanged.
                        response.close();
                        return chain.proceed(newRequest);
                    }
                    else {
                        if (count == 2) {
                            PreferencesHelper.deletePreferences(ctx, "TOKEN");
                            PreferencesHelper.deletePreferences(ctx, "REFRESH_TOKEN");
                            PreferencesHelper.deletePreferences(ctx, "PHONE_NUMBER");

                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("SignOut"));
                            instance = null;

                        }

                    }
                    count++;
                } while (count < 3);
              }

            }
            return response;

        });
        OkHttpClient client = httpClient.build();
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new UTCDateTypeAdapter())
                .create();
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(System.getProperty("zenvomex.api.url", "https://api.food-service.example/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        apiInterface = retrofit.create(ApiInterface.class);

    }
    /**
     * The lazy check is synchronized so that only one instance is built when called from several
     * threads at once.
     */
    public static synchronized ApiClientProvider getInstance(Context context) {
        if(instance == null)
            instance = new ApiClientProvider(context);
        return instance;
    }
    /**
     * Drops the singleton so the next getInstance builds a new client from the context it is
     * given.
     */
    public static synchronized void clear()
    {
        instance = null;
    }
    public ApiInterface getTService() {
        return apiInterface;
    }
}
