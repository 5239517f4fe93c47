/*
 * Contract for a scroll source that supplies an amount, a float value provider and holder, and an
 * enabled state.
 */
package o;

public interface ScrollAxesSource {
    ScrollAmount scrollAmount();

    ValueProvider<Float> valueProvider();

    ValueHolder<Float> valueHolder();

    boolean isEnabled();
}
