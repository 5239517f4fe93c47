package o;

import java.io.IOException;

final class MetricRecorder implements Recorder {

  static final MetricRecorder INSTANCE = new MetricRecorder();

  static {
    // Registers field names with indexes 1, 2 and 3. The built results are not kept.
    FieldRegistry.Builder logEventKey = FieldRegistry.builder("logEventKey");
    FieldIndex logEventKeyIndex = new FieldIndex();
    logEventKeyIndex.setIndex(1);
    logEventKey.withProperty(logEventKeyIndex.build()).build();
    FieldRegistry.Builder eventCount = FieldRegistry.builder("eventCount");
    FieldIndex eventCountIndex = new FieldIndex();
    eventCountIndex.setIndex(2);
    eventCount.withProperty(eventCountIndex.build()).build();
    FieldRegistry.Builder inferenceDurationStats = FieldRegistry.builder("inferenceDurationStats");
    FieldIndex inferenceDurationStatsIndex = new FieldIndex();
    inferenceDurationStatsIndex.setIndex(3);
    inferenceDurationStats.withProperty(inferenceDurationStatsIndex.build()).build();
  }

  // This recorder has no encoding logic and always fails.
  @Override
  public void record(Object object, Object output) throws IOException {
    // The casts run first, so wrong argument types throw ClassCastException before the
    // NullPointerException.
    MotionCameraControllerFactory factory = (MotionCameraControllerFactory) object;
    Waveform waveform = (Waveform) output;
    // Throwing null raises a NullPointerException.
    throw null;
  }

  /**
   * Private: INSTANCE is the only instance.
   */
  private MetricRecorder() {}
}
