/*
 * Carries the fields of one login or registration as plain strings: account name, email, nickname,
 * auth data, a social network id and user id, extra data, and two older auth data values. It is an
 * ordinary Java object, not a Realm object, so nothing here stores it. Callers fill it with
 * setters and read it back with getters. Those methods check nothing and convert nothing, so any
 * field may be null or empty.
 */
package com.allarix.models.user;

public class LoginRegisterData {
    private String username;
    private String email;
    private String authData;
    private String nickname;
    private String socialNetworkId;
    private String additionalData;
    private String socialNetworkUserId;
    /**
     * oldAuthData and oldAuthData2 sit beside authData, so the current value and two earlier ones
     * can be held at the same time.
     */
    private String oldAuthData;
    private String oldAuthData2;

    public String getAdditionalData() {
        return additionalData;
    }

    public String getAuthData() {
        return authData;
    }

    public String getEmail() {
        return email;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOldAuthData() {
        return oldAuthData;
    }

    public String getOldAuthData2() {
        return oldAuthData2;
    }

    public String getSocialNetworkId() {
        return socialNetworkId;
    }

    public String getSocialNetworkUserId() {
        return socialNetworkUserId;
    }

    public String getUsername() {
        return username;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setAuthData(String authData) {
        this.authData = authData;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOldAuthData(String oldAuthData) {
        this.oldAuthData = oldAuthData;
    }

    public void setOldAuthData2(String oldAuthData2) {
        this.oldAuthData2 = oldAuthData2;
    }

    public void setSocialNetworkId(String socialNetworkId) {
        this.socialNetworkId = socialNetworkId;
    }

    public void setSocialNetworkUserId(String socialNetworkUserId) {
        this.socialNetworkUserId = socialNetworkUserId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
