/*
 * Scope annotation kept at runtime, so that a component carrying it creates each binding with this
 * scope only once.
 */
package com.zenvomex.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScoped {
}
