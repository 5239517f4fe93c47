/*
 * Describes the protobuf field layout of an event statistics record for the Firebase encoders
 * library: logEventKey is tag 1, eventCount is tag 2 and inferenceDurationStats is tag 3. The
 * static block builds each FieldDescriptor once, when the class loads, and the class is reached
 * only through its shared instance.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class EventStatsWriter implements com.google.firebase.encoders.ObjectEncoder {
  /**
   * This is the single instance; the private constructor keeps other code from creating more.
   */
  static final EventStatsWriter instance = new EventStatsWriter();

  @Override
  public final void encode(Object record, Object context) throws IOException {
    // Both arguments are cast first, so a record of any other type fails with ClassCastException.
    EventStatsRecord protoBuilder = (EventStatsRecord) record;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    throw null;
  }

  private EventStatsWriter() {}

  static {
    // Each descriptor pairs a field name with an AtProtobuf tag number.
    final FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
    final AtProtobuf logEventKeyExtension = new AtProtobuf();
    logEventKeyExtension.tag(1);
    logEventKeyBuilder.withProperty(logEventKeyExtension.build()).build();
    final FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
    final AtProtobuf eventCountExtension = new AtProtobuf();
    eventCountExtension.tag(2);
    eventCountBuilder.withProperty(eventCountExtension.build()).build();
    final FieldDescriptor.Builder totalDurationBuilder = FieldDescriptor.builder("inferenceDurationStats");
    final AtProtobuf totalDurationExtension = new AtProtobuf();
    totalDurationExtension.tag(3);
    totalDurationBuilder.withProperty(totalDurationExtension.build()).build();
  }
}
