/*
 * Screen that adds, edits or removes a bookmark for one restaurant, with an optional comment.
 * onCreate reads the restaurant from the "restaurantModel" intent extra, shows its name, shows the
 * remove button only if the model is already a favourite, and asks the presenter for the current
 * bookmark state, which fills the comment box when it arrives. Save chooses edit or add from the
 * isEditing flag, which changes only as the comment text changes. Each success callback publishes
 * the new state through BookmarkObserver and then closes the screen through toggleBookmark.
 */
package com.zenvomex.ui.bookmark;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zenvomex.R;
import com.zenvomex.data.PreferencesHelper;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.network.model.responses.IsBookmarkedResponse;
import com.zenvomex.data.viewModels.BookmarkObserver;
import com.zenvomex.ui.base.ProgressDialog;
import com.zenvomex.utils.Utilities;
import com.fujiyuu75.sequent.Sequent;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.HashMap;

import javax.inject.Inject;

public class AddToBookmarkActivity extends DaggerAppCompatActivity implements AddToBookmarkContract.View {
    /**
     * Set by members injection before onCreate; each method checks it for null and, if so, logs to
     * Crashlytics instead of calling it.
     */
    @Inject
    AddToBookmarkPresenter presenter;
    /**
     * Root content view, faded in when the screen is created.
     */
    @BindView(android.R.id.content)
    View view;
    @BindView(R.id.restaurantName)
    TextView restaurantName;
    @BindView(R.id.remove)
    View removeButton;
    @BindView(R.id.commentEditText)
    EditText commentEditText;
    private ResturantModel resturantModel;
    /**
     * True when an existing bookmark's comment differs from the one the server returned; save uses
     * it to pick editBookmark over addToBookmark.
     */
    private boolean isEditing;
    private ProgressDialog progressDialog;
    /**
     * Comment last received from the server; it starts empty, so an empty box on a new bookmark
     * counts as unchanged.
     */
    private String originalComment = "";

    @Inject
    public AddToBookmarkActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_to_bookmark);
        // Views must be bound before the helpers below touch them.
        ButterKnife.bind(this, this);
        fadeInActivity();
        resturantModel = (ResturantModel) getIntent().getSerializableExtra("restaurantModel");

        // work on a copy of the passed model
        try {
            resturantModel = (ResturantModel) resturantModel.clone();
        } catch (CloneNotSupportedException e) {
            // If cloning fails, the stack trace is printed and the model read from the intent is
            // used as it is.
            e.printStackTrace();
        }


        setUpNameTextView();
        setUpRemoveBookmarkButton();

        if (presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :"+getClass().getSimpleName());
            return;
        }
        // The reply to this state request arrives in onBookmarkState.
        presenter.getBookmarkState(resturantModel.getId());
        animateViewsFirstTime();
    }

    private void fadeInActivity() {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_in);
        animation.setDuration(500);
        view.startAnimation(animation);
    }

    private void setUpNameTextView() {
        restaurantName.setText(resturantModel.getName());
    }

    private void setUpRemoveBookmarkButton() {
        if (resturantModel.isFavourite()) {
            removeButton.setVisibility(View.VISIBLE);
        }
    }

    private void animateViewsFirstTime() {
        // The key "first time bookmark" defaults to true, so the staggered fade-in of
        // parentLinearLayout's children runs on the first visit only; the flag is then stored as
        // false.
        if (PreferencesHelper.readFromPreferences(this, "first time bookmark", true)) {
            Sequent.origin((ViewGroup) findViewById(R.id.parentLinearLayout))
                    .duration(100)
                    .delay(100)
                    .anim(this, com.fujiyuu75.sequent.Animation.FADE_IN_DOWN)
                    .start();
            PreferencesHelper.saveToPreferences(this, "first time bookmark", false);
        }
    }

    @OnClick(R.id.btnSave)
    void save() {
        String comment = commentEditText.getText().toString();
        // The progress dialog shown here is dismissed by toggleBookmark when a success callback
        // closes the screen.
        progressDialog = Utilities.showProgressBar(progressDialog, getSupportFragmentManager(), 17);
        if (presenter == null) {
            FirebaseCrashlytics.getInstance().log("null presenter :"+getClass().getSimpleName());
            return;
        }
        if (isEditing) {
            presenter.editBookmark(comment, resturantModel.getId());
        } else {
            presenter.addToBookmark(comment, resturantModel.getId());
        }
    }

    @OnClick(R.id.remove)
    void removeBookmark() {
        // Deletion runs only after the dialog confirms, and the screen closes at once without
        // waiting for onBookmarkDeleted.
        new RemoveBookmarkDialog(this, () -> {
            if (presenter == null) {
                FirebaseCrashlytics.getInstance().log("null presenter :"+getClass().getSimpleName());
                return;
            }
            presenter.deleteBookmark(resturantModel.getId());
            toggleBookmark();
        }).show();
    }

    @Override
    public void onNoInternetError() {

    }

    @Override
    public void onRequestFailure() {

    }

    @Override
    public void onServerError() {

    }

    @OnClick({R.id.btnCancel, R.id.closeButton})
    void toggleBookmark() {
        progressDialog = Utilities.dismissProgressBar(progressDialog);
        finish();
    }

    @Override
    public void onBookmarkAdded() {
        updateBookmarkState(true);
        toggleBookmark();
    }

    private void updateBookmarkState(boolean isBookmarked) {
        HashMap<String, Boolean> map = new HashMap<>();
        // Publishes a one-entry map from this restaurant's id to its new state so other
        // BookmarkObserver listeners can refresh.
        map.put(resturantModel.getId(), isBookmarked);
        BookmarkObserver.getInstance().updateBookmarks(map);
    }

    @Override
    public void onBookmarkEdited() {
        updateBookmarkState(true);
        Toast.makeText(this, R.string.bookmark_editted, Toast.LENGTH_SHORT).show();
        // RESULT_OK is set only after an edit; add and delete finish without setting a result
        // here.
        setResult(RESULT_OK);
        toggleBookmark();
    }

    @Override
    public void onBookmarkDeleted() {
        updateBookmarkState(false);
        toggleBookmark();
    }

    @Override
    public void onBookmarkState(IsBookmarkedResponse isBookmarkedResponse) {
        setUpCommentEditText(isBookmarkedResponse.getComment());
        updateBookmarkState(isBookmarkedResponse.getFavourite());
    }

    private void setUpCommentEditText(String comment) {
        // A null server comment keeps the previous originalComment, so the box shows either the
        // server's comment or the empty default.
        if (comment != null) {
            originalComment = comment;
        }
        // setText fires updateIsEditing, and since the text now equals originalComment, isEditing
        // is reset to false.
        commentEditText.setText(originalComment);
    }

    @OnTextChanged(value = R.id.commentEditText, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void updateIsEditing(Editable s) {
        // Only update the state to editing when it's already added to bookmark.
        // otherwise it would mean that the user is adding the bookmark for the first time not updating it.
        if (resturantModel.isFavourite()) {
            // Example: a server comment "quiet" edited to "quiet!" sets isEditing true, and typing
            // back to "quiet" clears it; for a restaurant that isn't a favourite the flag stays
            // false, so save adds.
            isEditing = !s.toString().equals(originalComment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
