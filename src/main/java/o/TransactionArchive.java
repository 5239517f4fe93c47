/*
 * Keeps a lazily created static list of snapshots. archive appends a new HashMap copy of the
 * caller's map, which shares its byte array values, so clearing the caller's map afterwards leaves
 * the copy intact.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 收集映射的副本；每次归档后清空传入的映射。
 */

public final class TransactionArchive {
    public static ArrayList<HashMap<String, byte[]>> archives;

    public static void archive(final HashMap<String, byte[]> item) {
        getArchives();
        final HashMap<String, byte[]> copy = new HashMap<>(item);
        archives.add(copy);
        item.clear();
    }

    public static ArrayList<HashMap<String, byte[]>> getArchives() {
        if (archives == null) {
            archives = new ArrayList<>();
        }
        return archives;
    }
}
