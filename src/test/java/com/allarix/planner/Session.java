package com.allarix.planner;

import java.lang.reflect.Method;

/**
 * Logs a new user in with the workouts tests' sign-up and sync (com.allarix.workouts.Accounts,
 * package-private there), which leaves the metadata a logged-in user has.
 */
final class Session {
    private Session() {
    }

    static int signIn() {
        try {
            // Accounts is package-private elsewhere, so the method is found by name and opened
            // with setAccessible.
            Method signUp = Class.forName("com.allarix.workouts.Accounts").getDeclaredMethod("registerAndLogIn");
            signUp.setAccessible(true);
            return (Integer) signUp.invoke(null);
        } catch (ReflectiveOperationException e) {
            // A missing method or an exception inside it fails the calling test.
            throw new AssertionError(e);
        }
    }
}
