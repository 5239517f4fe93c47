package o;

public final class DarkModeRange extends TransactionRange {
    DarkModeRange(getSignaturePart part) {
        super(sdkModule.DEFAULT_INSTANCE);
    }

    private DarkModeRange() {
        super(null);
        throw null;
    }
}
