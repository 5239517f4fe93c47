package o;

/**
 * Indexed access to child intervals and long values; implementations set the valid index range.
 */
public interface TemporalInterval extends getStartInclusive {
    TemporalInterval childAt(int n);

    long valueAt(int n);
}
