/*
 * Stateless UiIndicatorConfig singleton with no members beyond its shared instance.
 */
package app;

public final class DefaultIndicatorConfig implements UiIndicatorConfig {

  public static final DefaultIndicatorConfig INSTANCE = new DefaultIndicatorConfig();

  private DefaultIndicatorConfig() {
  }
}
