package o;

/**
 * HiltMvvmActivity casts its component to this type to inject InjectedMvvmActivity.
 */
public interface HiltMvvmActivityInjector {
    void injectMvvmActivity(InjectedMvvmActivity<?, ?, ?> activity);
}
