/*
 * Plain holder, not a Realm object, for one UserInsta reference.
 */
package com.allarix.models.user;

public class UserSocialNetworkAccounts {
    public UserSocialNetworkAccounts() {
    }

    public UserInsta insta;
}
