package o;

import org.greenrobot.eventbus.MainThreadSupport;

/**
 * Logger and main thread support of the platform, when the platform provides them.
 */
public abstract class BusConfig {
  /**
   * Evaluated once at class initialisation; stays null when the platform components are
   * unavailable.
   */
  private static final BusConfig DEFAULT = PlatformComponentsDetector.isAvailable() ? PlatformComponentsDetector.createComponents() : null;

  /**
   * @return the default instance if the platform provides one, else null
   */
  public static BusConfig getDefault() {
    return DEFAULT;
  }

  /**
   * Whether the platform provides a default instance.
   */
  public static boolean hasDefault() {
    // Callers check this before getDefault to avoid dereferencing null.
    return DEFAULT != null;
  }

  public final MainThreadSupport mainThreadSupport;
  public final Logger logger;

  public BusConfig(Logger logger, MainThreadSupport mainThreadSupport) {
    this.logger = logger;
    this.mainThreadSupport = mainThreadSupport;
  }

}
