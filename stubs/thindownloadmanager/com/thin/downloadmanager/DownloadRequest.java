// Stand-in for ThinDownloadManager's DownloadRequest (not served on Maven Central), with the
// setters its callers use: retry policy, destination file, priority, resumable, delete the
// destination on failure, status listener.
package com.thin.downloadmanager;

import android.net.Uri;

public class DownloadRequest {

    public enum Priority {
        LOW, NORMAL, HIGH
    }

    private final Uri uri;
    private Uri destinationUri;
    private DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(5000, 1, 1f);
    private Priority priority = Priority.NORMAL;
    private boolean resumable;
    private boolean deleteDestinationOnFailure = true;
    private DownloadStatusListenerV1 statusListener;
    int downloadId;

    /**
     * This stub keeps any Uri, including null or one of any scheme, unlike ThinDownloadManager's
     * DownloadRequest, whose constructor throws for a null Uri or for a scheme other than http or
     * https.
     */
    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }

    public DownloadRequest setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public DownloadRequest setDestinationURI(Uri destinationUri) {
        this.destinationUri = destinationUri;
        return this;
    }

    public DownloadRequest setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public DownloadRequest setDownloadResumable(boolean resumable) {
        this.resumable = resumable;
        return this;
    }

    public DownloadRequest setDeleteDestinationFileOnFailure(boolean deleteDestinationOnFailure) {
        this.deleteDestinationOnFailure = deleteDestinationOnFailure;
        return this;
    }

    public DownloadRequest setStatusListener(DownloadStatusListenerV1 statusListener) {
        this.statusListener = statusListener;
        return this;
    }

    Uri getUri() {
        return uri;
    }

    Uri getDestinationUri() {
        return destinationUri;
    }

    DefaultRetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    Priority getPriority() {
        return priority;
    }

    boolean isResumable() {
        return resumable;
    }

    boolean isDeleteDestinationOnFailure() {
        return deleteDestinationOnFailure;
    }

    DownloadStatusListenerV1 getStatusListener() {
        return statusListener;
    }
}
