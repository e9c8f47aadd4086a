/*
 * Declares getters, then matching setters in the same alphabetical order, for seven fields: group
 * id and title, a winner flag, media, members, long points and int rank.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import io.realm.RealmList;

/**
 * Accessors that CompetitionItem implements for its stored fields.
 */
public interface com_allarix_models_communities_CompetitionItemRealmProxyInterface {
    int realmGet$groupId();
    String realmGet$groupTitle();
    boolean realmGet$isWinner();
    MediaList realmGet$media();
    /**
     * members is a raw RealmList with no element type.
     */
    RealmList realmGet$members();
    long realmGet$points();
    int realmGet$rank();
    void realmSet$groupId(int groupId);
    void realmSet$groupTitle(String groupTitle);
    void realmSet$isWinner(boolean isWinner);
    void realmSet$media(MediaList media);
    void realmSet$members(RealmList members);
    void realmSet$points(long points);
    void realmSet$rank(int rank);
}
