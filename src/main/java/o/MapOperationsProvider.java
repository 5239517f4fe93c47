/*
 * Holds two MapOperations singletons created once when the class loads. One is loaded reflectively
 * by class name and is null if that class cannot be instantiated; the other is a
 * DefaultMapOperations. Callers pick between them through the two static accessors.
 */
package o;

final class MapOperationsProvider {
    private static final MapOperations loadedExtension = loadExtension();
    private static final MapOperations defaultExtension = new DefaultMapOperations();

    // Instantiates the implementation found by class name; null when it cannot be created.
    private static MapOperations loadExtension() {
        boolean runtimeFlag = RuntimeFlags.enabled;
        MapOperations mapOperations = null;
        try {
            mapOperations = (MapOperations) Class.forName("androidx.health.platform.client.proto.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
        return mapOperations;
    }

    static MapOperations defaultExtension() {
        return defaultExtension;
    }

    static MapOperations loadedExtension() {
        return loadedExtension;
    }
}
