// Stand-in for com.nimasystems.lightcast.utils.MapUtils, written from its callers.
package com.nimasystems.lightcast.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapUtils {

    private MapUtils() {
    }

    /**
     * A copy of the map ordered by ascending value.
     */
    public static <K, V extends Comparable<? super V>> Map<K, V> sortByValue(Map<K, V> map) {
        List<Map.Entry<K, V>> entries = new ArrayList<>(map.entrySet());
        entries.sort(Map.Entry.comparingByValue());
        Map<K, V> result = new LinkedHashMap<>();
        for (Map.Entry<K, V> e : entries) {
            result.put(e.getKey(), e.getValue());
        }
        return result;
    }
}
