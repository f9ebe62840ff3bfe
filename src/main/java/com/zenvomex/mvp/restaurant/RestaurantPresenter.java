package com.zenvomex.mvp.restaurant;

import com.zenvomex.models.Category;
import com.zenvomex.models.Food;
import com.zenvomex.models.MenuModel;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.Sub;
import com.zenvomex.models.responses.IsBookmarkedResponse;
import com.zenvomex.retrofit.ApiInterface;
import com.zenvomex.retrofit.SuccessfulCallback;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs the restaurant, menu and bookmark requests and passes each response body to the attached
 * view.
 */
public class RestaurantPresenter implements RestaurantContract.Presenter {

    private ApiInterface apiInterface;
    private RestaurantContract.View view;

    /**
     * takeView must be called before any request. Each callback captures view at the moment of the
     * call, and a null view there would fail on delivery.
     */
    public RestaurantPresenter(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    @Override
    public void getRestaurant(String id) {
        apiInterface.getResturantData(id).enqueue(new SuccessfulCallback<ResturantModel>(view) {
            @Override
            public void onSuccessfulResponse(Call<ResturantModel> call, Response<ResturantModel> response) {
                // response.body() can be null, and it is passed on without a check.
                view.onRestaurantResult(response.body());
            }
        });

    }

    /**
     * Orders categories, then the subs inside each category, then the foods inside each sub.
     * Everything is sorted in place in the caller's lists.
     */
    @Override
    public void sortMenu(ArrayList<Category> categories) {

        //sort Category
        boolean haveIndex = false;
        // If every category index is 0 or below, the order is treated as having no index at all.
        for (Category i : categories) {
            if (i.getIndex() > 0) {
                haveIndex = true;
                break;
            }
        }
        // Categories with an index are sorted by index in descending order, so indexes 1, 3, 2
        // become 3, 2, 1. Without an index, the order received is simply reversed.
        if (haveIndex) {
            //sort category
            Collections.sort(categories, (category, category2) -> Integer.valueOf(category2.getIndex()).compareTo(category.getIndex()));
        } else {
            Collections.reverse(categories);
        }
        //sort food
        //shallow copy: the sub lists are shared with the original categories
        ArrayList<Category> copiedCategory = (ArrayList<Category>) categories.clone();

        // Categories with a null sub list are skipped.
        for (int i = 0; i < copiedCategory.size(); i++) {
            ArrayList<Sub> subs = copiedCategory.get(i).getSub();
            if (subs != null) {
                // Reset once per category, not once per sub. After one sub in a category sets it,
                // the foods of every later sub in that category are sorted too.
                haveIndex = false;
                for (int j = 0; j < subs.size(); j++) {
                    ArrayList<Food> foods = subs.get(j).getFoods();
                    if (foods != null) {
                        for (Food f : foods) {
                            if (f.getIndex() > 0) {
                                haveIndex = true;
                                break;
                            }
                        }
                    }
                    // Foods are sorted by index in ascending order, so 3, 1, 2 becomes 1, 2, 3.
                    // The list is reached through categories, which shares its sub lists with the
                    // copy.
                    if (haveIndex && foods != null) {
                        // sort food
                        Collections.sort(((Sub) categories.get(i).getSub().get(j)).getFoods(), (food1, food2) -> Integer.valueOf(food1.getIndex()).compareTo(food2.getIndex()));

                    }
                }
                // sort subCategory
                Collections.sort(categories.get(i).getSub(), (sub1, sub2) -> Integer.valueOf(sub1.getIndex()).compareTo(sub2.getIndex()));

            }
        }

    }

    @Override
    public void checkRestaurantBookmarkState(String modelId) {
        apiInterface.isRestaurantBookmarked(modelId).enqueue(new SuccessfulCallback<IsBookmarkedResponse>(view) {
            @Override
            public void onSuccessfulResponse(Call<IsBookmarkedResponse> call, Response<IsBookmarkedResponse> response) {
                view.onBookmarkResult(response.body());
            }
        });
    }

    @Override
    public void getRestaurantMenu(String id, String menuID) {
        apiInterface.getResturantMenu(id, menuID).enqueue(new SuccessfulCallback<MenuModel>(view) {
            @Override
            public void onSuccessfulResponse(Call<MenuModel> call, Response<MenuModel> response) {
                view.onMenuResponse(response.body());
            }
        });
    }

    /**
     * Replaces any earlier view, and the next request made will report to this one.
     */
    @Override
    public void takeView(RestaurantContract.View view) {
        this.view = view;
    }

    @Override
    public void dropView() {

    }
}
