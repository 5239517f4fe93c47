package app;

public final class ResolutionFailedFactory
{
    // the argument is not used; the fixed value is passed on
    public static final Delay ofLargeDelay(final double n) {
        return Delay.Companion.fromLargeUnits(100000.0);
    }
    
    public static final Delay ofLargeDelay() {
        return ofLargeDelay(100000.0);
    }
    
    // the argument is not used; the fixed value is passed on
    public static final Delay ofSmallDelay(final double n) {
        return Delay.Companion.fromSmallUnits(10000.0);
    }
    
    public static final Delay ofSmallDelay() {
        return ofSmallDelay(10000.0);
    }
}
