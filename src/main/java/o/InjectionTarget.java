package o;

/**
 * The activity that InjectableActivity hands to its injector: InjectableActivity casts itself to it before injecting.
 */
public interface InjectionTarget {
}
