package o;

/**
 * Predicate whose {@link #accept} must not be called.
 */
public abstract class UnsupportedPredicate<T> implements ObservableDisposable<T> {
    /**
     * Final, so subclasses cannot supply their own accept; every call throws.
     */
    @Override
    public final boolean accept(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
