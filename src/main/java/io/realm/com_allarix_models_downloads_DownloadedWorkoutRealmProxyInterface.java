/*
 * Declares matching realmGet$/realmSet$ pairs for one record. The record mixes strings, ints,
 * longs and doubles with a MediaList, two RealmLists and a RealmContentPaymentType. Getters and
 * setters use the same field names, so a field added here needs both halves.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.workouts.WorkoutEquipment;

public interface com_allarix_models_downloads_DownloadedWorkoutRealmProxyInterface {
    String realmGet$id();

    String realmGet$title();

    String realmGet$description();

    int realmGet$workoutId();

    int realmGet$experienceLevelId();

    int realmGet$lengthInSeconds();

    MediaList realmGet$media();

    String realmGet$url();

    /**
     * catIds holds boxed Integer values in a RealmList, unlike the plain int id fields above.
     */
    RealmList<Integer> realmGet$catIds();

    /**
     * equipment is a RealmList of WorkoutEquipment objects, not of ids.
     */
    RealmList<WorkoutEquipment> realmGet$equipment();

    boolean realmGet$isDownloaded();

    /**
     * downloadDate is a long rather than a java.util.Date.
     */
    long realmGet$downloadDate();

    RealmContentPaymentType realmGet$paymentType();

    double realmGet$rating();

    long realmGet$ratingCount();

    int realmGet$weightGroupId();

    int realmGet$downloadedProgress();

    boolean realmGet$isPaused();

    int realmGet$version();

    /**
     * isEncrypted and encryptionKey are separate fields, and nothing in this interface ties a key
     * to the flag being true.
     */
    boolean realmGet$isEncrypted();

    String realmGet$encryptionKey();

    int realmGet$position();

    /**
     * id is a String here, while workoutId, experienceLevelId and weightGroupId are ints.
     */
    void realmSet$id(String value);

    void realmSet$title(String value);

    void realmSet$description(String value);

    void realmSet$workoutId(int value);

    void realmSet$experienceLevelId(int value);

    void realmSet$lengthInSeconds(int value);

    void realmSet$media(MediaList value);

    void realmSet$url(String value);

    void realmSet$catIds(RealmList<Integer> value);

    void realmSet$equipment(RealmList<WorkoutEquipment> value);

    void realmSet$isDownloaded(boolean value);

    void realmSet$downloadDate(long value);

    void realmSet$paymentType(RealmContentPaymentType value);

    void realmSet$rating(double value);

    void realmSet$ratingCount(long value);

    void realmSet$weightGroupId(int value);

    void realmSet$downloadedProgress(int value);

    void realmSet$isPaused(boolean value);

    void realmSet$version(int value);

    void realmSet$isEncrypted(boolean value);

    void realmSet$encryptionKey(String value);

    void realmSet$position(int value);
}
