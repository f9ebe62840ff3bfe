/*
 * Links the inbox screen, which receives the message list, with a presenter that fetches it.
 * MessageActivity plays the view and MessagePresenter the presenter.
 */
package com.zenvomex.ui.messages;

import com.zenvomex.data.domain.UserInbox;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import java.util.List;

/**
 * The inbox screen and its presenter.
 */
public interface MessageContract {
    interface View extends BaseView<Presenter> {
        void onUserInboxResult(List<UserInbox> inbox);
    }

    interface Presenter extends BasePresenter<View> {
        void getUserInbox();
    }
}
