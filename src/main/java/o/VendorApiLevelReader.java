/*
 * A singleton that asks the window extensions library for its vendor API level. It falls back to 0
 * when the extension classes are missing or the provider is a stub, and it logs the reason only
 * when the build's log mode is LOG.
 */
package o;

import androidx.window.extensions.WindowExtensionsProvider;

public final class VendorApiLevelReader {

    public static final VendorApiLevelReader INSTANCE = new VendorApiLevelReader();
    /**
     * The class's simple name, computed once at class load and used as the log tag.
     */
    private static final String TAG = ClassLookup.forClass(VendorApiLevelReader.class).getSimpleName();

    private VendorApiLevelReader() {
    }

    /**
     * Returns the vendor API level of the window extensions, or 0 when they are unavailable.
     */
    public final int getVendorApiLevel() {
        // Starting at 0 means either caught failure returns 0 as the level.
        int vendorApiLevel = 0;
        try {
            vendorApiLevel = WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (NoClassDefFoundError e) {
            if (BuildSettings.INSTANCE.getLogMode() == LogMode.LOG) {
                android.util.Log.d(TAG, "Embedding extension version not found");
            }
        } catch (UnsupportedOperationException e2) {
            if (BuildSettings.INSTANCE.getLogMode() == LogMode.LOG) {
                android.util.Log.d(TAG, "Stub Extension");
            }
        }
        return vendorApiLevel;
    }
}
