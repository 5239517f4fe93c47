package app;

public final class ResetWorkerStatusFactory
{
    // the argument is not used; the fixed value is passed on
    public static final Amount of(final double n) {
        return new Amount(java.math.BigDecimal.valueOf(100.0));
    }
    
    public static final Amount of() {
        return of(100.0);
    }
}
