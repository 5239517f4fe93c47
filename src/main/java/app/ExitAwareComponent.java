/*
 * Exposes component state; isExitDeferred returns false unless an implementer overrides it.
 */
package app;

public interface ExitAwareComponent extends BaseComponent {
    ComponentState getState();

    default boolean isExitDeferred() {
        return false;
    }
}
