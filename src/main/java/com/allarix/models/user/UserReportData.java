/*
 * Groups a first and a last Story, a stories count and a Bmi into one Realm object; the count is a
 * separate stored int, not computed from the two stories, so whoever fills this object must keep
 * them consistent.
 */
package com.allarix.models.user;

import com.allarix.models.stories.Story;

import io.realm.com_allarix_models_user_UserReportDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class UserReportData extends RealmObject implements com_allarix_models_user_UserReportDataRealmProxyInterface {

    public Story firstStory;
    public Story lastStory;
    public int storiesCount;
    public Bmi bmi;

    public UserReportData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each accessor below only reads or writes its field on an unmanaged instance; a managed Realm
     * proxy overrides them.
     */
    @Override
    public Bmi realmGet$bmi() {
        return bmi;
    }

    @Override
    public Story realmGet$firstStory() {
        return firstStory;
    }

    @Override
    public Story realmGet$lastStory() {
        return lastStory;
    }

    @Override
    public int realmGet$storiesCount() {
        return storiesCount;
    }

    @Override
    public void realmSet$bmi(Bmi bmi) {
        this.bmi = bmi;
    }

    @Override
    public void realmSet$firstStory(Story firstStory) {
        this.firstStory = firstStory;
    }

    @Override
    public void realmSet$lastStory(Story lastStory) {
        this.lastStory = lastStory;
    }

    @Override
    public void realmSet$storiesCount(int storiesCount) {
        this.storiesCount = storiesCount;
    }

}
