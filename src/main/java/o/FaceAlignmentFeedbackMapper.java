/*
 * Wraps a log event builder and turns its event into bytes, either as UTF-8 JSON or through a
 * binary encoder. Details are collected in a replaceable details builder. The encode method marks
 * them with the chosen format, attaches them to the event and only then serializes, so the bytes
 * include the latest details. The format stored by the factory is reported separately by
 * getFormat.
 */
package o;

import java.io.UnsupportedEncodingException;

public final class FaceAlignmentFeedbackMapper implements LogEvent {
    private EventDetailsBuilder detailsBuilder = new EventDetailsBuilder();
    private final LogEventBuilder eventBuilder;
    private final int format;

    @Override
    public final LogEvent read(EventType eventType) {
        this.eventBuilder.write(eventType);
        return this;
    }

    private FaceAlignmentFeedbackMapper(LogEventBuilder logEventBuilder, int format) {
        this.eventBuilder = logEventBuilder;
        LoggingSetup.ensureReady();
        this.format = format;
    }

    public static LogEvent create(LogEventBuilder logEventBuilder) {
        return new FaceAlignmentFeedbackMapper(logEventBuilder, 0);
    }

    @Override
    public final String getEventKey() {
        EventDetails details = this.eventBuilder.read().getDetails();
        // A missing details object, a null key and an empty key all give the empty string.
        if (details == null || details.getKey() == null || details.getKey().isEmpty()) {
            return "";
        }
        return (String) ValueChecks.checkValue(details.getKey());
    }

    @Override
    public final LogEvent setDetailsBuilder(EventDetailsBuilder eventDetailsBuilder) {
        this.detailsBuilder = eventDetailsBuilder;
        return this;
    }

    // Format 0 encodes the event as UTF-8 JSON, any other value as binary.
    @Override
    public final byte[] encode(int i, boolean z) {
        // i ^ 1 equals 1 only when i is 0: i=0 gives 1 (JSON true), while i=1 gives 0 and i=2
        // gives 3, both false.
        this.detailsBuilder.setJsonFormat(Boolean.valueOf(1 == (i ^ 1)));
        this.detailsBuilder.read(false);
        EventDetails details = this.detailsBuilder.read();
        // Details must be attached before either encoder reads the event.
        this.eventBuilder.setDetails(details);
        try {
            LoggingSetup.ensureReady();
            if (i == 0) {
                return new JsonEncoderBuilder().withConfig(EncoderConfig.INSTANCE).setOption(true).read().read(this.eventBuilder.read()).getBytes("utf-8");
            }
            LogEventData event = this.eventBuilder.read();
            BinaryEncoderBuilder binaryEncoderBuilder = new BinaryEncoderBuilder();
            EncoderConfig.INSTANCE.configure(binaryEncoderBuilder);
            return binaryEncoderBuilder.read().write(event);
        } catch (UnsupportedEncodingException e) {
            // getBytes declares this checked exception, and encode declares none, so it is
            // rethrown unchecked.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    @Override
    public final int getFormat() {
        return this.format;
    }
}
