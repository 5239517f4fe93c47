package o;

public final class AuxiliaryMessageBuilder extends LiteMessageBuilder {
    AuxiliaryMessageBuilder(AuxiliaryBuilderTag tag) {
        super(AuxiliaryMessage.defaultInstance);
    }

    private AuxiliaryMessageBuilder() {
        super(null);
        // Not meant to be called.
        throw null;
    }
}
