package app;

/**
 * Abstract base joining the enabled-state base class to the default dependency container; both the
 * byte and no-argument constructors start enabled.
 */
public abstract class KoinStateComponent extends EnabledStateBase implements KoinAware {
    public KoinStateComponent(boolean enabled) {
        super(enabled);
    }

    @Override
    public DependencyContainer getKoin() {
        return KoinAware.Defaults.defaultKoin();
    }

    public KoinStateComponent(byte marker) {
        this(true);
    }

    public KoinStateComponent() {
        this((byte) 0);
    }
}
