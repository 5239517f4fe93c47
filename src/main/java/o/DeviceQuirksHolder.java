/*
 * Loads device quirks once, when the class initializes. A callback parses the loaded content into
 * a registry, and get looks quirks up by class.
 */
package o;

import app.QuirkRegistry;

public final class DeviceQuirksHolder {
    private static volatile QuirkRegistry quirks;

    static {
        QuirkLoader.getInstance().load(QuirkSources.defaultSource(), content -> {
            quirks = new QuirkRegistry(QuirkParser.parse(content));
            QuirkLog.log("DeviceQuirks", "view DeviceQuirks = " + QuirkRegistry.describe(quirks));
        });
    }

    /**
     * Depends on the load callback having run; until it does, quirks is null.
     */
    public static <T extends Quirk> T get(Class<T> cls) {
        return quirks.get(cls);
    }
}
