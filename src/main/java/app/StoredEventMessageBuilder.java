package app;

/**
 * Builder for StoredEventMessage, starting from that type's shared default instance.
 */
public final class StoredEventMessageBuilder extends LiteMessageBuilder {
    StoredEventMessageBuilder(byte marker) {
        super(StoredEventMessage.DEFAULT_INSTANCE);
    }
}
