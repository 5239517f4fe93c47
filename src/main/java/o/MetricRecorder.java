/*
 * Declares a singleton ObjectEncoder for a record with three protobuf fields, logEventKey,
 * eventCount and inferenceDurationStats, tagged 1, 2 and 3. The static block builds a
 * FieldDescriptor for each field but does not store any of them.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class MetricRecorder implements com.google.firebase.encoders.ObjectEncoder {

  static final MetricRecorder INSTANCE = new MetricRecorder();

  static {
    // Each descriptor gets an AtProtobuf property whose tag is the protobuf field number used on
    // the wire.
    FieldDescriptor.Builder logEventKey = FieldDescriptor.builder("logEventKey");
    AtProtobuf logEventKeyIndex = new AtProtobuf();
    logEventKeyIndex.tag(1);
    logEventKey.withProperty(logEventKeyIndex.build()).build();
    FieldDescriptor.Builder eventCount = FieldDescriptor.builder("eventCount");
    AtProtobuf eventCountIndex = new AtProtobuf();
    eventCountIndex.tag(2);
    eventCount.withProperty(eventCountIndex.build()).build();
    FieldDescriptor.Builder inferenceDurationStats = FieldDescriptor.builder("inferenceDurationStats");
    AtProtobuf inferenceDurationStatsIndex = new AtProtobuf();
    inferenceDurationStatsIndex.tag(3);
    inferenceDurationStats.withProperty(inferenceDurationStatsIndex.build()).build();
  }

  // This recorder has no encoding logic and always fails.
  @Override
  public void encode(Object object, Object output) throws IOException {
    // The casts come first, so input of the wrong type raises ClassCastException. Input of the
    // right type reaches the throw and raises NullPointerException.
    MotionCameraControllerFactory factory = (MotionCameraControllerFactory) object;
    ObjectEncoderContext waveform = (ObjectEncoderContext) output;
    throw null;
  }

  /**
   * A private constructor keeps INSTANCE as the only instance.
   */
  private MetricRecorder() {}
}
