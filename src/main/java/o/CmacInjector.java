package o;

/**
 * InjectableMvvmActivityCmac casts its component to this type to inject CmacEntryPoint.
 */
public interface CmacInjector {
    void inject(CmacEntryPoint activity);
}
