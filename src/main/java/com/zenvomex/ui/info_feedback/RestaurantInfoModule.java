/*
 * Declares the Dagger bindings for the restaurant info screen: injectors for its two fragments,
 * the restaurant read from the activity's intent, and the presenter and feedback-view interfaces
 * mapped to concrete classes. Activity-scoped bindings are shared within one activity's graph;
 * fragment-scoped ones live for one fragment injection.
 */
package com.zenvomex.ui.info_feedback;

import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.di.ActivityScoped;
import com.zenvomex.di.FragmentScoped;
import com.zenvomex.ui.info_feedback.feedback.FeedBackFragment;
import com.zenvomex.ui.info_feedback.feedback.RestaurantFeedBackContract;
import com.zenvomex.ui.info_feedback.feedback.RestaurantIFeedBackPresenter;
import com.zenvomex.ui.info_feedback.info.InfoFragment;
import com.zenvomex.ui.info_feedback.info.RestaurantInfoContract;
import com.zenvomex.ui.info_feedback.info.RestaurantInfoPresenter;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class RestaurantInfoModule {

    @FragmentScoped
    @ContributesAndroidInjector
    abstract InfoFragment infoFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract FeedBackFragment feedBackFragment();

    @ActivityScoped
    @Provides
    static ResturantModel provideRestaurant(RestaurantInfoActivity restaurantInfoActivity) {
        // Reads the same "restaurant" extra as the activity; the provider rejects null, so
        // injection fails if the extra is missing.
        return (ResturantModel) restaurantInfoActivity.getIntent().getSerializableExtra("restaurant");
    }

    @ActivityScoped
    @Binds
    abstract RestaurantInfoContract.Presenter presenter(RestaurantInfoPresenter presenter);

    @ActivityScoped
    @Provides
    static RestaurantFeedBackContract.View provideView(FeedBackFragment fragment) { return fragment;}

    @ActivityScoped
    @Binds
    abstract RestaurantFeedBackContract.Presenter feedBackPresenter(RestaurantIFeedBackPresenter presenter);

}
