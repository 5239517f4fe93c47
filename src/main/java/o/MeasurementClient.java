package o;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The measurement client that {@link AnalyticsBridge} forwards to: user properties, events, conditional user
 * properties and event listeners, under the method names its callers use.
 */
public interface MeasurementClient {
    /** The user properties whose names start with the prefix (all when null), internal ones too when asked. */
    Map<String, Object> write(String origin, String prefix, boolean includeInternal);

    void setUserProperty(String origin, String name, Object value, boolean notify);

    /** Turns measurement collection on or off. */
    void read(boolean enabled);

    void logEventBundle(String name, String origin, Bundle params);

    void logEventWithParams(String origin, String name, Bundle params);

    void setConditionalUserProperty(Bundle conditionalUserProperty);

    /** The conditional user properties that match the name and the name prefix. */
    List<Bundle> write(String name, String prefix);

    int getMaxUserProperties(String origin);

    /** Registers a listener that receives each logged event. */
    void read(AnalyticsEventListener listener);
}
