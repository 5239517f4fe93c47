/*
 * Registers with a state owner; both status flags default to false unless overridden.
 */
package o;

public interface ActivityHooks extends BaseNode {
    void register(StateOwner stateOwner);

    default boolean isEnabled() {
        return false;
    }

    default boolean isActive() {
        return false;
    }
}
