/*
 * Holds fixed URL constants: the REST API base, the website, and a retry address that expects a
 * track id appended.
 */
package com.zenvomex.configs;

public class ClientConfigs {
    public static final String REST_API_BASE_URL = "https://api.shop.example/";
    public static final String WEBSITE_URL = "https://www.shop.example/";
    public static final String HTTPS_BANK_DELINO_COM_HOME_RETRY_TRACK_ID = "https://bank.shop.example/home/retry/?trackId=";
}
