/*
 * Root singleton component for the app. It combines the application, notification and
 * activity-binding modules, injects DelinoApplication, and exposes the Repository and a
 * NotificationWrapper. Its builder takes the Application instance, which must be set before
 * build().
 */
package com.zenvomex.dependencyInjection;

import android.app.Application;

import com.zenvomex.application.DelinoApplication;
import com.zenvomex.mvp.repository.Repository;
import com.zenvomex.notification.NotificationWrapper;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        ApplicationModule.class,
        NotificationWrapperModule.class,
        ActivityBindingModule.class,
        AndroidSupportInjectionModule.class})
public interface AppComponent extends AndroidInjector<DelinoApplication> {

    Repository getTasksRepository();

    NotificationWrapper notificationWrapper();

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

}
