/*
 * Makes MainActivity injectable: the method declares an ActivityScoped subcomponent, built with
 * MainActivityModule, that injects each MainActivity.
 */
package com.zenvomex.dependencyInjection;

import com.zenvomex.activities.MainActivity;
import com.zenvomex.dependencyInjection.activityModules.MainActivityModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBindingModule {

    @ActivityScoped
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract MainActivity tasksActivity();

}
