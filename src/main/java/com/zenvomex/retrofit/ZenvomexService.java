package com.zenvomex.retrofit;

import com.zenvomex.activities.ParamsMakeCall;
import com.zenvomex.activities.account.ParamsUserImage;
import com.zenvomex.activities.account.ResponseUserImage;
import com.zenvomex.models.BankGateway;
import com.zenvomex.models.City;
import com.zenvomex.models.CurentUserArea;
import com.zenvomex.models.FoodCategory;
import com.zenvomex.models.InitData;
import com.zenvomex.models.InvitationInfo;
import com.zenvomex.models.MenuModel;
import com.zenvomex.models.Order;
import com.zenvomex.models.PickupTime;
import com.zenvomex.models.Profile;
import com.zenvomex.models.ReorderFood;
import com.zenvomex.models.ResturantModel;
import com.zenvomex.models.Search.FoodFilter;
import com.zenvomex.models.Search.ResultRequest;
import com.zenvomex.models.SetPassword;
import com.zenvomex.models.TotalOrdersCount;
import com.zenvomex.models.UserAddress;
import com.zenvomex.models.UserCredit;
import com.zenvomex.models.UserInbox;
import com.zenvomex.models.UserInvaitation;
import com.zenvomex.models.UserInvaiteHistory;
import com.zenvomex.models.requests.AppInitialRequest;
import com.zenvomex.models.requests.FactorRequest;
import com.zenvomex.models.requests.ForceUpdateRequest;
import com.zenvomex.models.requests.ProfileRequest;
import com.zenvomex.models.requests.SMSRequest;
import com.zenvomex.models.requests.TokenSend;
import com.zenvomex.models.requests.UserInitRequest;
import com.zenvomex.models.responses.AppInit;
import com.zenvomex.models.responses.AppLanding;
import com.zenvomex.models.responses.BannerResponse;
import com.zenvomex.models.responses.FactorResponse;
import com.zenvomex.models.responses.ForceUpdateResponse;
import com.zenvomex.models.responses.OrderSummary;
import com.zenvomex.models.responses.ResetPasswordResponse;
import com.zenvomex.models.responses.SMSResponse;
import com.zenvomex.models.responses.TimelineResponse;
import com.zenvomex.models.responses.TokenResponse;
import com.zenvomex.models.responses.UserInitResponse;
import com.zenvomex.models.tag;
import com.zenvomex.models.user_location.ParamsRegisterLocation;

import java.util.List;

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
import retrofit2.http.Url;

/**
 * Paths here are relative to the base URL set in ZenvomexProvider, which ends in a slash. Every
 * call made through the provider's client gets the bearer header and the 401 refresh-and-retry
 * behavior.
 */
public interface ZenvomexService {

    @POST("user/photo")
    Call<ResponseUserImage> uploadImage(@Body ParamsUserImage paramsUserImage);

    /**
     * Password login. It is form-encoded like the two refreshToken methods, and all three share
     * the same "token" endpoint, told apart by grant_type.
     */
    @POST("token")
    @FormUrlEncoded
    Call<TokenResponse> token(@Field("grant_type") String grant, @Field("AppToken") String appToken, @Field("client_id") String client_id, @Field("username") String username, @Field("password") String password);

    /**
     * With Call<Void>, any body is discarded, so the result is read only from the HTTP status. A
     * 401 here first triggers the provider's refresh attempts.
     */
    @GET("User/CheckAuth")
    Call<Void> CheckAuth();

    /**
     * fid is substituted into the path URL-encoded, so a value containing a slash will not add a
     * path segment.
     */
    @GET("Order/Timeline/{fid}")
    Call<TimelineResponse> getOrderTimeline(@Path("fid") String fid);

    /**
     * The address is identified by id in the path alone. The Void response means success is judged
     * by status code only.
     */
    @DELETE("User/Address/{id}")
    Call<Void> deleteUserAddress(@Path("id") String id);

    /**
     * register new user
     *
     * @param smsRequest
     * @return response object
     */
    @POST("User/Register")
    Call<SMSResponse> UserRegister(@Body SMSRequest smsRequest);


    //fetch app banners
    @GET("App/Banner")
    Call<List<BannerResponse>> getAppBanners();

    /**
     * A PUT with a JSON body, serialized by the provider's Gson, which includes its UTC Date
     * adapter.
     */
    @PUT("User/Init")
    Call<UserInitResponse> UserInit(@Body UserInitRequest user);

    /**
     * Takes no parameters. The user is identified only by the bearer token the provider attaches.
     */
    @GET("User/TotalOrdersCount")
    Call<TotalOrdersCount> getTotalOrdersCount();

    /**
     * Entry point of app
     *
     * @param initialRequest
     * @return
     */
    @POST("App/Init")
    Call<AppInit> Initialize(@Body AppInitialRequest initialRequest);

    //get app Landing info
    @GET("search/appLanding")
    Call<AppLanding> getSearchLanding();

    /**
     * get init data
     *
     * @return
     */
    @GET("Init")
    Call<InitData> getInitData();

    /**
     * reset password to provide initial phone number
     *
     * @param smsRequest
     * @return
     */
    @POST("User/ResetPassword")
    Call<ResetPasswordResponse> UserResetPassword(@Body SMSRequest smsRequest);


    /**
     * get cities
     *
     * @return
     */
    @GET("init")
    Call<List<City>> getCities();

    /**
     * refresh the access token
     *
     * @param grant_type
     * @param appToken
     * @param refreshToken
     * @return
     */
    @FormUrlEncoded
    @POST("token")
    Call<TokenResponse> refreshToken(@Field("grant_type") String grant_type, @Field("AppToken") String appToken, @Field("refresh_token") String refreshToken);

    /**
     * @param grant_type
     * @param token
     * @param clientId
     * @param refreshToken
     * @return
     */
    @FormUrlEncoded
    @POST("token")
    Call<TokenResponse> refreshToken(@Field("grant_type") String grant_type, @Field("AppToken") String token, @Field("client_id") String clientId, @Field("refresh_token") String refreshToken);


    /**
     * @param query
     * @return
     */
    @GET
    Call<ResultRequest> search(@Url String query);

    /**
     * get User Invatation by code
     *
     * @param code
     * @return
     */
    @GET("User/UserInvitation/{id}")
    Call<UserInvaitation> UserInvitation(@Path("id") String code);

    /**
     * get current part of invatation program
     *
     * @return
     */
    @GET("Init/Invitation/")
    Call<InvitationInfo> getInvatationInfo();

    /**
     * Fetch Food Filters
     *
     * @return
     */
    @GET("init/FoodTag")
    Call<List<FoodFilter>> getFoodFilters();

    /**
     * get Order Summary
     *
     * @return
     */
    @GET("User/OrderSummary")
    Call<List<OrderSummary>> getOrderSummary();

    /**
     * return user invite history
     *
     * @return
     */
    @GET("User/InviteHistory")
    Call<List<UserInvaiteHistory>> UserInviteHistory();

    /**
     * request a call
     *
     * @param requestObject
     * @return
     */
    @POST("User/Call")
    Call<Void> getCall(@Body ParamsMakeCall requestObject);

    //fetch user addresses
    @GET("User/Address")
    Call<List<UserAddress>> getUserAddress();

    /**
     * get user Inbox
     *
     * @return
     */
    @GET("User/Inbox")
    Call<List<UserInbox>> getUserInbox();

    /**
     * get current user area
     *
     * @return
     */
    @GET("Area")
    Call<CurentUserArea> getCurrentUserArea(@Query("lat") String lat, @Query("lng") String lng);

    /**
     * get top Resturants
     *
     * @return
     */
    @GET("restaurant/TOP")
    Call<List<ResturantModel>> getTopRestaurants();

    /**
     * "search/" with a trailing slash and "search" below resolve to different URLs against the
     * base. Both return ResultRequest, but this one sends no query parameters.
     */
    @GET("search/")
    Call<ResultRequest> getRestaurants();

    /**
     * The GUID goes in the path, and the result is a list of the user's addresses tied to that
     * restaurant.
     */
    @GET("Restaurant/UserArea/{guid}")
    Call<List<UserAddress>> getRestaurantAvailAddress(@Path("guid") String guid);

    /**
     * All parameters are Strings, including offset and the coordinates. A null argument leaves
     * that query parameter out of the URL, so callers can pass null for unused filters.
     */
    @GET("search")
    Call<ResultRequest> getResult(@Query("offset") String offset, @Query("q") String query, @Query("c") String query_city, @Query("lat") String query_lat, @Query("lng") String query_lng, @Query("discount") String query_discount, @Query("online") String query_online);

    /**
     * Returns the menu of a Resturant
     *
     * @return MenuModel
     */
    @GET("Restaurant/Menu/{id}")
    Call<MenuModel> getResturantMenu(@Path("id") String id);

    /**
     * send push notification token
     *
     * @param tokenSend
     * @return
     */
    @POST("App/NotificationToken")
    Call<Void> sendNotification(@Body TokenSend tokenSend);

    //Submit factor and return factor information
    @POST("Order/Submit")
    Call<FactorResponse> submitFactor(@Body FactorRequest requestObject);

    /**
     * get pickups
     *
     * @param guid
     * @return
     */
    @GET("Order/pickup/{guid}")
    Call<List<PickupTime>> getPickupTimes(@Path("guid") String guid);

    /**
     * get Bank gate ways
     *
     * @return
     */
    @GET("Bank/Gateway")
    Call<List<BankGateway>> getBankGateways();

    /**
     * Get user Orders List
     *
     * @return
     */
    @GET("User/Order/")
    Call<List<Order>> getOrders();

    //get user profile
    @GET("User/Profile/")
    Call<Profile> getProfile();

    /**
     * update user profile
     *
     * @param userProfile
     * @return
     */
    @PUT("User/profile/")
    Call<Void> putProfile(@Body ProfileRequest userProfile);

    /**
     * mark inbox message as visited
     *
     * @param id
     * @return
     */
    @GET("User/Inbox/{id}")
    Call<Void> setMessageVisited(@Path("id") String id);


    /**
     * register user location
     *
     * @param registerLocation
     * @return
     */
    @PUT("User/Location")
    Call<Void> putUserLocation(@Body ParamsRegisterLocation registerLocation);

    /**
     * get Food Items by Order invoice id
     *
     * @param id
     * @return
     */
    @GET("Order/items/{trackId}")
    Call<List<Order.FoodItemsBean>> getFoodItems(@Path("trackId") String id);

    /**
     * get user Credit
     *
     * @return
     */
    @GET("User/Credit")
    Call<UserCredit> getUserCredit();

    /**
     * get User Foodcategory
     *
     * @return
     */
    @GET("Init/Foodcategory")
    Call<List<FoodCategory>> getFoodCategory();

    /**
     * get Food Tags
     *
     * @return
     */
    @GET("init/FoodTag")
    Call<List<tag>> getTags();

    /**
     * post user address
     *
     * @param userAddress
     * @return the saved address
     */
    @POST("User/Address")
    Call<UserAddress> postUserAddress(@Body UserAddress userAddress);

    /**
     * update User Address
     *
     * @param Address
     * @return the updated address
     */
    @PUT("User/Address")
    Call<UserAddress> putUserAddress(@Body UserAddress Address);

    /**
     * set password
     *
     * @param smsRequest
     * @return
     */
    @POST("User/SetPassword")
    Call<Void> UserSetPassword(@Body SetPassword smsRequest);

    //get Restaurant Data by restaurant domain
    @GET("Restaurant/Data/{domain}")
    Call<ResturantModel> getResturantData(@Path("domain") String domain);

    /**
     * check Version of app
     *
     * @return
     */
    @POST("App/Version")
    Call<ForceUpdateResponse> ForceUpdate(@Body ForceUpdateRequest request);

    //get Reorder foods return list
    @GET("Order/Reorder/{id}")
    Call<List<ReorderFood>> getReorderFoods(@Path("id") String id);

}
