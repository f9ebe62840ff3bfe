/*
 * Requests reviews from the presenter a page of limit at a time, and the rating stats once. It
 * then builds or updates a FeedBackAdapter as the two answers arrive, in either order.
 * onCreateView binds the views, hooks a scroll listener that asks for the next page, and sends the
 * first page and stats requests, so setPresenter must come before it. offset both positions the
 * next request and tells the first page apart from later ones. Both response handlers drop results
 * once the activity is no longer running, and zero ratings in the stats bring up the placeholder
 * instead of a list.
 */
package com.zenvomex.ui.info_feedback.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvomex.R;
import com.zenvomex.data.domain.FeedBack;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.network.model.responses.RestaurantStatisticsResponse;
import com.zenvomex.ui.custom.LoadMoreOnScrollListener;
import com.zenvomex.utils.Utilities;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The reviews tab of a restaurant's info screen: the rating summary and the reviews, a page at a
 * time.
 */
public class FeedBackFragment extends DaggerFragment implements RestaurantFeedBackContract.View {

    @BindView(R.id.feedBackRecyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.noCommentLayout)
    RelativeLayout noCommentPlaceHolder;

    /**
     * Page size, and also the threshold: a later page shorter than this turns off the loading row.
     */
    private final int limit = 10;
    @Inject
    ResturantModel resturantModel;
    private int offset = 0;
    /**
     * Every page received is added here; an adapter is built over it only when a later page comes
     * back with no adapter yet set.
     */
    private List<FeedBack> feedBacks = new ArrayList<>();
    private RestaurantFeedBackContract.Presenter presenter;
    /**
     * Null until the stats answer arrives, which may come after the first page.
     */
    private RestaurantStatisticsResponse stats;
    private Unbinder unbinder;

    @Inject
    public FeedBackFragment() {
    }

    @Override
    public void setPresenter(RestaurantFeedBackContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_back, container, false);
        unbinder = ButterKnife.bind(this, view);
        setUpRecyclerView();
        loadFeedBacks();
        presenter.retrieveStats(resturantModel.getId());
        return view;
    }

    private void setUpRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each load-more event sends the next page request using the current offset.
        recyclerView.addOnScrollListener(new LoadMoreOnScrollListener(() -> loadFeedBacks()));
    }

    private void loadFeedBacks() {
        presenter.retrieveFeedBacks(resturantModel.getId(), offset, limit);
        // The offset advances as soon as the request is sent, by one page;
        // onFeedBacksResponse relies on this value to spot the first page.
        offset += limit;
    }


    @Override
    public void onFeedBacksResponse(List<FeedBack> feedBacks1) {
        if (!Utilities.isActivityRunning(getActivity(), this)) {
            return;
        }
        feedBacks.addAll(feedBacks1);
        String commentLabel = getResources().getString(R.string.comment_label);
        // offset equals limit only after the first request, so this branch handles the first
        // page.
        if (offset == limit) {
            // An empty first page shows the placeholder or a summary-only list, depending on
            // stats. If stats have not arrived yet, nothing is shown here and onFeedStatsResponse
            // decides.
            if (feedBacks1 == null || feedBacks1.isEmpty()) {
                if (stats != null && isStatsEmpty()) {
                    noCommentPlaceHolder.setVisibility(View.VISIBLE);
                } else if (stats != null) {
                    setAdapterForOnlyStats();
                }
                return;
            }
            // Built over this page's own list, so later pages go into that list through addItems
            // rather than into feedBacks.
            FeedBackAdapter adapter = new FeedBackAdapter(getContext(), feedBacks1, commentLabel);
            if (stats != null) {
                adapter.setStats(stats, resturantModel);
            }
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            if (recyclerView.getAdapter() != null) {
                FeedBackAdapter adapter = (FeedBackAdapter) recyclerView.getAdapter();
                adapter.addItems(feedBacks1);
                // For example, a page of 7 with limit 10 is taken as the end and removes the
                // loading row.
                if (feedBacks1.size() < limit)
                    adapter.setShowLoading(false);
                adapter.notifyDataSetChanged();
            } else {
                FeedBackAdapter adapter = new FeedBackAdapter(getContext(), feedBacks, commentLabel);
                if (stats != null) {
                    adapter.setStats(stats, resturantModel);
                }
                recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * Assumes stats is non-null; each caller either checks it or has just set it.
     */
    private boolean isStatsEmpty() {
        return stats.getSatisfied() + stats.getPokerFace() + stats.getNotSatisfied() == 0;
    }

    private void setAdapterForOnlyStats() {
        recyclerView.setVisibility(View.VISIBLE);
        // The empty list still yields two rows, the summary and a loading row, because showLoading
        // starts true.
        FeedBackAdapter adapter = new FeedBackAdapter(getContext(), new ArrayList<>(), getResources().getString(R.string.comment_label));
        adapter.setStats(stats, resturantModel);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFeedStatsResponse(RestaurantStatisticsResponse stats) {
        if (!Utilities.isActivityRunning(getActivity(), this)) {
            return;
        }
        this.stats = stats;
        // If an adapter already shows reviews, empty stats only add the placeholder and leave the
        // list in place. Otherwise the summary row is filled in and refreshed.
        if (recyclerView.getAdapter() != null) {
            if (isStatsEmpty()) {
                noCommentPlaceHolder.setVisibility(View.VISIBLE);
            } else {
                FeedBackAdapter adapter = (FeedBackAdapter) recyclerView.getAdapter();
                adapter.setStats(this.stats, resturantModel);
                adapter.notifyDataSetChanged();
            }
        } else {
            if (!isStatsEmpty()) {
                setAdapterForOnlyStats();
            } else {
                noCommentPlaceHolder.setVisibility(View.VISIBLE);
            }
        }

    }

    private void showError() {
    }


    @Override
    public void onNoInternetError() {
        showError();
    }

    @Override
    public void onServerError() {
        showError();
    }

    @Override
    public void onRequestFailure() {
        showError();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind on the same binding throws.
        unbinder.unbind();
    }
}
