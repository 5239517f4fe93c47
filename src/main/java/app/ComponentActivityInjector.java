package app;

/**
 * BaseComponentActivity casts its component to this type to inject InjectedComponentActivity.
 */
public interface ComponentActivityInjector {
    void inject(InjectedComponentActivity activity);
}
