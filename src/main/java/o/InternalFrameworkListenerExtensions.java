package o;

import java.io.IOException;

final class InternalFrameworkListenerExtensions implements ResultConsumer {
    static final InternalFrameworkListenerExtensions INSTANCE = new InternalFrameworkListenerExtensions();

    static {
        FormatProto.Builder builder = FormatProto.builder("format");
        FormatArgs formatArgs = new FormatArgs();
        formatArgs.tag(1);
        builder.withProperty(formatArgs.build()).build();
    }

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        ResponseCode responseCode = (ResponseCode) obj;
        VibrationPayload vibrationPayload = (VibrationPayload) obj2;
        throw null;
    }

    private InternalFrameworkListenerExtensions() {
    }
}
