package o;

import java.io.IOException;

final class EventStatsWriter implements RecordEncoder {
  static final EventStatsWriter instance = new EventStatsWriter();

  @Override
  public final void read(Object record, Object context) throws IOException {
    EventStatsRecord protoBuilder = (EventStatsRecord) record;
    EncoderContext objectEncoderContext = (EncoderContext) context;
    throw null;
  }

  private EventStatsWriter() {}

  static {
    final FieldSpec.Builder logEventKeyBuilder = FieldSpec.builder("logEventKey");
    final TextMetaData logEventKeyExtension = new TextMetaData();
    logEventKeyExtension.write(1);
    logEventKeyBuilder.withProperty(logEventKeyExtension.build()).build();
    final FieldSpec.Builder eventCountBuilder = FieldSpec.builder("eventCount");
    final TextMetaData eventCountExtension = new TextMetaData();
    eventCountExtension.write(2);
    eventCountBuilder.withProperty(eventCountExtension.build()).build();
    final FieldSpec.Builder totalDurationBuilder = FieldSpec.builder("inferenceDurationStats");
    final TextMetaData totalDurationExtension = new TextMetaData();
    totalDurationExtension.write(3);
    totalDurationBuilder.withProperty(totalDurationExtension.build()).build();
  }
}
