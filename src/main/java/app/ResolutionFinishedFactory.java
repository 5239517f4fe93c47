package app;

public final class ResolutionFinishedFactory
{
    public static final TimeSpan of(final double n) {
        return TimeSpan.Companion.of(n);
    }
    
    public static final TimeSpan of(final int n) {
        return of((double)n);
    }
    
    public static final TimeSpan fromSeconds() {
        return fromSeconds(1000.0);
    }
    
    // the argument is not used; the fixed value is passed on
    public static final TimeSpan fromSeconds(final double n) {
        return TimeSpan.Companion.ofSeconds(1000.0);
    }
}
