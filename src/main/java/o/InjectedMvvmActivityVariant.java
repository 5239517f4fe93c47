package o;

/**
 * The activity that HiltMvvmActivityVariant hands to its injector: HiltMvvmActivityVariant casts itself to it before injecting.
 */
public interface InjectedMvvmActivityVariant {
}
