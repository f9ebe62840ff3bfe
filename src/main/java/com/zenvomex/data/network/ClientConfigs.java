/*
 * Holds the fixed addresses the app uses, namely the API root and the bank, privacy and website
 * pages, as static constants.
 */
package com.zenvomex.data.network;

public class ClientConfigs {

    public static final String REST_API_BASE_URL = "https://api.shop.example/";
    /**
     * Ends in trackId=, so a track id is appended directly to form a retry address.
     */
    public static final String HTTPS_BANK_DELINO_COM_HOME_RETRY_TRACK_ID = "https://bank.shop.example/home/retry/?trackId=";
    public static final String CHARGE_CREDIT_URL = "https://bank.shop.example/home/Invoice/";
    public static final String PRIVACY_POLICY_URL = "https://www.shop.example/privacy";
    public static final String WEBSITE_URL = "https://www.shop.example/";
}
