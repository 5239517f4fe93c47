/*
 * Wraps a getTemporalInterval that Logserializer builds from a CrowdinPreferencesKt and exposes
 * its value as a DeeplinkFlag. The static isEnabled reads through a single instance created when
 * the class loads.
 */
package o;

public final class setLastUpdate implements getTemporalInterval
{
    private static final setLastUpdate INSTANCE;
    private final getTemporalInterval source;
    
    public static boolean isEnabled() {
        return setLastUpdate.INSTANCE.getData().isEnabled();
    }

    public final DeeplinkFlag getData() {
        // The cast throws ClassCastException if the wrapped source yields anything other than a
        // DeeplinkFlag.
        return (DeeplinkFlag)this.source.RemoteActionCompatParcelizer();
    }
    
    public setLastUpdate() {
        final getTemporalInterval reminder = Logserializer.IconCompatParcelizer(new CrowdinPreferencesKt());
        this.source = Logserializer.read(reminder);
    }
    
    @Override
    public final Object RemoteActionCompatParcelizer() {
        return this.getData();
    }
    
    static {
        INSTANCE = new setLastUpdate();
    }
}
