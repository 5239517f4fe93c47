/*
 * An immutable message with one int, ivSize_, that serializes as field number 1. Only the nested
 * Builder can set it, writing into the instance it wraps. The base class Back calls
 * RemoteActionCompatParcelizer to create instances and builders, read field metadata, and fetch
 * the shared default instance or the lazily made parser. The static block registers the default
 * instance with Back when the class loads.
 */
package o;

public final class isRefactoredCaptureEnabled extends Back<isRefactoredCaptureEnabled, isRefactoredCaptureEnabled.Builder> implements isOnDeviceMRZExtractionEnabled {
    private static final isRefactoredCaptureEnabled DEFAULT_INSTANCE = new isRefactoredCaptureEnabled();
    public static final int IV_SIZE_FIELD_NUMBER = 1;
    /**
     * Volatile so that the double-checked creation under GET_PARSER gives other threads a fully
     * built parser.
     */
    private static volatile applyCustomAnimations<isRefactoredCaptureEnabled> PARSER;
    private int ivSize_;

    static {
        // Register the default instance with the message base class.
        Back.IconCompatParcelizer(isRefactoredCaptureEnabled.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends Back.IconCompatParcelizer implements isOnDeviceMRZExtractionEnabled {
        private Builder() {
            super(isRefactoredCaptureEnabled.DEFAULT_INSTANCE);
        }

        public Builder setIvSize(int i) {
            ActivityViewModelLazyKtviewModels4();
            ((isRefactoredCaptureEnabled) this.write).setIvSize(i);
            return this;
        }
    }

    private isRefactoredCaptureEnabled() {
    }

    /**
     * Private, so after construction only Builder can change the value, which starts at 0.
     */
    private void setIvSize(int i) {
        this.ivSize_ = i;
    }

    public int getIvSize() {
        return this.ivSize_;
    }

    public static isRefactoredCaptureEnabled getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.addOnMultiWindowModeChangedListener();
    }

    @Override
    public final Object RemoteActionCompatParcelizer(Back.ActivityViewModelLazyKtviewModels2 method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new isRefactoredCaptureEnabled();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The metadata names the single backing field, ivSize_, for the base class to read
                // and write.
                return ActivityViewModelLazyKt(DEFAULT_INSTANCE, "", new Object[]{"ivSize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                applyCustomAnimations<isRefactoredCaptureEnabled> parser = PARSER;
                // The first read takes no lock; reading again inside the lock stops two threads
                // from each creating a parser.
                if (parser == null) {
                    synchronized (isRefactoredCaptureEnabled.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new Back.RemoteActionCompatParcelizer<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized (1), since no field here has to be present.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
