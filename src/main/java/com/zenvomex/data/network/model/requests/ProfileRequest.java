/*
 * Profile update body. It holds the mobile number, email and full name, a birth date split into
 * day, month and year, and a numeric gender code, each set separately.
 */
package com.zenvomex.data.network.model.requests;

public class ProfileRequest {
    private String mobile;
    private String email;
    private String fullName;
    /**
     * Each date part stays 0 when its setter is not called, so a partly filled date goes out with
     * zeros.
     */
    private int day;
    private int month;
    private int year;
    private int gender;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
