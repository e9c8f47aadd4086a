/*
 * Declares accessors for a community user's profile: an int id, name, username, a MediaList and a
 * set of numeric stats. Each stat has its own setter, so nothing here keeps the stats consistent
 * with one another.
 */
package io.realm;

import com.allarix.models.generic.MediaList;

public interface com_allarix_models_generic_CommunityUserRealmProxyInterface {
    public int realmGet$id();

    public String realmGet$name();

    public String realmGet$username();

    public MediaList realmGet$media();

    public double realmGet$point();

    /**
     * The friends, steps, workoutMin and recipes stats are typed double, while rank and blogs are
     * int, so code that compares or sums them must convert between the two types.
     */
    public double realmGet$friends();

    public double realmGet$steps();

    public int realmGet$rank();

    public int realmGet$blogs();

    public double realmGet$workoutMin();

    public double realmGet$recipes();

    public void realmSet$id(int i);

    public void realmSet$name(String s);

    public void realmSet$username(String s);

    public void realmSet$media(MediaList mediaList);

    public void realmSet$point(double d);

    public void realmSet$friends(double d);

    public void realmSet$steps(double d);

    public void realmSet$rank(int i);

    public void realmSet$blogs(int i);

    public void realmSet$workoutMin(double d);

    public void realmSet$recipes(double d);
}
