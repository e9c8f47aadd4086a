/*
 * Declares realmGet$/realmSet$ accessor pairs for a modifiedDate string and a linked MediaList
 * object.
 */
package io.realm;

import com.allarix.models.generic.MediaList;

public interface com_allarix_models_communities_CompetitionDataRealmProxyInterface {
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
    public MediaList realmGet$media();
    public void realmSet$media(MediaList value);
}
