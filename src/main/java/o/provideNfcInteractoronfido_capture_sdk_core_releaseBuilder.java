package o;

/** The builder of {@link provideNfcInteractoronfido_capture_sdk_core_release}: starts from its default instance. */
public final class provideNfcInteractoronfido_capture_sdk_core_releaseBuilder extends TransactionRange {
    provideNfcInteractoronfido_capture_sdk_core_releaseBuilder(BuilderAccess access) {
        super(provideNfcInteractoronfido_capture_sdk_core_release.INSTANCE);
    }
}
