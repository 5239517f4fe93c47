package o;

public final class RegionMessageBuilder extends TransactionRange {
    /**
     * The marker is ignored; the superclass always gets RegionMessage.DEFAULT_INSTANCE.
     */
    RegionMessageBuilder(BuilderMarker marker) {
        super(RegionMessage.DEFAULT_INSTANCE);
    }
}
