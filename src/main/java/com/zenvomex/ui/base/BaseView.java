/*
 * Callbacks a view implements for the no-connection, failed-request and server-error cases.
 */
package com.zenvomex.ui.base;

public interface BaseView<T> {

    void onNoInternetError();

    void onRequestFailure();

    void onServerError();
}
