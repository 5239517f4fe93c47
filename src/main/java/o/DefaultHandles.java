package o;

/**
 * The handle given out when no factory is set: there is nothing scheduled, so invoking it does
 * nothing.
 */
final class DefaultHandles implements HandleProvider.Handle {
    static final DefaultHandles EMPTY = new DefaultHandles();

    private DefaultHandles() {
    }

    @Override
    public void invoke() {
    }
}
