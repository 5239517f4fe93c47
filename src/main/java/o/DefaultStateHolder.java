/*
 * State holder whose state is the shared DefaultStates.INSTANCE.
 */
package o;

public final class DefaultStateHolder extends StateHolder {
    DefaultStateHolder(StateSource source) {
        super(DefaultStates.INSTANCE);
    }

    private DefaultStateHolder() {
        super(null);
        throw null;
    }
}
