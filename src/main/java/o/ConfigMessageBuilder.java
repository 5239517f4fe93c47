package o;

public final class ConfigMessageBuilder extends MessageBuilderBase {
    ConfigMessageBuilder(ConfigBuilderTag tag) {
        super(ConfigMessage.defaultInstance);
    }

    private ConfigMessageBuilder() {
        super(null);
        // Not meant to be called.
        throw null;
    }
}
