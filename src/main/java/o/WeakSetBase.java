/*
 * Base component holding an optional attached manager and a fallback validation state made in its
 * constructor. currentManager yields the manager only when its viewModels() check passes,
 * otherwise null, and validOrDefault prefers a state found under StateKeys.read() over that
 * fallback.
 */
package o;

public abstract class WeakSetBase extends ComponentSupport.BaseComponent implements ViewComponent, ContextComponent, ValidationOwner
{
    private AttachedManager manager;
    private final ValidationState validated;
    
    public WeakSetBase() {
        // Created once per instance with this component as owner, and used whenever no state is
        // found by key.
        this.validated = (ValidationState)ValidationStates.create((ValidationOwner)this);
    }
    
    private final ValidationState resolveValid() {
        return (ValidationState)this.findState((StateKey)StateKeys.read());
    }
    
    @Override
    public void attachManager(final AttachedManager manager) {
        this.manager = manager;
    }
    
    protected final AttachedManager currentManager() {
        final AttachedManager manager = this.manager;
        if (manager == null) {
            return null;
        }
        AttachedManager fragmentManager;
        // A manager that is set but fails this check is treated the same as no manager.
        if (manager.viewModels()) {
            fragmentManager = manager;
        }
        else {
            fragmentManager = null;
        }
        return fragmentManager;
    }
    
    protected final ValidationState validOrDefault() {
        final ValidationState valid = this.resolveValid();
        if (valid == null) {
            return this.validated;
        }
        return valid;
    }
}
