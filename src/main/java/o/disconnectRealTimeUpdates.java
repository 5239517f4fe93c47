/*
 * Holds two schema singletons created at class load. The lite one is built directly. The full one
 * is instantiated reflectively from the protobuf full-runtime class and is null when any exception
 * occurs while loading or constructing it.
 */
package o;

final class disconnectRealTimeUpdates {
    private static final authorizedefault fullSchema = loadSchemaForFullRuntime();
    private static final authorizedefault liteSchema = new authorizedefault();

    static authorizedefault getLiteSchema() {
        return liteSchema;
    }

    static authorizedefault getFullSchema() {
        return fullSchema;
    }

    private static authorizedefault loadSchemaForFullRuntime() {
        try {
            return (authorizedefault) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
