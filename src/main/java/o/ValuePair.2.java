package o;

/**
 * Holds its two values as given. There are no setters, so the references never change.
 */
public final class ValuePair
{
    private final ElevationValue first;
    private final InsertValue second;
    
    public ValuePair(final ElevationValue first, final InsertValue second) {
        this.first = first;
        this.second = second;
    }
    
    public final InsertValue getSecond() {
        return this.second;
    }
    
    public final ElevationValue getFirst() {
        return this.first;
    }
}
