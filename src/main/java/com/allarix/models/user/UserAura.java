/*
 * Plain, non-Realm holder for two integer counts: meals and workouts.
 */
package com.allarix.models.user;

public class UserAura {
    public int meals;
    public int workouts;
}
