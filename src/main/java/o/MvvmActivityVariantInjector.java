package o;

/**
 * HiltMvvmActivityVariant casts its component to this type to inject InjectedMvvmActivityVariant.
 */
public interface MvvmActivityVariantInjector {
    void inject(InjectedMvvmActivityVariant activity);
}
