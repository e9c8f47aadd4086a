package com.allarix.app;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric calls this first when it sets up a test, before it empties the main thread's queue
 * and long before it creates the Application (TestDefaultApplication). The requests of the test
 * before are let finish here, so the answers they post are emptied with the queue; otherwise one
 * posted during the set-up ran there against the old screens, with no Application yet.
 */
public class RequestsOfTheTestBefore implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        TestDefaultApplication.waitForRequests();
    }
}
