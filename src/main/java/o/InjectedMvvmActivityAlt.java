package o;

/**
 * The activity that HiltMvvmActivityAlt hands to its injector: HiltMvvmActivityAlt casts itself to it before injecting.
 */
public interface InjectedMvvmActivityAlt {
}
