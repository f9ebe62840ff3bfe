/*
 * One invite record: the invitee's name and mobile, a gift as a long and an unparsed date string,
 * all read-only.
 */
package com.zenvomex.data.domain;

public class UserInviteHistory {
    private String fullname;
    private String mobile;
    private long gift;
    private String stringDate;

    public String getFullname() {
        return fullname;
    }

    public String getMobile() {
        return mobile;
    }

    public long getGift() {
        return gift;
    }

    public String getStringDate() {
        return stringDate;
    }
}
