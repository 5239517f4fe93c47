/*
 * Returns a new ScreenLoadTracker_Factory on each call, passing the string and map straight
 * through.
 */
package o;

import java.util.Map;

public final class TrackerFactoryProvider {
    public ScreenLoadTracker_Factory createTracker(String str, Map<String, String> map) {
        return new ScreenLoadTracker_Factory(str, map);
    }
}
