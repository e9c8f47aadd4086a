/*
 * Gives the module system a reduced module set for processes started by a service. It is a subset
 * of the data modules in AppConfig, in the same relative order. It reuses AppConfig.notifications
 * so reminder receivers match those of a normal start, and it has an empty dependency list.
 */
package com.allarix.app.config;

import android.content.Context;

import com.allarix.app.base.AbstractModule;
import com.allarix.app.base.ModuleProvider;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.DefaultContext;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.NotificationTypeCache;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.SupplementAlarmContext;
import com.allarix.app.context.UserSessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The modules a background service (reminders, supplement alarms) needs when the app process
 * was started for it: session, settings, API and notifications; no screen modules.
 */
public class ServiceConfig implements ModuleProvider {

    private final Context context;

    public ServiceConfig(Context context) {
        this.context = context;
    }

    @Override
    public List<AbstractModule> getModules() {
        // Compared with AppConfig.getModules, this leaves out the config message store, the push
        // token module and the video download manager.
        return new ArrayList<>(Arrays.asList(
                DefaultContext.getInstance(context),
                LanguageContext.getInstance(context),
                UserSessionManager.getInstance(context),
                RemoteConfigContext.getInstance(context),
                ApiClient.getInstance(context),
                NotificationTypeCache.getInstance(context),
                AppConfig.notifications(context),
                SupplementAlarmContext.getInstance(context)));
    }

    @Override
    public List<AbstractModule> getDependencies() {
        // A new empty list on each call rather than a shared constant, so a caller may add to it.
        return new ArrayList<>();
    }
}
