package o;

import java.io.IOException;

final class ErrorReportEncoder implements ValueEncoder {
    /**
     * Shared singleton. The private constructor keeps this the only instance.
     */
    static final ErrorReportEncoder INSTANCE = new ErrorReportEncoder();
    private static final DescriptorField ERROR_CODE;
    private static final DescriptorField IMAGE_INFO;
    private static final DescriptorField IS_COLD_CALL;

    static {
        // Each field gets its own UserProfile with a distinct index, 1, 2 and 3, matching the
        // field order errorCode, imageInfo, isColdCall.
        DescriptorField.Builder errorCodeBuilder = DescriptorField.builder("errorCode");
        UserProfile userProfile = new UserProfile();
        userProfile.setIndex(1);
        ERROR_CODE = errorCodeBuilder.read(userProfile.read()).build();
        DescriptorField.Builder imageInfoBuilder = DescriptorField.builder("imageInfo");
        UserProfile userProfile2 = new UserProfile();
        userProfile2.setIndex(2);
        IMAGE_INFO = imageInfoBuilder.read(userProfile2.read()).build();
        DescriptorField.Builder isColdCallBuilder = DescriptorField.builder("isColdCall");
        UserProfile userProfile3 = new UserProfile();
        userProfile3.setIndex(3);
        IS_COLD_CALL = isColdCallBuilder.read(userProfile3.read()).build();
    }

    private ErrorReportEncoder() {
    }

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        ErrorReport errorReport = (ErrorReport) obj;
        EncoderOutput encoderOutput = (EncoderOutput) obj2;
        throw null;
    }
}
