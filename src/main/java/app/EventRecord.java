/*
 * Message type that registers one shared default instance with MessageBase and answers the base
 * class's numbered dispatch requests; its getters expose the title, category and event time.
 */
package app;

public final class EventRecord extends MessageBase {
    static final EventRecord DEFAULT_INSTANCE;

    static {
        final EventRecord reference = new EventRecord();
        DEFAULT_INSTANCE = reference;
        // Registration happens in the static initializer, so the default exists before any
        // dispatch call can ask for it.
        MessageBase.registerDefaultInstance(EventRecord.class, reference);
    }

    private int bitField;
    private String title_ = "";
    private String category_ = "";
    private long eventTimeMillis_;
    private int eventBarCount_;

    private EventRecord() {
    }

    @Override
    protected final Object dispatch(
            int method, Object arg0, Object arg1) {
        // Unknown method numbers return null; case 4 gives a fresh empty record, while case 6
        // returns the shared default.
        switch (method) {
            case 1:
                return (byte) 1;

            case 3:
                return newMessageInfo(
                        DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""}
                );

            case 4:
                return new EventRecord();

            case 5:
                return new EventRecordBuilder(null);

            case 6:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }

    public final String getCategory() {
        return category_;
    }

    public final String getTitle() {
        return title_;
    }

    public final long getEventTimeMillis() {
        return eventTimeMillis_;
    }
}
