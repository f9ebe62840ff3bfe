/*
 * Supplies one RealmDbHelper for the singleton component, constructed from the injected Context.
 */
package com.zenvomex.di;

import android.content.Context;

import com.zenvomex.data.db.RealmDbHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RealmDbModule {

    @Singleton
    @Provides
    RealmDbHelper provideRealmDbHelper(Context context) {
        return new RealmDbHelper(context);
    }
}
