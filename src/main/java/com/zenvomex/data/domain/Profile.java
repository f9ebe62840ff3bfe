/*
 * User profile with contact details, a birth date split into year, month and day, a gender and a
 * credit. Only the image has a setter; everything else is read-only.
 */
package com.zenvomex.data.domain;

import java.io.Serializable;

public class Profile implements Serializable {
    private String fullName;
    private String email;
    private String mobile;
    private String image;
    private int year;
    private int month;
    private int day;
    /**
     * Integer, not int, so a missing gender stays null instead of reading 0; unboxing a null into
     * an int throws.
     */
    private Integer gender;
    private int credit;

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public Integer getGender() {
        return gender;
    }

    public int getCredit() {
        return credit;
    }
}
