// Stand-in for the chat21 Android SDK (org.chat21.android): a chat user (id, full name, email, picture).
package org.chat21.android.core.users.models;

public class ChatUser implements IChatUser {

    private String id;
    private String fullName;
    private String email;
    private String profilePictureUrl;

    public ChatUser() {
    }

    public ChatUser(String id, String fullName, String email, String profilePictureUrl) {
        this.id = id;
        this.fullName = fullName;
        this.email = email;
        this.profilePictureUrl = profilePictureUrl;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getFullName() {
        return fullName;
    }

    @Override
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    @Override
    public void setProfilePictureUrl(String url) {
        this.profilePictureUrl = url;
    }

    @Override
    public String toString() {
        return "ChatUser(" + id + ", " + fullName + ")";
    }
}
