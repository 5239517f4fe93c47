package app;

public final class WorkerResultFactory
{
    // the argument is not used; the fixed value is passed on
    public static final Size of(final double n) {
        return Size.Companion.of(1000000.0);
    }
    
    public static final Size of() {
        return of(1000000.0);
    }
}
