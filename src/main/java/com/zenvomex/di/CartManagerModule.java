/*
 * Supplies one CartManager for the whole singleton component, built from the injected
 * ApiInterface.
 */
package com.zenvomex.di;

import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.viewModels.CartManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class CartManagerModule {
    @Singleton
    @Provides
    CartManager provideApiInterface(ApiInterface apiInterface) {
        return new CartManager(apiInterface);
    }
}
