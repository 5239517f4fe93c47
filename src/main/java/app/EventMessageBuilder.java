package app;

public final class EventMessageBuilder extends LiteMessageBuilder {
    EventMessageBuilder(byte marker) {
        super(EventMessage.DEFAULT_INSTANCE);
    }
}
