/*
 * getMappings returns whatever createMap builds, a new empty HashMap on each call unless a
 * subclass overrides it.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public abstract class LivenessChallengesDrawer_Factory<K, V> extends LivenessChallengesTransformer {

    @Override
    public Map getMappings() {
        return createMap();
    }

    public HashMap<K, V> createMap() {
        return new HashMap<>();
    }
}
