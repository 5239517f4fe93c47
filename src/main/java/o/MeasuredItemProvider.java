package o;

/**
 * Measures the item at an index of the list on demand.
 */
public interface MeasuredItemProvider {
    MeasuredItem getAndMeasure(int index);
}
