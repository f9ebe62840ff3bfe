/*
 * Inbox message with a subject, content, an attached coupon string and a date kept as text. Its
 * two flags, visited and visiting, are the only fields with setters, so they are the only state
 * callers can change after it is filled.
 */
package com.zenvomex.data.domain;

public class UserInbox {
    private int id;
    private String subject;
    private String content;
    private String coupon;
    private String stringDate;
    private boolean visited;
    private boolean visiting;

    public int getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getStringDate() {
        return stringDate;
    }

    public boolean getVisited() {
        return visited;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }

    public boolean isVisiting() {
        return visiting;
    }

    public void setVisiting(boolean visiting) {
        this.visiting = visiting;
    }
}
