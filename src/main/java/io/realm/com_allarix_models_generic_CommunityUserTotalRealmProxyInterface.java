/*
 * Declares accessor pairs for a boxed Double totalSteps, which can hold null, and a RealmList of
 * User objects.
 */
package io.realm;

import com.allarix.models.user.User;

public interface com_allarix_models_generic_CommunityUserTotalRealmProxyInterface {
    public Double realmGet$totalSteps();
    public void realmSet$totalSteps(Double value);
    public RealmList<User> realmGet$users();
    public void realmSet$users(RealmList<User> value);
}
