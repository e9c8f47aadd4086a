package com.allarix.utils;

import java.util.Arrays;
import java.util.List;

/** The Facebook permissions the app asks for at sign-in: the public profile and the e-mail. */
public final class FacebookPermissions {

    private FacebookPermissions() {
    }

    /**
     * Returns a fixed-size list, so adding or removing entries throws.
     */
    public static List<String> getReadPermissions() {
        return Arrays.asList("public_profile", "email");
    }
}
