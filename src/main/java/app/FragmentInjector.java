package app;

public interface FragmentInjector {
    void inject(InjectionTarget target);
}
