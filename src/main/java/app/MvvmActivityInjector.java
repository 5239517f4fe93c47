package app;

/**
 * BaseMvvmActivity casts its component to this type to inject InjectedMvvmActivity.
 */
public interface MvvmActivityInjector {
    void inject(InjectedMvvmActivity<?, ?, ?> activity);
}
