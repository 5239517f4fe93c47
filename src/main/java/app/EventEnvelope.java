/*
 * Message type with a presence bit field and fields for source, analytics event, mappings, capture
 * events, an enabled flag, serializer, session and brand. When the class loads, one default
 * instance is built and registered with the base class. dispatch answers the base class's numbered
 * requests with that instance, new instances, builders or message metadata.
 */
package app;

public final class EventEnvelope extends VisaTransactionCallback {
    static final EventEnvelope DEFAULT_INSTANCE;
    /**
     * Bit 1 records that source has been set.
     */
    int bitField;
    EventSource source;
    private AnalyticsEventNetworkModel analyticsEvent;
    private EventMappingHelper eventMapping;
    private SydeVioEvents captureEvents;
    private boolean enabled;
    private SerializerSettings serializer;
    private SessionInfo sessionUuid;
    private BrandInfo brand;

    private EventEnvelope() {
    }

    static {
        EventEnvelope eventEnvelope = new EventEnvelope();
        DEFAULT_INSTANCE = eventEnvelope;
        VisaTransactionCallback.registerDefaultInstance(EventEnvelope.class, eventEnvelope);
    }

    /**
     * Returns a new builder created from the shared default instance.
     */
    public static EventEnvelopeBuilder getParser() {
        return (EventEnvelopeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static void setSource(EventEnvelope eventEnvelope, EventSource source) {
        eventEnvelope.source = source;
        eventEnvelope.bitField |= 1;
    }

    // Returns the object requested by the given 1-based method index
    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // Index 1 maps to case 0 and returns 1; index 2, and any index outside 1–6, returns null;
        // index 6 returns the shared default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new EventEnvelope();
            case 4:
                return new EventEnvelopeBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
