/*
 * Declares the backend HTTP endpoints as a Retrofit interface. Each method only describes one
 * request: its verb, its relative path, and any path segments, query parameters, form fields or
 * JSON body. It returns an unexecuted Call whose reply is converted into the named model type. A
 * caller gets an implementation from a Retrofit client (AthenticationUtils gets one through
 * ApiClientProvider.getTService) and runs it with enqueue or execute. Nothing here holds state,
 * and relative paths resolve against the base URL of whichever client created the implementation.
 */
package com.zenvomex.retrofit;

import com.zenvomex.models.BankGateway;
import com.zenvomex.models.City;
import com.zenvomex.models.CurentUserArea;
import com.zenvomex.models.FeedBack;
import com.zenvomex.models.Filter;
import com.zenvomex.models.FoodCategory;
import com.zenvomex.models.InitData;
import com.zenvomex.models.InvitationInfo;
import com.zenvomex.models.MenuModel;
import com.zenvomex.models.Order;
import com.zenvomex.models.ParamsMakeCall;
import com.zenvomex.models.ParamsUserImage;
import com.zenvomex.models.Profile;
import com.zenvomex.models.RateRequest;
import com.zenvomex.models.ResponseUserBasket;
import com.zenvomex.models.ResponseUserImage;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.Search.ResultRequest;
import com.zenvomex.models.SearchHistoryResponse;
import com.zenvomex.models.SetPassword;
import com.zenvomex.models.TotalOrdersCount;
import com.zenvomex.models.UserAddress;
import com.zenvomex.models.UserCredit;
import com.zenvomex.models.UserInbox;
import com.zenvomex.models.UserInvaitation;
import com.zenvomex.models.UserInviteHistory;
import com.zenvomex.models.requests.AppInitialRequest;
import com.zenvomex.models.requests.CardCalculateRequest;
import com.zenvomex.models.requests.ForceUpdateRequest;
import com.zenvomex.models.requests.ProfileRequest;
import com.zenvomex.models.requests.SMSRequest;
import com.zenvomex.models.requests.TokenSend;
import com.zenvomex.models.requests.UpdateUserEmailRequest;
import com.zenvomex.models.requests.UserInitRequest;
import com.zenvomex.models.responses.AppInit;
import com.zenvomex.models.responses.AppLanding;
import com.zenvomex.models.responses.CardCalculateResponse;
import com.zenvomex.models.responses.DescResponse;
import com.zenvomex.models.responses.ForceUpdateResponse;
import com.zenvomex.models.responses.IsBookmarkedResponse;
import com.zenvomex.models.responses.OrderSummary;
import com.zenvomex.models.responses.RateUpResponse;
import com.zenvomex.models.responses.ResetPasswordResponse;
import com.zenvomex.models.responses.RestaurantInfoResponse;
import com.zenvomex.models.responses.RestaurantStatisticsResponse;
import com.zenvomex.models.responses.SMSResponse;
import com.zenvomex.models.responses.TempPassResponse;
import com.zenvomex.models.responses.TokenResponse;
import com.zenvomex.models.responses.UserInitResponse;
import com.zenvomex.models.tag;
import com.zenvomex.models.user_location.CurentUserCity;
import com.zenvomex.models.user_location.ParamsRegisterLocation;
import com.zenvomex.models.user_location.UpdateUserCity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiInterface {

    /**
     * The request carries device id, model, OS level, app key and app version; AthenticationUtils
     * sends this first and only sends the notification token after it succeeds.
     */
    @POST("App/Init")
    Call<AppInit> Initialize(@Body AppInitialRequest appInitialRequest);

    /**
     * Differs from getInitData's path only in letter case, yet this reply is parsed as a list of
     * City.
     */
    @GET("init")
    Call<List<City>> getCities();

    /**
     * With Call<Void> the converted body is always null, so for this and every other Void endpoint
     * success can only be judged from the status code.
     */
    @PUT("User/Location")
    Call<Void> putUserLocation(@Body ParamsRegisterLocation params);

    @PUT("User/City")
    Call<String> updateUserCity(@Body UpdateUserCity body);



    @GET("search/")
    Call<ResultRequest> getRestaurants();

    @GET
    Call<ResultRequest> search(@Url String url);

    @GET("Area")
    Call<CurentUserArea> getCurrentUserArea(@Query("lat") String lat, @Query("lng") String lng);


    @GET("Area/city")
    Call<CurentUserCity> getCurrentCity(@Query("lat") String lat, @Query("lng") String lng);

    @GET("search/?limit=10")
    Call<ResultRequest> getResult(@Query(value = "cityid") int cityid, @Query(value = "offset") String offset, @Query(value = "q") String q, @Query(value = "lat") String lat, @Query(value = "lng") String lng, @Query(value = "addressId") Integer addressId, @QueryMap Map<String, String> options);

    /**
     * lat and lng are boxed Doubles, so a missing location can be passed as null and is then
     * omitted from the query.
     */
    @GET("search/appLanding")
    Call<AppLanding> getSearchLanding(@Query("cityid") int cityid, @Query(value = "addressId") Integer addressId, @Query(value = "lat") Double lat, @Query(value = "lng") Double lng);


    @GET("Restaurant/Data/{domain}")
    Call<ResturantModel> getResturantData(@Path("domain") String domain);

    @GET("Restaurant/Info/{domain}")
    Call<RestaurantInfoResponse> getRestaurantInfo(@Path("domain") String domain);

    /**
     * Both values become path segments and Retrofit percent-encodes them, so a slash inside the
     * query text is escaped instead of adding a segment.
     */
    @GET("Restaurant/Menu/{id}/{query}")
    Call<MenuModel> getResturantMenu(@Path("id") String resturant, @Path("query") String Query);




    @GET("init/FoodTag")
    Call<List<tag>> getTags();

    @GET("User/Profile/")
    Call<Profile> getProfile();



    @POST("User/Register")
    Call<SMSResponse> UserRegister(@Body SMSRequest body);

    @PUT("User/profile/")
    Call<Void> putProfile(@Body ProfileRequest body);

    @POST("user/photo")
    Call<ResponseUserImage> uploadImage(@Body ParamsUserImage paramsUserImage);

    @POST("user/AppRate")
    Call<RateRequest> appRate(@Body RateRequest rateRequest);

    @GET("User/AppRate/{factorId}")
    Call<RateUpResponse> getRateUsState(@Path("factorId") String factorId);





    @GET("User/TotalOrdersCount")
    Call<TotalOrdersCount> getTotalOrdersCount();

    /**
     * Paging is in the path: offset 20 with limit 10 requests User/OrderSummary/20/10. The boolean
     * argument is sent as true or false under the query key active.
     */
    @GET("User/OrderSummary/{offset}/{limit}")
    Call<List<OrderSummary>> getOrderSummary(@Path("offset") int offset, @Path("limit") int limit, @Query("active") boolean isHistory);

    /**
     * Returns the raw ResponseBody with no converter applied, so the caller reads and closes it
     * itself; retryPayment below works the same way.
     */
    @GET("User/CancelFactor/{trackId}")
    Call<ResponseBody> cancelFactor(@Path("trackId") String trackId);

    @GET("bank/RetryPayment/{trackId}")
    Call<ResponseBody> retryPayment(@Path("trackId") String trackId);

    @GET("Restaurant/Feedback/{restaurantId}/{offset}/{limit}")
    Call<List<FeedBack>> getRestaurantFeedBacks(@Path("restaurantId") String restaurantId, @Path("offset") int offset, @Path("limit") int limit);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * part of the base URL, unlike the other paths here.
     */
    @GET("/Bank/Gateway/desc")
    Call<DescResponse> getBankDescription();

    /**
     * Yields only the nested FoodItemsBean entries of an order for the given tracking id, not
     * whole Order objects.
     */
    @GET("Order/items/{trackId}")
    Call<List<Order.FoodItemsBean>> getFoodItems(@Path("trackId") String trackId);

    @GET("Restaurant/FeedbackStatistics/{restaurantId}")
    Call<RestaurantStatisticsResponse> getRestaurantStatistics(@Path("restaurantId") String restaurantId);

    @GET("Init/Foodcategory")
    Call<List<FoodCategory>> getFoodCategory();






    @POST("User/SetPassword")
    Call<Void> UserSetPassword(@Body SetPassword body);

    @POST("User/ResetPassword")
    Call<ResetPasswordResponse> UserResetPassword(@Body SMSRequest body);







    @POST("User/TempPassword")
    Call<TempPassResponse> getTempPass();



    @PUT("User/Email")
    Call<Void> updateUserEmail(@Body UpdateUserEmailRequest body);

    @GET("User/UserInvitation/{id}")
    Call<UserInvaitation> UserInvitation(@Path("id") String id);

    @GET("User/InviteHistory")
    Call<List<UserInviteHistory>> UserInviteHistory();

    /**
     * Form-encoded token request; each field is URL-encoded into the body and a null field value
     * is left out. refreshToken posts to the same path but sends refresh_token in place of
     * username and password.
     */
    @POST("token")
    @FormUrlEncoded
    Call<TokenResponse> token(@Field("grant_type") String grantType, @Field("AppToken") String appToken, @Field("client_id") String clientId, @Field("username") String userName, @Field("password") String password);

    @POST("token")
    @FormUrlEncoded
    Call<TokenResponse> refreshToken(@Field("grant_type") String grantType, @Field("AppToken") String appToken, @Field("client_id") String clientId, @Field("refresh_token") String refreshToken);






    @GET("Bank/Gateway")
    Call<List<BankGateway>> getBankGateways();

    @POST("Order/Calculate")
    Call<CardCalculateResponse> calculateCard(@Body CardCalculateRequest request);




    /**
     * All four bookmark endpoints share one path: GET reads the state for a restaurant id, DELETE
     * removes it, and POST and PUT send the same two form fields to create or edit a bookmark with
     * its comment.
     */
    @GET("User/BookmarkRestaurant/{restaurantId}")
    Call<IsBookmarkedResponse> isRestaurantBookmarked(@Path("restaurantId") String restaurantId);

    @DELETE("User/BookmarkRestaurant/{restaurantId}")
    Call<Void> deleteBookmarkRestaurant(@Path("restaurantId") String restaurantId);

    @FormUrlEncoded
    @POST("User/BookmarkRestaurant")
    Call<Void> bookmarkRestaurant(@Field("restaurantId") String restaurantId, @Field("comment") String comment);

    @FormUrlEncoded
    @PUT("User/BookmarkRestaurant")
    Call<Void> editBookmarkRestaurant(@Field("restaurantId") String restaurantId, @Field("comment") String comment);





    @GET("User/Address")
    Call<List<UserAddress>> getUserAddress();

    /**
     * Alternative addresses are created with POST and changed with PUT on User/AltAddress, both
     * returning a UserAddress. Listing and deletion go through User/Address instead.
     */
    @POST("User/AltAddress")
    Call<UserAddress> postUserAddress(@Body UserAddress userAddress);

    @PUT("User/AltAddress")
    Call<UserAddress> putUserAddress(@Body UserAddress userAddress);

    @DELETE("User/Address/{id}")
    Call<Void> deleteUserAddress(@Path("id") String id);





    @GET("init/Filters")
    Call<ArrayList<Filter>> getInitFilters();

    @GET("Init")
    Call<InitData> getInitData();





    @GET("User/Inbox")
    Call<List<UserInbox>> getUserInbox();

    /**
     * A GET on one inbox message id whose reply body is discarded.
     */
    @GET("User/Inbox/{id}")
    Call<Void> setMessageVisited(@Path("id") String id);

    @GET("User/Credit")
    Call<UserCredit> getUserCredit();



    @GET("User/Cart")
    Call<ResponseUserBasket> getUserCart();






    @POST("App/NotificationToken")
    Call<Void> sendNotificationToken(@Body TokenSend tokenSend);

    @POST("App/Version")
    Call<ForceUpdateResponse> ForceUpdate(@Body ForceUpdateRequest body);

    /**
     * Declared with ArrayList rather than List, so the converter must produce that concrete list
     * type.
     */
    @GET("user/SearchHistory")
    Call<ArrayList<SearchHistoryResponse>> getSearchHistory();




    @GET("Init/Invitation/")
    Call<InvitationInfo> getInvitationInfo();

    @PUT("User/Init")
    Call<UserInitResponse> UserInit(@Body UserInitRequest body);



    @POST("User/Call")
    Call<Void> getCall(@Body ParamsMakeCall body);
}
