/*
 * Defines a message type with a shared immutable default instance and a Builder, both built on the
 * Back base class. The static block registers the default instance with Back. runOperation answers
 * Back's requests for new instances, builders, message info, the default instance and the parser.
 * Parsing and building go through Back's helpers, and each Builder method delegates to the
 * matching Back.Builder call.
 */
package o;

import domain.UploadedArtifact;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class setDocumentSupportRulesEnabled extends Back<setDocumentSupportRulesEnabled, setDocumentSupportRulesEnabled.Builder> implements setEnvironmentIntegrityCheckEnabled {
    private static final setDocumentSupportRulesEnabled DEFAULT_INSTANCE = new setDocumentSupportRulesEnabled();
    /**
     * Created lazily under the class lock in the GET_PARSER case. It is volatile, so a thread that
     * sees it non-null also sees a fully built parser.
     */
    private static volatile applyCustomAnimations<setDocumentSupportRulesEnabled> PARSER;

    static {
        // Runs at class load, after DEFAULT_INSTANCE is set in declaration order, so the
        // registered instance is non-null.
        Back.registerDefaultInstance(setDocumentSupportRulesEnabled.class, DEFAULT_INSTANCE);
    }

    private setDocumentSupportRulesEnabled() {
    }

    @Override
    public commandQueuelambda0.Builder newBuilderForType() {
        return super.createBuilder();
    }

    @Override
    public commandQueuelambda0 getDefaultInstanceForType() {
        return super.messageDefaultInstance();
    }

    @Override
    public commandQueuelambda0.Builder toBuilder() {
        return super.copyToBuilder();
    }

    public static setDocumentSupportRulesEnabled parseFrom(isRelevantDocumentForMRZ bytes, UploadedArtifactAVCVideoCreator registry) throws InvalidProtocolBufferException {
        return Back.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static setDocumentSupportRulesEnabled getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object runOperation(Back.Operation operation) {
        Object result = null;
        switch (operation) {
        case NEW_MUTABLE_INSTANCE:
            result = new setDocumentSupportRulesEnabled();
            break;
        case NEW_BUILDER:
            result = new setDocumentSupportRulesEnabled.Builder((byte) 0);
            break;
        case BUILD_MESSAGE_INFO:
            result = newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            break;
        case GET_DEFAULT_INSTANCE:
            result = DEFAULT_INSTANCE;
            break;
        case GET_PARSER:
            // Double-checked lazy creation. The unlocked read is the fast path, and the second
            // read under the lock stops two threads from each installing a parser.
            result = PARSER;
            if (result == null) {
                synchronized (setDocumentSupportRulesEnabled.class) {
                    result = PARSER;
                    if (result == null) {
                        Back.DefaultInstanceParser parser = new Back.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                        result = parser;
                        PARSER = parser;
                    }
                }
            }
            break;
        case GET_MEMOIZED_IS_INITIALIZED:
            // Reports the message as always initialized, so the set case below has nothing to
            // record.
            result = (byte) 1;
            break;
        case SET_MEMOIZED_IS_INITIALIZED:
            break;
        default:
            throw new UnsupportedOperationException();
        }

        return result;
    }

    public static final class Builder extends Back.Builder implements setEnvironmentIntegrityCheckEnabled {
        private Builder() {
            super(setDocumentSupportRulesEnabled.DEFAULT_INSTANCE);
        }

        /**
         * Lets runOperation create a Builder for NEW_BUILDER; the byte argument is not used.
         */
        Builder(byte ignored) {
            this();
        }

        @Override
        public SdkUploadMetadataHelper.Builder mergeFromInput(UploadedArtifact input, UploadedArtifactAVCVideoCreator registry) throws IOException {
            return super.mergeFrom(input, registry);
        }

        @Override
        public commandQueuelambda0 buildMessage() {
            return super.build();
        }

        @Override
        public commandQueuelambda0.Builder mergeFromStream(UploadedArtifact input, UploadedArtifactAVCVideoCreator registry) throws IOException {
            return super.mergeFrom(input, registry);
        }

        @Override
        public commandQueuelambda0 getDefaultInstanceForType() {
            return super.builderDefaultInstance();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.copyBuilder();
        }

        @Override
        public commandQueuelambda0 buildPartialMessage() {
            return super.buildPartial();
        }

        @Override
        public SdkUploadMetadataHelper.Builder cloneBuilder() {
            return super.copyBuilder();
        }
    }
}
