package com.allarix.models.firebase;

/**
 * A workout the user completed, as stored under the user's "completedWorkouts" in the Firebase
 * database. The key is the entry's database key; it is set after reading, not stored.
 */
public class UserWorkoutCompleted {

    private String key;
    private String thumbUrl;
    /**
     * Seconds, not milliseconds; a double keeps fractions, e.g. 90.5 is ninety and a half seconds
     * after the epoch.
     */
    private double completedAt;

    /**
     * The Firebase database needs a no-argument constructor to build this class from an entry.
     */
    public UserWorkoutCompleted() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    /** Seconds since the epoch. */
    public double getCompletedAt() {
        return completedAt;
    }

    public void setCompletedAt(double completedAt) {
        this.completedAt = completedAt;
    }
}
