package o;

public interface TargetInjector {
    /**
     * The only member; implementations receive the InjectionTarget to act on.
     */
    void inject(InjectionTarget target);
}
