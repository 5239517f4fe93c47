/*
 * Keeps two independent sets of per-key data. put stores a position and a value in maps that exist
 * from construction. contains and get instead read an index map that read replaces with a new
 * empty map on each call, so they see nothing written by put and fail until read has run at least
 * once.
 */
package com.fenvarel.mvip.utils.deserialize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class KeyIndex {
    private List<String> keys;
    private Map<String, List<String>> index;
    /**
     * Filled only by put, a repeated key overwriting its earlier position.
     */
    private Map<String, Integer> positions = new HashMap<String, Integer>();
    private Map<String, String> values = new HashMap<String, String>();

    /**
     * index is null before the first read call, so this throws NullPointerException then.
     */
    public boolean contains(String key) {
        return index.containsKey(key);
    }

    /**
     * Each call discards the previous keys and index.
     */
    public void read(String[] table) throws IndexException {
        keys = new ArrayList();
        index = new HashMap();
        int length = table.length;
    }

    /**
     * Updates both maps together, so positions and values always share keys.
     */
    public void put(String key, int position, String value) {
        positions.put(key, position);
        values.put(key, value);
    }

    /**
     * Returns null for an absent key.
     */
    public List<String> get(String key) {
        return index.get(key);
    }

    public class IndexException extends Exception {
    }

}
