/*
 * Getter and setter pairs for UserMealProgramDetail. It stores an id, a title, a content string, a
 * length in days, a modification date, a payment-type link, a MediaList link and a typed list of
 * UserMealProgramDay entries.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.user.UserMealProgramDay;
import io.realm.RealmList;
import java.util.Date;

/**
 * Accessors that UserMealProgramDetail implements for its stored fields.
 */
public interface com_allarix_models_user_UserMealProgramDetailRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    RealmContentPaymentType realmGet$paymentType();
    void realmSet$paymentType(RealmContentPaymentType paymentType);
    String realmGet$content();
    void realmSet$content(String content);
    Date realmGet$modifiedAt();
    void realmSet$modifiedAt(Date modifiedAt);
    /**
     * lengthDays is a separate stored int and does not follow from the size of the days list.
     */
    int realmGet$lengthDays();
    void realmSet$lengthDays(int lengthDays);
    String realmGet$title();
    void realmSet$title(String title);
    MediaList realmGet$media();
    void realmSet$media(MediaList media);
    /**
     * Typed to UserMealProgramDay; on a managed object the list is live, so edits to it are
     * stored.
     */
    RealmList<UserMealProgramDay> realmGet$days();
    void realmSet$days(RealmList<UserMealProgramDay> days);
}
