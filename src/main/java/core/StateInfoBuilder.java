package core;

/** The builder of {@link StateInfo}: starts from its default instance. */
public final class StateInfoBuilder extends o.TransactionRange {
    StateInfoBuilder(o.ConstructorMarker marker) {
        super(StateInfo.INSTANCE);
    }
}
