/*
 * Lazily creates one shared static HashMap from String keys to byte arrays and returns that same
 * map on every getCache call. The static initializer runs initConstants, then steps the stateWrite
 * and stateRead counters, and getCache advances them again on each call to pick its branches.
 */
package o;

import java.util.HashMap;

public final class DragFixCache {

    private static int fixKeyB;
    private static int fixKeyA;
    private static int fixKeyC;
    private static int stateWrite;
    private static int stateRead;
    private static byte[] fixBytes;
    private static HashMap<String, byte[]> cache;

    static {
        stateWrite = 0;
        stateRead = 1;
        initConstants();
        // Starting from stateWrite 0, i is 111, which is odd, so the switch takes case 7 and only
        // breaks.
        int i = (stateWrite + 111) % 128;
        stateRead = i;
        switch (i % 2 != 0 ? (char) 7 : 'B') {
            case 7:
                break;
            case 'B':
                try {
                    int i2 = 33 / 0;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
    }

    /**
     * The static block calls this before any counter arithmetic; it fills the three int keys and
     * the 16-entry byte array.
     */
    static void initConstants() {
        fixKeyB = -5058262;
        fixKeyA = -178376935;
        fixKeyC = 1902408872;
        fixBytes = new byte[]{-105, -68, -68, -68, -68, -68, -73, -68, -68, -68, -68, -68, -68, -68, -68, -68};
    }

    public static HashMap<String, byte[]> getCache() {
        int i;
        try {
            // Nothing else writes stateRead after class init, so it stays 111; i is then 56, which
            // is even, and the null check in the else branch does the lazy creation.
            i = (stateRead + 73) % 128;
            stateWrite = i;
        } catch (Exception e) {
            throw e;
        }
        if ((i % 2 != 0 ? '0' : '`') != '`') {
            HashMap r0 = cache;
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (r0 == null) {
                cache = new HashMap();
            }
        } else if (cache == null) {
            cache = new HashMap();
        }
        HashMap r1 = cache;
        // With stateRead at 111, i2 is 2, so no case matches and the shared map is returned.
        int i2 = (stateRead + 19) % 128;
        stateWrite = i2;
        switch (i2 % 2 != 0 ? '[' : 'X') {
            case '[':
                int i3 = 6 / 0;
                break;
        }
        return r1;
    }
}
