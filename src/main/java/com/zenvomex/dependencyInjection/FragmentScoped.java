/*
 * Scope annotation for types and methods, kept at runtime. Bindings marked with it share one
 * instance inside a component that carries the same scope.
 */
package com.zenvomex.dependencyInjection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface FragmentScoped {
}
