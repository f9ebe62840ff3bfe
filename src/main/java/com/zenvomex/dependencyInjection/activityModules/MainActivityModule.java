/*
 * Dagger module with no members, so it contributes no bindings or providers.
 */
package com.zenvomex.dependencyInjection.activityModules;

import dagger.Module;

@Module
public abstract class MainActivityModule {
}
