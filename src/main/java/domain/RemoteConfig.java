/*
 * A RangeBase fixed to SdkProductionModule_ProvideAllDocumentDataSourceFactory.INSTANCE. The
 * constructor argument is never read.
 */
package domain;

public final class RemoteConfig extends RangeBase {
    RemoteConfig(DocumentDetectorFactory builder) {
        super(SdkProductionModule_ProvideAllDocumentDataSourceFactory.INSTANCE);
    }

    private RemoteConfig() {
        super(null);
        // This constructor always throws NullPointerException, so it never produces an instance.
        throw null;
    }
}
