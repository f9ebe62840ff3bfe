/*
 * Defines both sides of the bookmark screen. The presenter takes requests keyed by a restaurant id
 * string, and add and edit also carry the comment text. The view receives one callback for each
 * outcome, including the server's current bookmark state.
 */
package com.zenvomex.ui.bookmark;

import com.zenvomex.data.network.model.responses.IsBookmarkedResponse;
import com.zenvomex.ui.base.BasePresenter;
import com.zenvomex.ui.base.BaseView;

/**
 * Contract for Adding to bookmark list screen.
 */
public interface AddToBookmarkContract {

    interface View extends BaseView<Presenter> {
        void onBookmarkAdded();

        void onBookmarkDeleted();

        /**
         * The activity reads both the favourite flag and the stored comment from this response.
         */
        void onBookmarkState(IsBookmarkedResponse isBookmarkedResponse);

        void onBookmarkEdited();
    }

    /**
     * Every request takes the restaurant's id string, the same value the activity reads from its
     * ResturantModel.
     */
    interface Presenter extends BasePresenter<View> {
        void addToBookmark(String comment, String restaurantGuid);

        void deleteBookmark(String guid);

        void getBookmarkState(String guid);

        void editBookmark(String comment, String restaurantGuid);
    }
}
