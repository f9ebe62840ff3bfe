/*
 * An empty class with no fields, methods or annotations.
 */
package com.zenvomex.dependencyInjection;

public class TestModule {
}
