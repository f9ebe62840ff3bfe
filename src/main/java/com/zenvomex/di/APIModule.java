/*
 * Supplies the app's ApiInterface to Dagger by asking ApiClientProvider for its service, using the
 * injected Context.
 */
package com.zenvomex.di;

import android.content.Context;

import com.zenvomex.data.network.ApiClientProvider;
import com.zenvomex.data.network.ApiInterface;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class APIModule {

    @Provides
    @Singleton
    ApiInterface provideApiInterface(Context context){
        return ApiClientProvider.getInstance(context).getTService();
    }
}
