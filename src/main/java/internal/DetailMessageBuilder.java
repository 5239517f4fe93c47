package internal;

public final class DetailMessageBuilder extends MessageBuilder {
    DetailMessageBuilder(byte marker) {
        super(DetailMessage.INSTANCE);
    }

    // Not meant to be called; always fails.
    private DetailMessageBuilder() {
        super(null);
        throw null;
    }
}
