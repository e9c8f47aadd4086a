// Stand-in for Google Play services Tasks: already completed tasks.
package com.google.android.gms.tasks;

/**
 * Google's Tasks also has await, call and whenAll, absent here.
 */
public final class Tasks {

    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <T> Task<T> forException(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }
}
