/*
 * Float-and-string message whose single default instance, registered at class load, answers
 * handleMethod requests for new messages, builders, its field description and itself.
 */
package app;

public final class ScaleEntry extends LiteMessage {
    static final ScaleEntry DEFAULT_INSTANCE;
    /**
     * Presence bits set by the builder: 1 for value, 2 for scale, so setting both gives 3.
     */
    int bitField;
    float scale;
    String value = "";

    static {
        ScaleEntry entry = new ScaleEntry();
        DEFAULT_INSTANCE = entry;
        LiteMessage.registerDefault(ScaleEntry.class, entry);
    }

    private ScaleEntry() {
    }

    public static ScaleEntryBuilder newBuilder() {
        return (ScaleEntryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // app.LiteMessage
    protected final Object handleMethod(int i, Object obj, Object obj2) {
        // Kinds arrive numbered from 1, so i is shifted down: i = 4 lands on case 3 and returns a
        // fresh empty message, while i = 6 returns the shared default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return describeFields(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ScaleEntry();
            case 4:
                return new ScaleEntryBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
