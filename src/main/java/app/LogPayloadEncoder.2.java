package app;

import java.io.UnsupportedEncodingException;

public final class LogPayloadEncoder implements LogEncoder {
    private LogOptionsBuilder options = new LogOptionsBuilder();
    private final LogBuffer sink;
    private final int mode;

    public static LogEncoder create(LogBuffer sink) {
        return new LogPayloadEncoder(sink, 0);
    }

    public static LogEncoder createWithMode(LogBuffer sink, int mode) {
        return new LogPayloadEncoder(sink, 1);
    }

    private LogPayloadEncoder(LogBuffer sink, int mode) {
        this.sink = sink;
        LogContext.ensureReady();
        this.mode = mode;
    }

    @Override
    public final LogEncoder setAppearance(LogAppearance logAppearance) {
        this.sink.applyAppearance(logAppearance);
        return this;
    }

    // Format 0 encodes as UTF-8 JSON text, any other value as binary.
    @Override
    public final byte[] toBytes(int appendedBytes, boolean finished) {
        this.options.setTextMode(Boolean.valueOf(1 == (appendedBytes ^ 1)));
        this.options.setExtended(Boolean.valueOf(false));
        this.sink.applyOptions(this.options.build());
        try {
            LogContext.ensureReady();
            if (appendedBytes == 0) {
                LogRecord buffer = this.sink.content();
                return new JsonEncoderBuilder().configureWith(LogEncodingConfig.CONFIG).ignoreNullValues(true).build().encode(buffer).getBytes("utf-8");
            }
            LogRecord buffer2 = this.sink.content();
            BinaryEncoderBuilder builder = new BinaryEncoderBuilder();
            LogEncodingConfig.CONFIG.configure(builder);
            return builder.build().encode(buffer2);
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    @Override
    public final String getText() {
        LogDetails appendable = this.sink.content().details();
        if (appendable == null || TextChecks.isEmpty(appendable.getValue())) {
            return "";
        }
        return (String) NullChecks.checkNotNull((Object) appendable.getValue());
    }

    @Override
    public final LogEncoder setOptions(LogOptionsBuilder options) {
        this.options = options;
        return this;
    }

    @Override
    public final int getMode() {
        return this.mode;
    }
}
