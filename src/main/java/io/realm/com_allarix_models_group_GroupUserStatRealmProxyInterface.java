/*
 * Declares realmGet$/realmSet$ pairs for long steps and points counters, double weightChange
 * values, a MediaList, a type string, an int userId and a username.
 */
package io.realm;

import com.allarix.models.generic.MediaList;

public interface com_allarix_models_group_GroupUserStatRealmProxyInterface {
    long realmGet$steps7();

    long realmGet$steps30();

    long realmGet$points7();

    long realmGet$points30();

    /**
     * The two weightChange fields are doubles, while the steps and points fields are longs.
     */
    double realmGet$weightChange7();

    double realmGet$weightChange30();

    MediaList realmGet$media();

    String realmGet$type();

    int realmGet$userId();

    String realmGet$username();

    void realmSet$steps7(long value);

    void realmSet$steps30(long value);

    void realmSet$points7(long value);

    void realmSet$points30(long value);

    void realmSet$weightChange7(double value);

    void realmSet$weightChange30(double value);

    void realmSet$media(MediaList value);

    void realmSet$type(String value);

    void realmSet$userId(int value);

    void realmSet$username(String value);
}
