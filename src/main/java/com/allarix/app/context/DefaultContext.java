/*
 * Provides a module with no work of its own: a lazily created shared instance whose initialization
 * and configuration-change handlers do nothing beyond what AbstractModule supplies.
 */
package com.allarix.app.context;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.allarix.app.base.AbstractModule;

import android.annotation.SuppressLint;

public class DefaultContext extends AbstractModule {

    @SuppressLint("StaticFieldLeak")
    private static DefaultContext instance;

    public static synchronized DefaultContext getInstance(@NonNull final Context context) {
        if (instance == null) {
            instance = new DefaultContext(context);
        }

        return instance;
    }

    public DefaultContext(Context context) {
        super(context);
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration newConfig) {

    }

    @Override
    protected Object onInitialize() {

        // Returns the module itself as its initialization result.
        return this;
    }

}
