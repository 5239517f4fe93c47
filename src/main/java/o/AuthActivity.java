/*
 * Holds a static HashMap that clearEntries empties.
 */
package o;

import java.util.HashMap;
import java.util.Map;

final class AuthActivity
{
    private static final Map entries;
    
    static {
        entries = new HashMap<>();
    }
    
    static void clearEntries() {
        AuthActivity.entries.clear();
    }
}
