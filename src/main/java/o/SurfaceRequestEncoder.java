/*
 * Encodes surface-request events for Firebase's protobuf encoders through one shared instance. Its
 * static setup tags three fields: logEventKey as 1, eventCount as 2 and inferenceDurationStats as
 * 3.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SurfaceRequestEncoder implements com.google.firebase.encoders.ObjectEncoder {
  static final SurfaceRequestEncoder INSTANCE = new SurfaceRequestEncoder();

  static {
    // Tag numbers, not names, identify fields on the protobuf wire, so changing one breaks
    // decoding of data already written with the old number.
    FieldDescriptor.Builder logEventKey = FieldDescriptor.builder("logEventKey");
    AtProtobuf logEventKeyTag = new AtProtobuf();
    logEventKeyTag.tag(1);
    logEventKey.withProperty(logEventKeyTag.build()).build();
    FieldDescriptor.Builder eventCount = FieldDescriptor.builder("eventCount");
    AtProtobuf eventCountTag = new AtProtobuf();
    eventCountTag.tag(2);
    eventCount.withProperty(eventCountTag.build()).build();
    FieldDescriptor.Builder inferenceDurationStats = FieldDescriptor.builder("inferenceDurationStats");
    AtProtobuf inferenceDurationStatsTag = new AtProtobuf();
    inferenceDurationStatsTag.tag(3);
    inferenceDurationStats.withProperty(inferenceDurationStatsTag.build()).build();
  }

  private SurfaceRequestEncoder() {
  }

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // Both casts throw ClassCastException on any other type.
    SurfaceRequestEvent event = (SurfaceRequestEvent) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }

}
