/*
 * An empty plain class with no Module annotation and no members.
 */
package com.zenvomex.dependencyInjection;

public class DelinoModule {

}
