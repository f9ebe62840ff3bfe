/*
 * Holds one banner as the server describes it: a title, an image address, a type with two
 * parameter strings, a tracking value and two flags. It offers getters only, with no setters or
 * logic, and is Serializable so it can be stored or passed whole. An unset flag reads false.
 */
package com.zenvomex.data.network.model.responses;

import java.io.Serializable;

public class BannerResponse implements Serializable {
    private String title;
    private String imageUrl;
    private String type;
    private String parameters;
    private String appParameters;
    private String trackingValue;
    private boolean authRequired;
    private boolean showBrowser;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getType() {
        return type;
    }

    public String getParameters() {
        return parameters;
    }

    public String getAppParameters() {
        return appParameters;
    }

    public String getTrackingValue() {
        return trackingValue;
    }

    public boolean isAuthRequired() {
        return authRequired;
    }

    public boolean isShowBrowser() {
        return showBrowser;
    }
}
