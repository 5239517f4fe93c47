/*
 * Mutable holder that pairs a controller with an on/off flag. It serves as a state tree node whose
 * resolve ignores its arguments and returns the wrapper itself, so callers read the current
 * controller and flag through it.
 */
package o;

public final class ControllerWrapper extends StateTree.Node implements StateMarker {
    private CredentialProviderCreatePasswordController controller;
    private boolean enabled;

    @Override
    public Object resolve(QueryContext context, Object obj) {
        return getSelf();
    }

    /**
     * Both fields can be replaced later through the setters, and no null check is made.
     */
    public ControllerWrapper(CredentialProviderCreatePasswordController controller, boolean z) {
        this.controller = controller;
        this.enabled = z;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final void setController(CredentialProviderCreatePasswordController controller) {
        this.controller = controller;
    }

    public ControllerWrapper getSelf() {
        return this;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final CredentialProviderCreatePasswordController getController() {
        return this.controller;
    }
}
