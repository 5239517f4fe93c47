package app;

public final class WorkerRunnerFactory
{
    // the argument is not used; the fixed value is passed on
    public static final Rate of(final double n) {
        return Rate.Companion.of(100.0);
    }
    
    public static final Rate of() {
        return of(100.0);
    }
}
