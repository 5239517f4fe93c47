package o;

/**
 * The activity that ComponentInjectorVariant fills; the injector only receives it and reads no member of it.
 */
public interface InjectedActivityVariant {
}
