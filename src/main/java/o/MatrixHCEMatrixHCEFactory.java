/*
 * Wraps an EventBuilder as a LogEvent that attaches an EventHeader and encodes the built event to
 * bytes. withDetails and withHeaderBuilder adjust the wrapped builders and return this for
 * chaining. toBytes builds the header, passes it to the event builder and then encodes, and write
 * reads the identifier back from the built event's header.
 */
package o;

import internal.EventBuilder;

import shared.Checks;

import java.io.UnsupportedEncodingException;

public final class MatrixHCEMatrixHCEFactory implements LogEvent {
    private final EventBuilder typeAdapters;
    private EventHeaderBuilder transactionType = new EventHeaderBuilder();

    public static LogEvent create(EventBuilder eventBuilder) {
        return new MatrixHCEMatrixHCEFactory(eventBuilder, 0);
    }

    @Override
    public final LogEvent withDetails(EventDetails details) {
        this.typeAdapters.setDetails(details);
        return this;
    }

    // Format 0 encodes as JSON, anything else as binary.
    @Override
    public final byte[] toBytes(int i, boolean z) {
        // i ^ 1 equals 1 only when i is 0, so the JSON flag is true for i = 0 and false otherwise;
        // for example, i = 1 gives 0 and i = 3 gives 2.
        this.transactionType.setJson(Boolean.valueOf(1 == (i ^ 1)));
        this.transactionType.read(Boolean.valueOf(false));
        EventHeader range = this.transactionType.build();
        // The header goes into the event builder before either branch builds the event.
        this.typeAdapters.read(range);
        try {
            LogEnvironment.current();
            byte[] bytes;
            if (i == 0) {
                BuiltEvent event = this.typeAdapters.read();
                bytes = new JsonEncoderBuilder().configureWith(FirebaseRemoteConfigException.CONFIG).ignoreNullValues(true).read().read(event).getBytes("utf-8");
            } else {
                BuiltEvent event = this.typeAdapters.read();
                BinaryEncoderBuilder encoderBuilder = new BinaryEncoderBuilder();
                FirebaseRemoteConfigException.CONFIG.configure(encoderBuilder);
                bytes = encoderBuilder.build().encode(event);
            }
            return bytes;
        } catch (UnsupportedEncodingException e) {
            // Raised by the UTF-8 conversion of the JSON text, then rethrown unchecked with the
            // cause kept.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    @Override
    public final String write() {
        EventHeader range = this.typeAdapters.read().getHeader();
        // Returns an empty string when the header is missing or its identifier is null or empty;
        // otherwise it returns the identifier, read a second time.
        if (range != null) {
            String identifier = range.getIdentifier();
            if (identifier != null && !identifier.isEmpty()) {
                return (String) Checks.checkNotNull((Object) range.getIdentifier());
            }
        }
        return "";
    }

    private MatrixHCEMatrixHCEFactory(EventBuilder eventBuilder, int i) {
        this.typeAdapters = eventBuilder;
        LogEnvironment.current();
    }

    @Override
    public final LogEvent withHeaderBuilder(EventHeaderBuilder headerBuilder) {
        this.transactionType = headerBuilder;
        return this;
    }
}
