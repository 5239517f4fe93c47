/*
 * Step applied to a pipeline with a value and amplitude; applyDefaults calls it with both from
 * Dimension.of(0).
 */
package app;

public interface PipelineStep {
  void apply(PipelineHost.Pipeline pipeline, float value, float amplitude);

  static void applyDefaults(PipelineStep defaultical, PipelineHost.Pipeline pipeline) {
    float defaultValue = Dimension.of(0.0f);
    float defaultAngle = Dimension.of(0.0f);
    
    defaultical.apply(pipeline, defaultValue, defaultAngle);
  }
}
