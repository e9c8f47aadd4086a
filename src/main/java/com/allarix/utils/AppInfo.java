package com.allarix.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import com.allarix.BuildConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/** The app's version and build, the device's ids, and the password hash the API expects. */
public final class AppInfo {

    private static final String PREFS = "app_info";
    private static final String KEY_UNIQUE_ID = "unique_id";

    private AppInfo() {
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A null versionName or any lookup failure falls back to the build constant.
            if (info.versionName != null) {
                return info.versionName;
            }
        } catch (Exception ignored) {
        }
        return BuildConfig.VERSION_NAME;
    }

    public static String getBuildNumber(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A versionCode of zero or less counts as missing and also falls back to the build
            // constant.
            if (info.versionCode > 0) {
                return String.valueOf(info.versionCode);
            }
        } catch (Exception ignored) {
        }
        return String.valueOf(BuildConfig.VERSION_CODE);
    }

    /** The device's id as older app versions sent it: the platform's ANDROID_ID. */
    public static String getLegacyId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Returns an empty string, never null, when the platform has no ANDROID_ID.
        return id != null ? id : "";
    }

    /** A random id made on first use and kept for this installation. */
    public static synchronized String getUniqueId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_UNIQUE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_UNIQUE_ID, id).apply();
        }
        return id;
    }

    /**
     * The password as the API receives it: the lowercase hex SHA-256 of the key followed by
     * the password. The same input always gives the same hash.
     */
    public static String encrypt(String password, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // A null key or password counts as empty. The key comes first, so swapping the
            // arguments changes the hash. The result is always 64 hex characters.
            byte[] digest = md.digest(((key != null ? key : "") + (password != null ? password : ""))
                    .getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255, so a byte of -1 becomes "ff" rather
                // than a negative number.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected at runtime.
            throw new IllegalStateException(e);
        }
    }
}
