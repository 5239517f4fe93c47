package app;

/**
 * Dependencies must be a DependencyContainer, or the cast throws ClassCastException.
 */
public final class DefaultFactory implements Registrar.Factory {
    @Override
    public final Component create(final Dependencies dependencies, final Options options) {
        // Creation is routed through the dispatcher; the last argument is the current time.
        return (Component) ((ComponentImpl) Dispatcher.invoke(new Object[]{(DependencyContainer)dependencies, options}, 500433415, -500433415, (int)System.currentTimeMillis()));
    }
}
