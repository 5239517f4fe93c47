/*
 * Keeps one shared instance whose provider, built by chaining two Logserializer calls over a new
 * initSharedPreferences, supplies a CrowdinLayoutInflaterWrapperFactory. The static methods query
 * that object through the instance.
 */
package o;

public final class WrapperHolder implements getTemporalInterval {

    private static final WrapperHolder INSTANCE = new WrapperHolder();

    private final getTemporalInterval wrapperProvider;

    public WrapperHolder() {
        final getTemporalInterval secondProvider = Logserializer.IconCompatParcelizer(new initSharedPreferences());
        this.wrapperProvider = Logserializer.read(secondProvider);
    }

    public static boolean isEnabled() {
        return INSTANCE.getWrapper().isSecondaryEnabled();
    }

    public static boolean initialize() {
        // The call's result is discarded, and true is returned regardless.
        INSTANCE.getWrapper().isPrimaryEnabled();
        return true;
    }

    public final CrowdinLayoutInflaterWrapperFactory getWrapper() {
        // Asks the provider on every call; the cast throws ClassCastException if it returns
        // another type.
        return (CrowdinLayoutInflaterWrapperFactory) wrapperProvider.RemoteActionCompatParcelizer();
    }

    @Override
    public final Object RemoteActionCompatParcelizer() {
        return getWrapper();
    }
}
