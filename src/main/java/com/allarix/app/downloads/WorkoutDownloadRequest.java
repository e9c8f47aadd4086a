/*
 * Extends the download library's request with a DownloadedWorkout, so code holding the request can
 * read back which workout it carries; setWorkout returns the request for chaining.
 */
package com.allarix.app.downloads;

import android.net.Uri;

import com.allarix.models.downloads.DownloadedWorkout;
import com.thin.downloadmanager.DownloadRequest;

public class WorkoutDownloadRequest extends DownloadRequest {

    private DownloadedWorkout workout;

    public DownloadedWorkout getWorkout() {
        return workout;
    }

    public WorkoutDownloadRequest setWorkout(DownloadedWorkout workout) {
        this.workout = workout;
        return this;
    }


    public WorkoutDownloadRequest(Uri uri) {
        super(uri);
    }
}
