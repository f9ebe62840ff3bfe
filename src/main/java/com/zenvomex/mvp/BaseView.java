package com.zenvomex.mvp;

public interface BaseView<T> {

    void onNoInternetError();

    void onTimeOutError();

    void onServerError();
}
