/*
 * Pairs the location screen's view, which receives a city result and then an area result, with a
 * presenter that starts detection from a latitude and longitude passed as strings.
 */
package com.zenvomex.ui.locationDetection;

import com.zenvomex.data.domain.CurrentUserArea;
import com.zenvomex.data.network.model.responses.CurrentUserCity;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

/**
 * Turns a point, found by the device or chosen on the map, into the user's city, town and nearest
 * saved address.
 */
public interface LocationDetectionContract {
    interface View extends BaseView<Presenter> {

        /**
         * Called once for each successful city lookup, before the area request is sent.
         */
        void onCurrentUserCityResult(CurrentUserCity currentUserCity);

        /**
         * Carries both the nearest area and, possibly, a nearby saved address for the same point.
         */
        void onCurrentUserAreaResult(CurrentUserArea currentUserArea);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Asks for the city first and then for the area, so the city is set before the town.
         */
        void detectLocation(String lat, String lng);
    }
}
