/*
 * Holds invitation details, refereeGift and referrerGift as ints and applicationText and shareText
 * as strings, each stored and returned unchanged. Nothing here checks ranges or nulls.
 */
package com.zenvomex.data.domain;

public class InvitationInfo {
    /**
     * Defaults to 0, so an unset gift reads as zero.
     */
    private int refereeGift;

    private int referrerGift;

    private String applicationText;

    private String shareText;

    public int getRefereeGift() {
        return refereeGift;
    }

    public void setRefereeGift(int refereeGift) {
        this.refereeGift = refereeGift;
    }

    public int getReferrerGift() {
        return referrerGift;
    }

    public void setReferrerGift(int referrerGift) {
        this.referrerGift = referrerGift;
    }

    public String getApplicationText() {
        return applicationText;
    }

    public void setApplicationText(String applicationText) {
        this.applicationText = applicationText;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }
}
