package o;

/** The savings feature flags: whether the savings tab is available and shows savings and the presentment. */
public final class Status {
    private final boolean available;
    private final boolean savings;
    private final boolean presentment;

    public Status(boolean available, boolean savings, boolean presentment) {
        this.available = available;
        this.savings = savings;
        this.presentment = presentment;
    }

    public final boolean isAvailable() {
        return available;
    }

    public final boolean hasSavings() {
        return savings;
    }

    public final boolean hasPresentment() {
        return presentment;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
