// Stand-in for com.nimasystems.lightcast.network.i_2 (request parameters), written from its callers.
package com.nimasystems.lightcast.network;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters in insertion order. A null value leaves the key out; a file makes the
 * request multipart.
 */
public class i_2 {

    private final Map<String, Object> values = new LinkedHashMap<>();

    public i_2() {
    }

    public i_2(Map<String, String> map) {
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                put(e.getKey(), e.getValue());
            }
        }
    }

    public i_2 put(String key, Object value) {
        if (key != null) {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
        }
        return this;
    }

    public i_2 r(String key, String value) {
        return put(key, value);
    }

    public i_2 h(String key, int value) {
        return put(key, value);
    }

    public i_2 q(String key, Integer value) {
        return put(key, value);
    }

    public i_2 i(String key, long value) {
        return put(key, value);
    }

    public i_2 j(String key, File file) throws FileNotFoundException {
        if (file != null && !file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        return put(key, file);
    }

    public i_2 putString(String key, String value) {
        return put(key, value);
    }

    public i_2 addString(String key, String value) {
        return put(key, value);
    }

    public i_2 putInt(String key, int value) {
        return put(key, value);
    }

    public i_2 addInt(String key, int value) {
        return put(key, value);
    }

    public i_2 putInteger(String key, Integer value) {
        return put(key, value);
    }

    public i_2 putNumber(String key, Number value) {
        return put(key, value);
    }

    public i_2 putDouble(String key, double value) {
        return put(key, value);
    }

    public i_2 putBoolean(String key, boolean value) {
        return put(key, value);
    }

    public i_2 putValue(String key, Object value) {
        return put(key, value);
    }

    public i_2 addValue(String key, Object value) {
        return put(key, value);
    }

    public i_2 addParam(String key, Object value) {
        return put(key, value);
    }

    public i_2 putObject(String key, Object value) {
        return put(key, value);
    }

    public i_2 putFile(String key, File file) throws FileNotFoundException {
        return j(key, file);
    }

    public boolean hasFiles() {
        for (Object v : values.values()) {
            if (v instanceof File) {
                return true;
            }
        }
        return false;
    }

    public Map<String, Object> getValues() {
        return values;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
