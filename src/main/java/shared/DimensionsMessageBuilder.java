package shared;

/** The builder of {@link DimensionsMessage}: starts from its default instance. */
public final class DimensionsMessageBuilder extends o.TransactionRange {
    DimensionsMessageBuilder(o.ConstructorMarker marker) {
        super(DimensionsMessage.INSTANCE);
    }
}
