package o;

/**
 * The activity that InjectableMvvmActivityCcmMac hands to its injector: InjectableMvvmActivityCcmMac casts itself to it before injecting.
 */
public interface CcmMacEntryPoint extends GcmParamsInjectionTarget {
}
