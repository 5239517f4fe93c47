/*
 * Supplies a series' x values, y values, enabled state and data.
 */
package app;

public interface SeriesSource {
  ValueStream<Float> xValues();
  ValueList<Float> yValues();
  boolean isEnabled();
  SeriesData data();
}
