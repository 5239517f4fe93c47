/*
 * Protobuf-lite style message with one int field, version_, as field number 1, built on the Back
 * generated-message base. A shared DEFAULT_INSTANCE is registered with Back at class load and
 * serves as the template for builders and parsing. The base drives the class through the operation
 * switch, while Builder and the public overrides only forward to base-class methods.
 */
package o;

import domain.UploadedArtifact;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class SDKConfigRepositoryfetchSdkConfigObservable2 extends Back<SDKConfigRepositoryfetchSdkConfigObservable2, SDKConfigRepositoryfetchSdkConfigObservable2.Builder> implements barcodeProcessingResult {
    private static final SDKConfigRepositoryfetchSdkConfigObservable2 DEFAULT_INSTANCE = new SDKConfigRepositoryfetchSdkConfigObservable2();
    /**
     * Created on the first GET_PARSER request and published through this volatile field, so other
     * threads see a fully built parser.
     */
    private static volatile applyCustomAnimations<SDKConfigRepositoryfetchSdkConfigObservable2> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    private SDKConfigRepositoryfetchSdkConfigObservable2() {
    }

    @Override
    public commandQueuelambda0.write ActivityViewModelLazyKtviewModels1() {
        return super.getFullyDrawnReporter();
    }

    @Override
    public commandQueuelambda0 RemoteActionCompatParcelizer() {
        return super.addOnContextAvailableListener();
    }

    public static final class Builder extends Back.IconCompatParcelizer<SDKConfigRepositoryfetchSdkConfigObservable2, Builder> implements barcodeProcessingResult {
        /**
         * NEW_BUILDER uses this constructor; the byte argument is ignored and only sets it apart
         * from the private no-argument constructor.
         */
        Builder(byte b) {
            this();
        }

        @Override
        public SdkUploadMetadataHelper.write IconCompatParcelizer(UploadedArtifact artifact, UploadedArtifactAVCVideoCreator creator) throws IOException {
            return super.read(artifact, creator);
        }

        @Override
        public commandQueuelambda0 IconCompatParcelizer() {
            return super.ActivityViewModelLazyKtviewModels2();
        }

        @Override
        public commandQueuelambda0.write RemoteActionCompatParcelizer(UploadedArtifact artifact, UploadedArtifactAVCVideoCreator creator) throws IOException {
            return super.read(artifact, creator);
        }

        @Override
        public commandQueuelambda0 RemoteActionCompatParcelizer() {
            return super.BackEventCompat();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // clone and write() both delegate to ActivityViewModelLazyKtviewModels1 in the base
            // builder.
            return super.ActivityViewModelLazyKtviewModels1();
        }

        @Override
        public commandQueuelambda0 read() {
            return super.viewModelsdefault();
        }

        @Override
        public SdkUploadMetadataHelper.write write() {
            return super.ActivityViewModelLazyKtviewModels1();
        }

        private Builder() {
            // Every builder is seeded with DEFAULT_INSTANCE as its template.
            super(SDKConfigRepositoryfetchSdkConfigObservable2.DEFAULT_INSTANCE);
        }
    }

    @Override
    public commandQueuelambda0.write viewModelsdefault() {
        return super.getActivityResultRegistry();
    }

    public static SDKConfigRepositoryfetchSdkConfigObservable2 ActivityViewModelLazyKt() {
        return DEFAULT_INSTANCE;
    }

    static {
        // This block runs after DEFAULT_INSTANCE is assigned, because that field's initializer
        // appears earlier in the class, so the registered default is never null.
        Back.IconCompatParcelizer(SDKConfigRepositoryfetchSdkConfigObservable2.class, DEFAULT_INSTANCE);
    }

    public static SDKConfigRepositoryfetchSdkConfigObservable2 RemoteActionCompatParcelizer(isRelevantDocumentForMRZ mrz, UploadedArtifactAVCVideoCreator creator) throws InvalidProtocolBufferException {
        // Delegates to the base parse helper with DEFAULT_INSTANCE as the template, and may throw
        // InvalidProtocolBufferException as declared.
        return Back.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, mrz, creator);
    }

    // Operations the generated-message base class asks this message to perform.
    @Override
    public final Object RemoteActionCompatParcelizer(Back.ActivityViewModelLazyKtviewModels2 operation) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new SDKConfigRepositoryfetchSdkConfigObservable2();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // The schema lists only version_, matching field number 1.
                return ActivityViewModelLazyKt(DEFAULT_INSTANCE, "", new Object[]{"version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile once without a lock, then checks again under the class lock,
                // so concurrent first calls create only one parser.
                applyCustomAnimations<SDKConfigRepositoryfetchSdkConfigObservable2> parser = PARSER;
                if (parser == null) {
                    synchronized (SDKConfigRepositoryfetchSdkConfigObservable2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new Back.RemoteActionCompatParcelizer<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers byte 1, meaning initialized, so SET has nothing to store and
                // returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any operation not listed is rejected rather than answered with null.
                throw new UnsupportedOperationException();
        }
    }
}
