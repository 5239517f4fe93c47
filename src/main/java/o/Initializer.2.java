package o;

abstract class Initializer extends ContextDelegate
{
    private boolean initialized;
    
    Initializer(final Host host) {
        super(host);
        final Host current = this.host;
        Host.dispatch(new Object[] { current }, -382867356, 382867362, System.identityHashCode(current));
    }
    
    protected final void ensureInitialized() {
        if (!this.isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }
    
    /**
     * The flag is set only after onInitialize and read succeed, so a failure in either leaves
     * initialize callable again.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.onInitialize();
        this.host.read();
        this.initialized = true;
    }
    
    public final void initializeIfNotHandled() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A true result skips read and leaves the flag unset, so a later call does not throw.
        if (!this.tryInitialize()) {
            this.host.read();
            this.initialized = true;
        }
    }
    
    final boolean isInitialized() {
        return this.initialized;
    }
    
    protected void onInitialize() {
    }
    
    protected abstract boolean tryInitialize();
}
