/*
 * Declares a getter and setter pair for each of six fields: a long day, an int workout id, a
 * title, an int length in seconds, a MediaList and a RealmContentPaymentType.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;

public interface vm {
    long realmGet$day();
    void realmSet$day(long day);

    int realmGet$workoutId();
    void realmSet$workoutId(int workoutId);

    MediaList realmGet$media();
    void realmSet$media(MediaList media);

    String realmGet$title();
    void realmSet$title(String title);

    int realmGet$lengthInSeconds();
    void realmSet$lengthInSeconds(int lengthInSeconds);

    RealmContentPaymentType realmGet$paymentType();
    void realmSet$paymentType(RealmContentPaymentType paymentType);
}
