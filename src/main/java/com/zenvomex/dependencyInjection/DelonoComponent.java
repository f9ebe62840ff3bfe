/*
 * An empty plain class with no members, annotations or behavior.
 */
package com.zenvomex.dependencyInjection;

public class DelonoComponent {
}
