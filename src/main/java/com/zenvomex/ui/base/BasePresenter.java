/*
 * Marker interface for presenters, typed by the view they serve; it declares no methods.
 */
package com.zenvomex.ui.base;

public interface BasePresenter<T> {
}
