/*
 * Holds two converters fixed at class initialization: a full one created reflectively by class
 * name and a lite one constructed directly. lite() and full() just return them.
 */
package o;

final class SchemaLoader {
    private static final SystemJobInfoConverter FULL_SCHEMA;
    private static final SystemJobInfoConverter LITE_SCHEMA;

    /**
     * Returns null when the class is absent or cannot be instantiated, so full() may yield null
     * and callers must check for it.
     */
    private static SystemJobInfoConverter loadFullSchema() {
        boolean bl = ConstraintsStateConstraintsNotMet.liteRuntime;
        SystemJobInfoConverter systemJobInfoConverter = null;
        try {
            systemJobInfoConverter = (SystemJobInfoConverter)Class.forName("androidx.health.platform.client.proto.ListFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch (Exception exception) {
            return systemJobInfoConverter;
        }
        return systemJobInfoConverter;
    }

    static SystemJobInfoConverter lite() {
        return LITE_SCHEMA;
    }

    static SystemJobInfoConverter full() {
        return FULL_SCHEMA;
    }

    static {
        FULL_SCHEMA = SchemaLoader.loadFullSchema();
        LITE_SCHEMA = new LiteSchemaConverter();
    }
}
