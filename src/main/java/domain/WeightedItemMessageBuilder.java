package domain;

/** The builder of {@link WeightedItemMessage}: starts from its default instance. */
public final class WeightedItemMessageBuilder extends o.TransactionRange {
    WeightedItemMessageBuilder(o.ConstructorMarker marker) {
        super(WeightedItemMessage.INSTANCE);
    }
}
