/*
 * Exposes one boolean setting, read from a config flag registered under the measurement content
 * URI with a default of false, and casts the flag's value on every call.
 */
package o;

public final class CollectionFlags implements AnalyticsFixFlags
{
    public static final ConfigFlag updateWithAnalyticsFix;

    @Override
    public final boolean isUpdateWithAnalyticsFixEnabled() {
        return (Boolean)CollectionFlags.updateWithAnalyticsFix.get();
    }
    
    static {
        updateWithAnalyticsFix = new FlagFactory(FlagUris.contentUriFor("com.google.android.gms.measurement")).configured().createFlag("measurement.collection.service.update_with_analytics_fix", false);
    }
}
