package com.zenvomex.ui.foodDetail;

/**
 * The food screen's graph; it needs nothing beyond the application's bindings.
 */
@dagger.Module
public abstract class FoodDetailModule {
}
