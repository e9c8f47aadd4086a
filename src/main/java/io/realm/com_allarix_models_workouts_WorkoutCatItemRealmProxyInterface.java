/*
 * Declares realmGet$/realmSet$ accessor pairs for six properties: int id, position and
 * lengthInSeconds, a String title, a MediaList media and a RealmContentPaymentType paymentType,
 * with the storage behind them left to implementers.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;

public interface com_allarix_models_workouts_WorkoutCatItemRealmProxyInterface {

    int realmGet$id();
    void realmSet$id(int id);

    int realmGet$position();
    void realmSet$position(int position);

    MediaList realmGet$media();

    void realmSet$media(MediaList media);

    String realmGet$title();
    void realmSet$title(String title);

    RealmContentPaymentType realmGet$paymentType();
    void realmSet$paymentType(RealmContentPaymentType paymentType);


    int realmGet$lengthInSeconds();
    void realmSet$lengthInSeconds(int lengthInSeconds);

}
