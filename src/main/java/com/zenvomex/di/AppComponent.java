/*
 * Root singleton component that joins the app-wide modules with Android support injection and
 * injects DelinoApplication. Its Builder takes the Application instance, which ApplicationModule
 * then exposes as the injectable Context.
 */
package com.zenvomex.di;

import android.app.Application;

import com.zenvomex.application.DelinoApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        ApplicationModule.class,
        APIModule.class,
        RealmDbModule.class,
        FirebaseAnalyticsModule.class,
        CartManagerModule.class,
        ActivityBindingModule.class,
        AndroidSupportInjectionModule.class,
})
public interface AppComponent extends AndroidInjector<DelinoApplication> {

    // Call application(...) before build(), because the Application is supplied as an instance
    // here and no module creates it.
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);  //Inject a new Application instance into the AppComponent
        AppComponent build();
    }
}
