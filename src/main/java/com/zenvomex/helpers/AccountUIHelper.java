/*
 * Declares an empty public helper class with no fields or methods.
 */
package com.zenvomex.helpers;

public class AccountUIHelper {
}
