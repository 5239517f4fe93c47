package o;

public final class CoreDeviceQuirksHolder {
    /**
     * volatile so readers see the latest Anchor published by the observer.
     */
    private static volatile Anchor instance;

    public static <T extends TextStringSimpleElement> T get(Class<T> clazz) {
        // If the observer has not yet run, instance is null and this throws NullPointerException.
        return CoreDeviceQuirksHolder.instance.getQuirk(clazz);
    }

    public static Anchor getInstance() {
        return instance;
    }

    static {
        // Reload the quirks whenever the settings change.
        TextAnnotatedStringElement.current().observe(ExecutorSupplier.directExecutor(), settings -> {
            // A new Anchor replaces the old one in a single write, so readers never see a partly
            // updated set.
            CoreDeviceQuirksHolder.instance = new Anchor(ComposerImpl.loadQuirks(settings));
            SurfaceProcessingQuirk.debug("DeviceQuirks", new StringBuilder().append("core DeviceQuirks = ").append(Anchor.describe(CoreDeviceQuirksHolder.instance)).toString());
        });
    }
}
