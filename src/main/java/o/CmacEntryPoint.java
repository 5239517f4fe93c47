package o;

/**
 * The activity that InjectableMvvmActivityCmac hands to its injector: InjectableMvvmActivityCmac casts itself to it before injecting.
 */
public interface CmacEntryPoint {
}
