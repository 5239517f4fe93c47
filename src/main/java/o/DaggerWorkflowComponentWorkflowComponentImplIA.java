package o;

public final class DaggerWorkflowComponentWorkflowComponentImplIA extends updateWork {
    @Override
    public void clear() {
    }

    @Override
    public boolean isEnabled() {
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
