/*
 * create hashes the whole URL with md5 and appends the short extension that extensionOf finds, so
 * the same URL always yields the same cache file name.
 */
package media;

import com.vincan.medialoader.data.file.naming.FileNameCreator;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names a cached media file after the MD5 of its URL, keeping the URL's file extension so players
 * can still tell the media type.
 */
public class CacheFileNameGenerator implements FileNameCreator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    @Override
    public String create(String url) {
        String name = md5(url);
        String extension = extensionOf(url);
        return extension.isEmpty() ? name : name + "." + extension;
    }

    /**
     * For ".../v/clip.mp4?t=1" the query is cut, the last dot follows the last slash, and "mp4" is
     * returned; a dot only in a directory name, or at the very end, gives "".
     */
    private static String extensionOf(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        if (dot <= slash || dot == path.length() - 1) {
            return "";
        }
        String extension = path.substring(dot + 1);
        return extension.length() <= MAX_EXTENSION_LENGTH ? extension : "";
    }

    private static String md5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x prints each byte as two lowercase hex digits, negative bytes included, so
                // 16 bytes give 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so this fallback is not expected; it yields a
            // decimal hash code instead.
            return String.valueOf(value.hashCode());
        }
    }
}
