/*
 * Declares the app's HTTP API as a Retrofit service interface. Retrofit generates an
 * implementation in which each method turns its arguments into one request: a relative path
 * resolved against the instance's base URL, plus path segments, query parameters, form fields or a
 * body serialized by the registered converter. Each method returns an unexecuted Call, which sends
 * nothing until the caller runs execute() or enqueue(). A Call can run only once, and clone()
 * gives a fresh copy for a retry. Methods typed Void discard the response body, and those typed
 * ResponseBody return the raw bytes without parsing them.
 */
package com.zenvomex.data.network;

import com.zenvomex.data.domain.BankGateway;
import com.zenvomex.data.domain.City;
import com.zenvomex.data.domain.CreditHistory;
import com.zenvomex.data.domain.CurrentUserArea;
import com.zenvomex.data.domain.FeedBack;
import com.zenvomex.data.domain.Filter;
import com.zenvomex.data.domain.FoodCategory;
import com.zenvomex.data.domain.InitData;
import com.zenvomex.data.domain.InvitationInfo;
import com.zenvomex.data.domain.Menu;
import com.zenvomex.data.domain.Order;
import com.zenvomex.data.domain.Profile;
import com.zenvomex.data.domain.ResturantModel;
import com.zenvomex.data.domain.SearchHistory;
import com.zenvomex.data.domain.SetPassword;
import com.zenvomex.data.domain.Setting;
import com.zenvomex.data.domain.Tag;
import com.zenvomex.data.domain.TotalOrdersCount;
import com.zenvomex.data.domain.UserAddress;
import com.zenvomex.data.domain.UserCredit;
import com.zenvomex.data.domain.UserInbox;
import com.zenvomex.data.domain.UserInvaitation;
import com.zenvomex.data.domain.UserInviteHistory;
import com.zenvomex.data.network.model.requests.AppInitialRequest;
import com.zenvomex.data.network.model.requests.CardCalculateRequest;
import com.zenvomex.data.network.model.requests.CheckFactorRequest;
import com.zenvomex.data.network.model.requests.ForceUpdateRequest;
import com.zenvomex.data.network.model.requests.NotificationLogRequest;
import com.zenvomex.data.network.model.requests.OperationLogRequest;
import com.zenvomex.data.network.model.requests.ParamsCheckBasket;
import com.zenvomex.data.network.model.requests.ParamsCoupon;
import com.zenvomex.data.network.model.requests.ParamsMakeCall;
import com.zenvomex.data.network.model.requests.ParamsRegisterLocation;
import com.zenvomex.data.network.model.requests.ParamsResetPassword;
import com.zenvomex.data.network.model.requests.ParamsUserImage;
import com.zenvomex.data.network.model.requests.ProfileRequest;
import com.zenvomex.data.network.model.requests.RateRequest;
import com.zenvomex.data.network.model.requests.ResultRequest;
import com.zenvomex.data.network.model.requests.SMSRequest;
import com.zenvomex.data.network.model.requests.TokenSend;
import com.zenvomex.data.network.model.requests.UpdateUserCity;
import com.zenvomex.data.network.model.requests.UpdateUserEmailRequest;
import com.zenvomex.data.network.model.requests.UserInitRequest;
import com.zenvomex.data.network.model.requests.UserWalletRequest;
import com.zenvomex.data.network.model.responses.AppInit;
import com.zenvomex.data.network.model.responses.AppLanding;
import com.zenvomex.data.network.model.responses.CardCalculateResponse;
import com.zenvomex.data.network.model.responses.CheckPaymentResponse;
import com.zenvomex.data.network.model.responses.CurrentUserCity;
import com.zenvomex.data.network.model.responses.DescResponse;
import com.zenvomex.data.network.model.responses.DuplicateFactor;
import com.zenvomex.data.network.model.responses.ForceUpdateResponse;
import com.zenvomex.data.network.model.responses.IsBookmarkedResponse;
import com.zenvomex.data.network.model.responses.OrderSummary;
import com.zenvomex.data.network.model.responses.PreOrderItem;
import com.zenvomex.data.network.model.responses.RateUpResponse;
import com.zenvomex.data.network.model.responses.ResetPasswordResponse;
import com.zenvomex.data.network.model.responses.ResponseChargeWallet;
import com.zenvomex.data.network.model.responses.ResponseCheckBasket;
import com.zenvomex.data.network.model.responses.ResponseCoupon;
import com.zenvomex.data.network.model.responses.ResponseUserAddress;
import com.zenvomex.data.network.model.responses.ResponseUserBasket;
import com.zenvomex.data.network.model.responses.ResponseUserImage;
import com.zenvomex.data.network.model.responses.RestaurantInfoResponse;
import com.zenvomex.data.network.model.responses.RestaurantStatisticsResponse;
import com.zenvomex.data.network.model.responses.SMSResponse;
import com.zenvomex.data.network.model.responses.SaveNotificationResponse;
import com.zenvomex.data.network.model.responses.TempPassResponse;
import com.zenvomex.data.network.model.responses.TokenResponse;
import com.zenvomex.data.network.model.responses.UserInitResponse;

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
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;


public interface ApiInterface {

    /**
     * Sends the refresh grant as a form-urlencoded body to the same token path that token() uses.
     * The two requests differ only in their last fields: refresh_token here, username and password
     * there.
     */
    @POST("token")
    @FormUrlEncoded
    Call<TokenResponse> refreshToken(@Field("grant_type") String grantType,
                                     @Field("AppToken") String appToken,
                                     @Field("client_id") String clientId,
                                     @Field("refresh_token") String refreshToken);


    /**
     * The body object is serialized by the registered converter. Because the result type is Void,
     * any response body is ignored and only the status reaches the callback.
     */
    @POST("User/SetPassword")
    Call<Void> UserSetPassword(@Body SetPassword params);

    /**
     * Requests an access token with the user's credentials.
     *
     * @return TokenResponse that contains user's access token
     */
    @POST("token")
    @FormUrlEncoded
    Call<TokenResponse> token(@Field("grant_type") String grantType,
                              @Field("AppToken") String appToken,
                              @Field("client_id") String clientId,
                              @Field("username") String username,
                              @Field("password") String password);


    @GET
    Call<ResultRequest> search(@Url String url);

    @POST("user/ChangePassword")
    Call<Void> UserChangePassword(@Body ParamsResetPassword params);

    @POST("User/Call")
    Call<Void> getCall(@Body ParamsMakeCall mobileUID);


    /**
     * Registration and password reset below take the same SMSRequest body. They differ only in
     * path and in the response type the reply is parsed into.
     */
    @POST("User/Register")
    Call<SMSResponse> UserRegister(@Body SMSRequest params);

    @POST("User/ResetPassword")
    Call<ResetPasswordResponse> UserResetPassword(@Body SMSRequest params);

    /**
     * Lowercase init is parsed as a list of cities, while getInitData calls Init and parses a
     * single InitData object.
     */
    @GET("init")
    Call<List<City>> getCities();

    /**
     * App Initialize.
     *
     * @param appInitialRequest AppInitialRequest object
     * @return AppInit object containing the app's initial data.
     */
    @POST("App/Init")
    Call<AppInit> Initialize(@Body AppInitialRequest appInitialRequest);

    @GET("search/?limit=10")
    Call<ResultRequest> getResult(@Query("cityid") int cityId,
                                  @Query("offset") String offset,
                                  @Query("q") String query,
                                  @Query("lat") String lat,
                                  @Query("lng") String lng,
                                  @Query("addressId") Integer addressId,
                                  @Query("time") Long time,
                                  @QueryMap Map<String, String> filters);

    /**
     * Uses the same fixed page size, but sends only offset and the brand parameter b, with no
     * city, location or filters.
     */
    @GET("search/?limit=10")
    Call<ResultRequest> getBrandResult(@Query("offset") String offset,
                                       @Query("b") String query);


    // ----------------    Restaurants  --------------------------------------

    @GET("Restaurant/Data/{domain}")
    Call<ResturantModel> getResturantData(@Path("domain") String domain);


    // ----------------------------------------------------
    @POST("user/photo")
    Call<ResponseUserImage> uploadImage(@Body ParamsUserImage params);

    //    -----------------------User---------------------------------------------

    @GET("User/Cart")
    Call<ResponseUserBasket> getUserCart();

    @PUT("User/Location")
    Call<Void> putUserLocation(@Body ParamsRegisterLocation location);

    @POST("Order/Calculate")
    Call<CardCalculateResponse> calculateCard(@Body CardCalculateRequest params);

    @POST("user/OperationLog")
    Call<Void> operationLog(@Body OperationLogRequest params);

    @POST("User/coupon")
    Call<ResponseCoupon> coupon(@Body ParamsCoupon params);

    @POST("App/Version")
    Call<ForceUpdateResponse> ForceUpdate(@Body ForceUpdateRequest params);

    @POST("Order/Check")
    @Headers("Content-Type: application/json")
    Call<ResponseCheckBasket> checkBasket(@Body ParamsCheckBasket params);

    @GET("init/Filters")
    Call<ArrayList<Filter>> getInitFilters();

    /**
     * Both location lookups send the coordinates as strings in lat and lng, and a null coordinate
     * is dropped from the query.
     */
    @GET("Area/city")
    Call<CurrentUserCity> getCurrentCity(@Query("lat") String lat,
                                         @Query("lng") String lng);

    @GET("Area/UserArea")
    Call<CurrentUserArea> getCurrentUserArea(@Query("lat") String lat,
                                             @Query("lng") String lng);

    @GET("restaurant/times/")
    Call<ArrayList<PreOrderItem>> getAllPreOrderTimes();

    /**
     * Retrofit percent-encodes path values, including '/', so a GUID fills exactly one segment and
     * cannot add more.
     */
    @GET("restaurant/info/preorder/{GUID}")
    Call<ArrayList<PreOrderItem>> getPreOrderTimes(@Path("GUID") String GUID);

    @GET("Restaurant/userarea/{resId}")
    Call<List<ResponseUserAddress>> userAddress(@Path("resId") String res);

    @GET("User/Address")
    Call<List<UserAddress>> getUserAddress();

    /**
     * POST and PUT target the same AltAddress path with the whole UserAddress as the body, and
     * both parse a UserAddress from the reply. Deletion below uses User/Address/{id} instead.
     */
    @POST("User/AltAddress")
    Call<UserAddress> postUserAddress(@Body UserAddress userAddress);

    @PUT("User/AltAddress")
    Call<UserAddress> putUserAddress(@Body UserAddress userAddress);

    @DELETE("User/Address/{id}")
    Call<Void> deleteUserAddress(@retrofit2.http.Path("id") String id);

    ///////////////////////////////////////////////////////////////////////////
    // Wallet/Credit
    ///////////////////////////////////////////////////////////////////////////

    @GET("Bank/Gateway")
    Call<List<BankGateway>> getBankGateways();


    /**
     * The leading slash makes this path absolute. It resolves against the host root, so any path
     * segments in the base URL are dropped, unlike the relative Bank/Gateway paths around it.
     */
    @GET("/Bank/Gateway/desc")
    Call<DescResponse> getBankDescription();


    /**
     * The static mode=wallet query is written into the path string, so this calls the same
     * Bank/Gateway path as getBankGateways with one extra parameter.
     */
    @GET("Bank/Gateway?mode=wallet")
    Call<List<BankGateway>> getBankGatewaysForWallet();

    @POST("user/Wallet")
    Call<ResponseChargeWallet> chargeWallet(@Body UserWalletRequest params);

    ///////////////////////////////////////////////////////////////////////////
    // User
    ///////////////////////////////////////////////////////////////////////////
    @GET("init/FoodTag")
    Call<List<Tag>> getTags();

    @GET("User/Profile/")
    Call<Profile> getProfile();

    /**
     * Offset and limit travel as query parameters; for example, offset 0 and limit 20 produce
     * user/CreditHistory?offset=0&limit=20.
     */
    @GET("user/CreditHistory")
    Call<List<CreditHistory>> getCreditHistory(@Query("offset") int offset, @Query("limit") int limit);

    /**
     * Any of addressId, lat and lng left null is omitted from the query. cityid is a primitive
     * int, so it is always sent.
     */
    @GET("search/appLanding")
    Call<AppLanding> getSearchLanding(@Query("cityid") int cityId, @Query("addressId") Integer addressId, @Query("lat") Double lat, @Query("lng") Double lng);

    @GET("user/SearchHistory")
    Call<ArrayList<SearchHistory>> getSearchHistory();

    /**
     * The paging values go into the path and active goes into the query: offset 20, limit 10 and
     * active true request User/OrderSummary/20/10?active=true.
     */
    @GET("User/OrderSummary/{offset}/{limit}")
    Call<List<OrderSummary>> getOrderSummary(@Path("offset") int offset, @Path("limit") int limit, @Query("active") boolean active);

    @GET("User/Credit")
    Call<UserCredit> getUserCredit();


    ///////////////////////////////////////////////////////////////////////////
    // Order
    ///////////////////////////////////////////////////////////////////////////

    @GET("Init/Foodcategory")
    Call<List<FoodCategory>> getFoodCategory();

    @GET("User/Inbox")
    Call<List<UserInbox>> getUserInbox();

    /**
     * The body comes back as raw ResponseBody, not a parsed object. The caller reads it and must
     * close it to release the connection.
     */
    @GET("User/CancelFactor/{trackId}")
    Call<ResponseBody> cancelFactor(@retrofit2.http.Path("trackId") String trackId);

    /**
     * Like cancelFactor, this is a GET keyed by a track id in the path that returns the unparsed
     * body, which the caller must close.
     */
    @GET("bank/RetryPayment/{trackId}")
    Call<ResponseBody> retryPayment(@retrofit2.http.Path("trackId") String trackId);

    @POST("user/AddNotificationToMessages/{notificationId}")
    Call<SaveNotificationResponse> saveNotificationInMessages(@retrofit2.http.Path("notificationId") int notificationId);

    /**
     * The reply is parsed as a list of the nested Order.FoodItemsBean type.
     */
    @GET("Order/items/{trackId}")
    Call<List<Order.FoodItemsBean>> getFoodItems(@retrofit2.http.Path("trackId") String trackId);

    @POST("Order/CheckDuplicate")
    Call<DuplicateFactor> CheckDuplicate(@Body CheckFactorRequest checkFactorRequest);

    @PUT("User/profile/")
    Call<Void> putProfile(@Body ProfileRequest profileRequest);

    /**
     * This is a GET whose response body is discarded, so the caller learns only whether the status
     * was successful.
     */
    @GET("User/Inbox/{id}")
    Call<Void> setMessageVisited(@retrofit2.http.Path("id") String id);

    @GET("Restaurant/Info/{domain}")
    Call<RestaurantInfoResponse> getRestaurantInfo(@retrofit2.http.Path("domain") String domain);

    @GET("User/TotalOrdersCount")
    Call<TotalOrdersCount> getTotalOrdersCount();

    /**
     * All three values are path segments; for example, restaurantId "abc", offset 0 and limit 10
     * request Restaurant/Feedback/abc/0/10.
     */
    @GET("Restaurant/Feedback/{restaurantId}/{offset}/{limit}")
    Call<List<FeedBack>> getRestaurantFeedBacks(@retrofit2.http.Path("restaurantId") String restaurantId,
                                                @retrofit2.http.Path("offset") int offset, @retrofit2.http.Path("limit") int limit);

    @GET("Restaurant/FeedbackStatistics/{restaurantId}")
    Call<RestaurantStatisticsResponse> getRestaurantStatistics(@retrofit2.http.Path("restaurantId") String restaurantId);

    // -----------------------rate bar ---------------------------------------
    @POST("user/AppRate")
    Call<RateRequest> appRate(@Body RateRequest rateRequest);

    @GET("Init/Invitation/")
    Call<InvitationInfo> getInvitationInfo();

    /**
     * Uses the same AppRate resource as appRate, but reads it with GET, keyed by a factorId
     * segment, and parses the reply as RateUpResponse.
     */
    @GET("User/AppRate/{factorId}")
    Call<RateUpResponse> getRateUsState(@retrofit2.http.Path("factorId") String factorId);

    @GET("Bank/VerifyFactor/{trackCode}")
    Call<CheckPaymentResponse> checkOrderPayment(@retrofit2.http.Path("trackCode") String trackCode);

    @POST("App/NotificationToken")
    Call<Void> sendNotificationToken(@Body TokenSend token);
    // --------------------------------   Settings  -----------------------------------------------------------

    @GET("Init")
    Call<InitData> getInitData();

    /**
     * Sends restaurantId and comment as form fields rather than JSON. editBookmarkRestaurant sends
     * the same two fields with PUT, while the GET and DELETE below address one restaurant by its
     * id in the path.
     */
    @FormUrlEncoded
    @POST("User/BookmarkRestaurant")
    Call<Void> bookmarkRestaurant(@Field("restaurantId") String restaurantId, @Field("comment") String comment);

    @PUT("User/BookmarkRestaurant")
    @FormUrlEncoded
    Call<Void> editBookmarkRestaurant(@Field("restaurantId") String restaurantId,@Field("comment") String comment);

    @GET("User/BookmarkRestaurant/{restaurantId}")
    Call<IsBookmarkedResponse> isRestaurantBookmarked(@retrofit2.http.Path("restaurantId") String restaurantId);

    @DELETE("User/BookmarkRestaurant/{restaurantId}")
    Call<Void> deleteBookmarkRestaurant(@retrofit2.http.Path("restaurantId") String restaurantId);

    /**
     * Like saveNotificationInMessages, this POST has no parameters, so Retrofit sends it with an
     * empty body.
     */
    @POST("User/TempPassword")
    Call<TempPassResponse> getTempPass();

    @GET("User/UserInvitation/{id}")
    Call<UserInvaitation> UserInvitation(@retrofit2.http.Path("id") String id);

    /**
     * The request is a GET with no body, so this Content-Type is sent only as a plain request
     * header.
     */
    @GET("Restaurant/Setting/{id}")
    @Headers("Content-Type: application/json")
    Call<Setting> getSetting(@retrofit2.http.Path("id") String restaurantID);

    @GET("User/InviteHistory")
    Call<List<UserInviteHistory>> UserInviteHistory();

    @POST("app/NotificationLog")
    Call<Void> notificationLog(@Body NotificationLogRequest params);

    @PUT("User/Init")
    Call<UserInitResponse> UserInit(@Body UserInitRequest userInitRequest);

    @PUT("User/Email")
    Call<Void> updateUserEmail(@Body UpdateUserEmailRequest params);


    /**
     * The reply is converted to a String rather than to a model object.
     */
    @PUT("User/City")
    Call<String> updateUserCity(@Body UpdateUserCity params);


    /**
     * Both id and query are path segments, so the query text is percent-encoded into the path,
     * with any '/' becoming %2F. The optional time goes into the query string and is omitted when
     * null; for example, id "12", query "pasta" and a null time request Restaurant/Menu/12/pasta.
     */
    @GET("Restaurant/Menu/{id}/{query}")
    Call<Menu> getResturantMenu(@retrofit2.http.Path("id") String id, @retrofit2.http.Path("query") String query, @retrofit2.http.Query("time") Long time);


}
