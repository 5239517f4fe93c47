package o;

public final class EnableButtonClicked extends TransactionRange {
    EnableButtonClicked(EnableButtonSource source) {
        // Always built on the shared RangeDefaults.INSTANCE.
        super(RangeDefaults.INSTANCE);
    }
}
