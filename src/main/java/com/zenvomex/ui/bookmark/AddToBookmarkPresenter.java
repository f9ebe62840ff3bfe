/*
 * Turns each bookmark action of the screen into one asynchronous Retrofit call and routes the
 * outcome to the view. Add, edit and delete share BookmarkCallback, which calls the view's
 * matching success method on a 2xx status, onServerError on any other status, and onRequestFailure
 * when the call fails without a response. The state query instead uses SuccessfulCallback, built
 * with the view, and overrides only its successful branch to pass the parsed body on.
 */
package com.zenvomex.ui.bookmark;

import com.zenvomex.data.network.ApiInterface;
import com.zenvomex.data.network.SuccessfulCallback;
import com.zenvomex.data.network.model.responses.IsBookmarkedResponse;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds, edits, removes and reads one restaurant's bookmark for the bookmark screen.
 */
public class AddToBookmarkPresenter implements AddToBookmarkContract.Presenter {

    private ApiInterface apiInterface;
    private AddToBookmarkContract.View view;

    @Inject
    public AddToBookmarkPresenter(ApiInterface apiInterface, AddToBookmarkContract.View view) {
        this.apiInterface = apiInterface;
        this.view = view;
    }

    @Override
    public void addToBookmark(String comment, String restaurantGuid) {
        // Note the argument order: the API takes the guid first and the comment second, the
        // reverse of this method's parameters.
        apiInterface.bookmarkRestaurant(restaurantGuid, comment).enqueue(new BookmarkCallback(view::onBookmarkAdded));
    }

    @Override
    public void deleteBookmark(String guid) {
        apiInterface.deleteBookmarkRestaurant(guid).enqueue(new BookmarkCallback(view::onBookmarkDeleted));
    }

    @Override
    public void getBookmarkState(String guid) {
        apiInterface.isRestaurantBookmarked(guid).enqueue(new SuccessfulCallback<IsBookmarkedResponse>(view) {
            @Override
            public void onSuccessfulResponse(Call<IsBookmarkedResponse> call, Response<IsBookmarkedResponse> response) {
                view.onBookmarkState(response.body());
            }
        });
    }

    @Override
    public void editBookmark(String comment, String restaurantGuid) {
        apiInterface.editBookmarkRestaurant(restaurantGuid, comment).enqueue(new BookmarkCallback(view::onBookmarkEdited));
    }

    /**
     * These calls answer with no body, so only the status tells success.
     */
    private class BookmarkCallback implements Callback<Void> {
        private final Runnable onSuccess;

        BookmarkCallback(Runnable onSuccess) {
            this.onSuccess = onSuccess;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // isSuccessful is true for status codes 200 to 299; no body is read on either branch.
            if (response.isSuccessful())
                onSuccess.run();
            else
                view.onServerError();
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            view.onRequestFailure();
        }
    }
}
