/*
 * Application base that runs member injection on itself during onCreate, using the injector a
 * subclass supplies, and then hands out the injected dispatching injector through
 * HasAndroidInjector. androidInjector() returns null until onCreate has done that injection.
 */
package com.zenvomex.application;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * Base of the application, after dagger.android.DaggerApplication: injects itself from
 * applicationInjector() in onCreate and hands the dispatching injector to the screens.
 */
public abstract class DaggerMultiDexApplication extends Application implements HasAndroidInjector {

    /**
     * volatile so that a read from another thread sees the value written during onCreate.
     */
    @Inject volatile DispatchingAndroidInjector<Object> androidInjector;

    protected abstract AndroidInjector<? extends DaggerMultiDexApplication> applicationInjector();

    @Override
    public void onCreate() {
        super.onCreate();
        // The wildcard type cannot accept this directly, so it is cast; the suppression covers
        // only that unchecked cast.
        @SuppressWarnings("unchecked")
        AndroidInjector<DaggerMultiDexApplication> injector =
                (AndroidInjector<DaggerMultiDexApplication>) applicationInjector();
        // super.onCreate() runs first, so injection happens once the base Application is set up.
        injector.inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
