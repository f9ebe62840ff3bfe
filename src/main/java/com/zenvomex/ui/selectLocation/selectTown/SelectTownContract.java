/*
 * Pairs the town-selection view and presenter: the presenter takes latitude and longitude as
 * strings, and it reports the area lookup back to the view as either a success response or a
 * failure.
 */
package com.zenvomex.ui.selectLocation.selectTown;

import com.zenvomex.data.domain.CurrentUserArea;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

import retrofit2.Response;

public interface SelectTownContract {

    interface View extends BaseView<Presenter> {
        void onCurrentAreaSuccessResponse(Response<CurrentUserArea> response);
        void onCurrentAreaFailResponse();
        void setPresenter(SelectTownPresenter presenter);
    }

    interface Presenter extends BasePresenter<View> {
        void getCurrentUserArea(String lat, String lng);
    }
}
