package o;

/**
 * InjectableActivity casts its component to this type to inject InjectionTarget.
 */
public interface InjectableActivityInjector {
    void injectActivity(InjectionTarget activity);
}
