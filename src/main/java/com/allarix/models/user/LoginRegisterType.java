/*
 * Lists the ways a user can log in or register, each with a fixed int code, and maps between that
 * code, the enum constant and the string sent to the API.
 */
package com.allarix.models.user;

public enum  LoginRegisterType {
    Unknown(0),
    UserPass(1),
    Facebook(2),
    Allarix1Auth(3),
    Instagram(4);

    private final int value;

    LoginRegisterType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any code outside 1 to 4 maps to Unknown, including 0; for example, 7 gives Unknown.
     */
    public static LoginRegisterType actionTypeFromIntValue(int value) {
        switch (value) {
            case 1: return UserPass;
            case 2: return Facebook;
            case 3: return Allarix1Auth;
            case 4: return Instagram;
        }
        return Unknown;
    }

    /**
     * Unknown has no API string and yields an empty string.
     */
    public String getAPIString(){
        if (value == UserPass.getValue()){
            return "userpass";
        } else if (value == Facebook.getValue()){
            return "facebook";
        } else if (value == Allarix1Auth.getValue()){
            return "allarix1";
        } else if (value == Instagram.getValue()){
            return "instagram";
        }
        return "";
    }
}
