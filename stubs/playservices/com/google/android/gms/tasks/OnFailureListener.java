// Stand-in for Google Play services Tasks: a listener of Task.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
