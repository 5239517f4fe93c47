/*
 * Supplies an updateWork in which every overridden operation does nothing: both boolean methods
 * report false, and markAllDirty and the no-argument write are empty. The constructor passes null,
 * null and 0 to the base class.
 */
package o;

public final class DaggerWorkflowComponentWorkflowComponentImplIA extends updateWork {
    @Override
    public void markAllDirty() {
    }

    @Override
    public boolean viewModelsdefault() {
        return false;
    }

    public DaggerWorkflowComponentWorkflowComponentImplIA() {
        super(null, null, 0);
    }

    @Override
    public boolean write(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void write() {
    }
}
