package app;

/** The builder of ChildMessage. */
public final class ChildMessageBuilder extends MessageBuilder {
    ChildMessageBuilder(byte marker) {
        super(ChildMessage.DEFAULT_INSTANCE);
    }
}
