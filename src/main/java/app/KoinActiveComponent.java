package app;

/**
 * Abstract base joining the active-state base class to the default dependency container; both the
 * byte and no-argument constructors start enabled.
 */
public abstract class KoinActiveComponent extends ActiveStateBase implements KoinAware {
    public KoinActiveComponent(boolean enabled) {
        super(enabled);
    }

    @Override
    public DependencyContainer getKoin() {
        return KoinAware.Defaults.defaultKoin();
    }

    public KoinActiveComponent(byte marker) {
        this(true);
    }

    public KoinActiveComponent() {
        this((byte) 0);
    }
}
