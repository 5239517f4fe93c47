/*
 * Wraps one LogEvent and turns its payload into bytes, as JSON text or as protobuf depending on
 * the type code. Callers set the source and a LogRecord first; encode then fixes the record's
 * sampled and debug flags, builds it into the event and serializes the payload.
 */
package o;

import java.io.UnsupportedEncodingException;

public final class EventEncoderImpl implements EventEncoder {
    private final LogEvent event;
    /**
     * Replaced by setRecord; encode builds whatever record is held at that moment.
     */
    private LogRecord record;

    private EventEncoderImpl(LogEvent event) {
        this.record = new LogRecord();
        this.event = event;
        ThreadGuard.check();
    }

    public static EventEncoder create(LogEvent event) {
        return new EventEncoderImpl(event);
    }

    @Override
    public final String getName() {
        ClassInfo classInfo = event.getPayload().getClassInfo();
        // Falls back to NA when the payload has no class info or its simple name is empty.
        return classInfo != null && !StringUtils.isEmpty(classInfo.getSimpleName())
                ? (String) StringConverter.convert((Object) classInfo.getSimpleName())
                : "NA";
    }

    @Override
    public final byte[] encode(int type, boolean invert) {
        // Type 0 marks the record sampled and selects JSON; any other type selects protobuf.
        record.setSampled(Boolean.valueOf(type == 0));
        record.setDebug(Boolean.valueOf(false));
        // The record is built and attached to the event before the payload is serialized.
        event.setRecord(record.build());
        try {
            ThreadGuard.check();
            byte[] bytes;
            if (type == 0) {
                bytes = new JsonEncoderBuilder()
                        .configure(EncoderConfig.INSTANCE)
                        .setFlag(true)
                        .build()
                        .encode(event.getPayload())
                        .getBytes("utf-8");
            } else {
                ProtoEncoderBuilder builder = new ProtoEncoderBuilder();
                EncoderConfig.INSTANCE.configure(builder);
                bytes = builder
                        .build()
                        .encode(event.getPayload());
            }
            return bytes;
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    @Override
    public final EventEncoder setSource(LogSource logSource) {
        event.setSource(logSource);
        return this;
    }

    @Override
    public final EventEncoder setRecord(LogRecord record) {
        this.record = record;
        return this;
    }
}
