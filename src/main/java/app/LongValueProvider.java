/*
 * Abstract base whose subclasses supply a single long through getValue; its constructor is
 * protected.
 */
package app;

public abstract class LongValueProvider {
    public abstract long getValue();

    protected LongValueProvider() {
    }
}
