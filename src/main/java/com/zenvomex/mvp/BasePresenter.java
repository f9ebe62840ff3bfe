/*
 * Presenter contract typed by its view: takeView attaches a view and dropView detaches it.
 */
package com.zenvomex.mvp;

public interface BasePresenter<T> {

    void takeView(T view);

    void dropView();
}
