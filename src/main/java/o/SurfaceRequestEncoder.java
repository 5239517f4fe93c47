package o;

import java.io.IOException;

/**
 * Singleton encoder for SurfaceRequestEvent. INSTANCE is the only instance.
 */
final class SurfaceRequestEncoder implements EventEncoder {
  static final SurfaceRequestEncoder INSTANCE = new SurfaceRequestEncoder();

  static {
    // Tags 1 to 3 pair with logEventKey, eventCount and inferenceDurationStats. Keep every tag
    // unique.
    EncodedField.Builder logEventKey = EncodedField.of("logEventKey");
    ProtoTagBuilder logEventKeyTag = new ProtoTagBuilder();
    logEventKeyTag.setTag(1);
    logEventKey.withProperty(logEventKeyTag.build()).build();
    EncodedField.Builder eventCount = EncodedField.of("eventCount");
    ProtoTagBuilder eventCountTag = new ProtoTagBuilder();
    eventCountTag.setTag(2);
    eventCount.withProperty(eventCountTag.build()).build();
    EncodedField.Builder inferenceDurationStats = EncodedField.of("inferenceDurationStats");
    ProtoTagBuilder inferenceDurationStatsTag = new ProtoTagBuilder();
    inferenceDurationStatsTag.setTag(3);
    inferenceDurationStats.withProperty(inferenceDurationStatsTag.build()).build();
  }

  private SurfaceRequestEncoder() {
  }

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // Wrong argument types fail here with ClassCastException.
    SurfaceRequestEvent event = (SurfaceRequestEvent) value;
    EventEncoderContext context = (EventEncoderContext) encoderContext;
    throw null;
  }

}
