package com.allarix.utils;

/** Told when a requested page of items finished loading. */
public interface LoadCallback {

    /**
     * Takes no arguments, so which page loaded is not passed on.
     */
    void onLoaded();
}
