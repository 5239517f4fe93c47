package o;

/**
 * InjectableMvvmActivityCcm casts its component to this type to inject CcmEntryPoint.
 */
public interface CcmInjector {
    void inject(CcmEntryPoint activity);
}
