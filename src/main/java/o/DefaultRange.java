package o;

public final class DefaultRange extends MessageBuilderBase {
    private DefaultRange() {
        super(RangeMessage.DEFAULT_INSTANCE);
    }

    DefaultRange(AccessMarker marker) {
        this();
    }
}
