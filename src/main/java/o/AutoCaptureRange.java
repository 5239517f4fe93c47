package o;

public final class AutoCaptureRange extends TransactionRange {

    AutoCaptureRange(byte b) {
        super(RangeMessage.INSTANCE);
    }

    // Never meant to be called; always fails.
    private AutoCaptureRange() {
        super(null);
        throw null;
    }
}
