package o;

/**
 * The activity that InjectableMvvmActivityGmac hands to its injector: InjectableMvvmActivityGmac casts itself to it before injecting.
 */
public interface GmacEntryPoint {
}
