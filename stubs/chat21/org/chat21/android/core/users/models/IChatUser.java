// Stand-in for the chat21 Android SDK (org.chat21.android): a chat user.
package org.chat21.android.core.users.models;

public interface IChatUser {

    String getId();

    void setId(String id);

    String getFullName();

    void setFullName(String fullName);

    String getEmail();

    void setEmail(String email);

    String getProfilePictureUrl();

    void setProfilePictureUrl(String url);
}
