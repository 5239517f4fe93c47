package o;

/**
 * InjectableMvvmActivityGmac casts its component to this type to inject GmacEntryPoint.
 */
public interface GmacInjector {
    void inject(GmacEntryPoint activity);
}
