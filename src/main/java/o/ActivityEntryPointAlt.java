package o;

/**
 * The activity that InjectableMvvmActivityAlt hands to its injector: InjectableMvvmActivityAlt casts itself to it before injecting.
 */
public interface ActivityEntryPointAlt {
}
