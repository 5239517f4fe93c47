package o;

public final class RangeProperty extends MessageBuilder
{
    RangeProperty(final ConstructorMarker marker) {
        super(RangeMessage.DEFAULT_INSTANCE);
    }

    private RangeProperty() {
        super(null);
        throw null;
    }
}
