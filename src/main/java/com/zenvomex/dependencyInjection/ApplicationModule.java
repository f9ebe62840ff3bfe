/*
 * Lets any Context dependency be satisfied by the bound Application instance.
 */
package com.zenvomex.dependencyInjection;

import android.app.Application;
import android.content.Context;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ApplicationModule {

    @Binds
    abstract Context bindContext(Application application);

}
