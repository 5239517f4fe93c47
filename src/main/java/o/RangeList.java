package o;

/**
 * Declares no methods, so any class can implement it.
 */
public interface RangeList
{
}
