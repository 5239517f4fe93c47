package core;

/** The builder of {@link ListenerInfo}: starts from its default instance. */
public final class ListenerInfoBuilder extends o.TransactionRange {
    ListenerInfoBuilder(o.ConstructorMarker marker) {
        super(ListenerInfo.INSTANCE);
    }
}
