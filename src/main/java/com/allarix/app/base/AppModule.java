/*
 * Lifecycle contract for app modules: initialize with a result, configuration changes, and
 * shutdown.
 */
package com.allarix.app.base;

import android.app.Application;
import android.content.res.Configuration;

public interface AppModule {

  Object initialize();

  void onConfigurationChanged(Application application, Configuration configuration);

  void shutdown();
}
