/*
 * A RectHandler that wraps a getRect and whose viewModels check always reports false.
 */
package o;

public final class applycomputationThread extends RectHandler {
    applycomputationThread(getRect getrect) {
        super(getrect);
    }

    @Override
    protected final boolean viewModels() {
        return false;
    }
}
