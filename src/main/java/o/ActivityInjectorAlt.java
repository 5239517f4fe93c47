package o;

/**
 * InjectableMvvmActivityAlt casts its component to this type to inject ActivityEntryPointAlt.
 */
public interface ActivityInjectorAlt {
    void inject(ActivityEntryPointAlt activity);
}
