/*
 * An empty module with no bindings, and AppComponent's module list does not include it.
 */
package com.zenvomex.dependencyInjection;

import dagger.Module;

@Module
public class RepositoryModule {

}
