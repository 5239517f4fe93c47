/*
 * Tries, once during class initialisation, to create a NavigationManager reflectively from a class
 * name, and keeps a separate, always-created fallback. A caller that gets null from loaded() can
 * use fallback() instead.
 */
package internal;

final class NavigationManagerHolder {

    private static final String PROTOBUF_SCHEMA_FULL_PACKAGE = "com.google.crypto.tink.shaded.protobuf.MapFieldSchemaFull";

    private static final NavigationManager loaded = loadManager();

    private static final NavigationManager fallback = new OnfidoNavigation();

    // Instantiated reflectively; stays null when the class is not available.
    private static NavigationManager loadManager() {
        NavigationManager loaded = null;

        try {
            // The cast sits inside the try, so a class that exists but does not implement
            // NavigationManager also leaves the result null.
            loaded = (NavigationManager) Class.forName(PROTOBUF_SCHEMA_FULL_PACKAGE).getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
        }

        return loaded;
    }

    /**
     * The same instance, created at class initialisation, is returned on every call.
     */
    static NavigationManager fallback() {
        return fallback;
    }

    static NavigationManager loaded() {
        return loaded;
    }

}
