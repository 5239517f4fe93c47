package o;

/**
 * Sorts {@link FilterEvent} values into accepted or rejected ones.
 *
 * @see FilterEvent
 * @see EventFilterBase
 */
public interface LifecycleFilter extends EventFilterBase {

    /**
     * Returns {@code true} if the event should be accepted.
     *
     * @param lifecycleEvent the event to test
     * @return {@code true} if accepted
     */
    boolean accepts(FilterEvent lifecycleEvent);

    /**
     * Returns {@code true} if the event should be rejected.
     *
     * @param lifecycleEvent the event to test
     * @return {@code true} if rejected
     */
    boolean rejects(FilterEvent lifecycleEvent);
}
