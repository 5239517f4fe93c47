package o;

/**
 * The activity that InjectableMvvmActivityCcm hands to its injector: InjectableMvvmActivityCcm casts itself to it before injecting.
 */
public interface CcmEntryPoint {
}
