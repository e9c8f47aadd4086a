package com.allarix.planner;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/** Logs a new user in with the nutrition tests' sign-up (com.allarix.nutrition.Users, package-private there). */
final class Session {
    private Session() {
    }

    static int signIn() {
        try {
            Method signUp = Class.forName("com.allarix.nutrition.Users").getDeclaredMethod("signUp", Context.class);
            signUp.setAccessible(true);
            return (Integer) signUp.invoke(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
