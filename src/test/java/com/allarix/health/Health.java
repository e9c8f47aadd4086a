package com.allarix.health;

import org.robolectric.util.ReflectionHelpers;

/** Signs a fresh user in with the workouts part's helper (registration, session and sync). */
final class Health {
    private Health() {
    }

    static int logIn() {
        try {
            return ReflectionHelpers.callStaticMethod(Class.forName("com.allarix.workouts.Accounts"), "registerAndLogIn");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
