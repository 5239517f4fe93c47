package o;

/**
 * The builder of {@link ValueDispatcher}; it starts from the message's default instance.
 */
public final class ValueDispatcherBuilder extends TransactionRange {

    ValueDispatcherBuilder(ConstructorMarker marker) {
        super(ValueDispatcher.DEFAULT_INSTANCE);
    }

    private ValueDispatcherBuilder() {
        super(null);
        // Not meant to be called.
        throw null;
    }
}
