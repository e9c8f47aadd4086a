/*
 * Declares paired get and set accessors for seven stored values: an int id, String title and
 * content, two Date fields, an int days count and a MediaList. Each setter takes exactly the type
 * its getter returns.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import java.util.Date;

/**
 * Accessors that UserActiveMealProgram implements for its stored fields.
 */
public interface UserActiveMealProgramRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    String realmGet$title();
    void realmSet$title(String title);
    String realmGet$content();
    void realmSet$content(String content);
    Date realmGet$startedOn();
    void realmSet$startedOn(Date startedOn);
    Date realmGet$expiresOn();
    void realmSet$expiresOn(Date expiresOn);
    int realmGet$days();
    void realmSet$days(int days);
    MediaList realmGet$media();
    void realmSet$media(MediaList media);
}
