/*
 * Gson data holder for a tracking timeline response, with one field per JSON key and plain getters
 * and setters that read and write those fields without checks. Each field carries @Expose, so it
 * takes part in parsing even when Gson is set to skip fields without that annotation.
 */
package com.zenvomex.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimelineResponse {

    @SerializedName("trackId")
    @Expose
    private String trackId;
    /**
     * Boolean wrappers stay null when the key is absent, so unboxing them into a boolean would
     * throw a NullPointerException.
     */
    @SerializedName("finished")
    @Expose
    private Boolean finished;
    @SerializedName("successful")
    @Expose
    private Boolean successful;
    @SerializedName("failureReason")
    @Expose
    private java.lang.Object failureReason;
    @SerializedName("timelineStatus")
    @Expose
    private List<TimelineStatu> timelineStatus = null;

    /**
     * @return The trackId
     */
    public String getTrackId() {
        return trackId;
    }

    /**
     * @param trackId The trackId
     */
    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    /**
     * @return The finished
     */
    public Boolean getFinished() {
        return finished;
    }

    /**
     * @param finished The finished
     */
    public void setFinished(Boolean finished) {
        this.finished = finished;
    }

    /**
     * @return The successful
     */
    public Boolean getSuccessful() {
        return successful;
    }

    /**
     * @param successful The successful
     */
    public void setSuccessful(Boolean successful) {
        this.successful = successful;
    }

    /**
     * @return The failureReason
     */
    public java.lang.Object getFailureReason() {
        return failureReason;
    }

    /**
     * @param failureReason The failureReason
     */
    public void setFailureReason(java.lang.Object failureReason) {
        this.failureReason = failureReason;
    }

    /**
     * @return The timelineStatus
     */
    public List<TimelineStatu> getTimelineStatus() {
        return timelineStatus;
    }

    /**
     * @param timelineStatus The timelineStatus
     */
    public void setTimelineStatus(List<TimelineStatu> timelineStatus) {
        this.timelineStatus = timelineStatus;
    }

}
