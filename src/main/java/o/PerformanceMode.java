package o;

/**
 * Lists three performance settings, numbered 0 to 2, exposed through getNumber.
 */
public enum PerformanceMode implements NumberedValue {
    UNKNOWN_PERFORMANCE(0),
    FAST(1),
    ACCURATE(2);
    
    private final int value;

    private PerformanceMode(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
