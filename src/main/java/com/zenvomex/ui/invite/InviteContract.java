/*
 * Links the invite screen with its presenter. The view asks for two things, the invitation offer
 * and the invite history, and each request gets its own result callback. The presenter's two
 * methods take no arguments, so what the user's data is comes from the presenter's own
 * dependencies.
 */
package com.zenvomex.ui.invite;

import com.zenvomex.data.domain.InvitationInfo;
import com.zenvomex.data.domain.UserInviteHistory;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import java.util.List;

/**
 * The invite screen and its presenter: the invitation offer and the friends invited so far.
 */
public interface InviteContract {
    /**
     * Callbacks through which the presenter delivers each of its two results; the error callbacks
     * come from BaseView.
     */
    interface View extends BaseView<Presenter> {
        void onInvitationInfoResult(InvitationInfo invitationInfo);

        void onInviteHistoryResult(List<UserInviteHistory> history);
    }

    /**
     * Each method starts one load whose result arrives through the View method of the same name.
     */
    interface Presenter extends BasePresenter<View> {
        void getInvitationInfo();

        void getInviteHistory();
    }
}
