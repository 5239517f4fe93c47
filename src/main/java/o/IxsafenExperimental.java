package o;

public final class IxsafenExperimental extends TransactionRange {
    private IxsafenExperimental() {
        super(ExperimentalMessage.DEFAULT_INSTANCE);
    }

    IxsafenExperimental(final BuilderMarker marker) {
        this();
    }
}
