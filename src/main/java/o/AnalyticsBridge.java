/*
 * Adapts a MeasurementClient to a narrower analytics API. Each public method is a single call into
 * the delegate held in the one final field, so all state lives in that client and the bridge keeps
 * none of its own. Results from the delegate, such as the property map and the bundle lists, are
 * returned as they come. Event listeners are registered through the nested Listener type.
 */
package o;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class AnalyticsBridge {
    private final MeasurementClient delegate;

    /**
     * Passes null for both string arguments and forwards only z to the delegate's three-argument
     * write.
     */
    public Map<String, Object> getUserProperties(boolean z) {
        return this.delegate.write(null, null, z);
    }

    public void setUserProperty(String str, String str2, Object obj) {
        // The fourth argument is always true here, so callers cannot choose it.
        this.delegate.setUserProperty(str, str2, obj, true);
    }

    public final void setCollectionEnabled(boolean z) {
        this.delegate.read(false);
    }

    public void logEventBundle(String str, String str2, Bundle bundle) {
        this.delegate.logEventBundle(str, null, null);
    }

    public void logEventWithParams(String str, String str2, Bundle bundle) {
        this.delegate.logEventWithParams(str, str2, bundle);
    }

    public void setConditionalUserProperty(Bundle bundle) {
        this.delegate.setConditionalUserProperty(bundle);
    }

    public List<Bundle> getConditionalUserProperties(String str, String str2) {
        return this.delegate.write(str, str2);
    }

    public int getMaxUserProperties(String str) {
        return this.delegate.getMaxUserProperties(str);
    }

    public void registerEventListener(Listener listener) {
        this.delegate.read(listener);
    }

    public AnalyticsBridge(MeasurementClient delegate) {
        this.delegate = delegate;
    }

    public interface Listener extends AnalyticsEventListener {
    }
}
