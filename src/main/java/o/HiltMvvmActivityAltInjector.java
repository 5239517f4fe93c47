package o;

/**
 * HiltMvvmActivityAlt casts its component to this type to inject InjectedMvvmActivityAlt.
 */
public interface HiltMvvmActivityAltInjector {
    void injectMvvmActivityAlt(InjectedMvvmActivityAlt activity);
}
