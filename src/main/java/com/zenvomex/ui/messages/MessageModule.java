/*
 * Supplies MessageContract.View as the injected MessageActivity itself, one per activity scope,
 * under the method name provideWalletView.
 */
package com.zenvomex.ui.messages;

import com.zenvomex.di.ActivityScoped;

import dagger.Module;
import dagger.Provides;

/**
 * The inbox activity is its own view.
 */
@Module
public abstract class MessageModule {

    @ActivityScoped
    @Provides
    static MessageContract.View provideWalletView(MessageActivity activity) {
        return activity;
    }
}
