package o;

/** The builder of {@link SdkModule_ProvideBarcodeValidationSuspenderFactory}: starts from its default instance. */
public final class BarcodeValidationSuspenderBuilder extends TransactionRange {
    BarcodeValidationSuspenderBuilder(BuilderAccess access) {
        super(SdkModule_ProvideBarcodeValidationSuspenderFactory.instance);
    }
}
