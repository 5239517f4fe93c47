/*
 * Wraps a privacy configuration and decides whether each event type may be recorded under its
 * focus level and crash opt-in. Crash events and automatic app-loading actions have their own
 * rules, while every other type is allowed by comparing enum ordinals.
 */
package o;

public final class FocusPolicy {

  /**
   * Default policy: full user-behavior focus with crash reporting on and crash replay off.
   */
  public static final FocusPolicy DEFAULT = new FocusPolicy(new PrivacyConfiguration.Builder()
      .withFocusLevel(FocusLevel.USER_BEHAVIOR)
      .withCrashReportingOptedIn(true)
      .withCrashReplayOptedIn(false).build());

  /**
   * A bare configuration rather than a policy; wrap it in FocusPolicy to query it.
   */
  public static final PrivacyConfiguration DISABLED = new PrivacyConfiguration.Builder()
      .withFocusLevel(FocusLevel.OFF)
      .build();

  private final PrivacyConfiguration config;

  public FocusPolicy(PrivacyConfiguration config) {
    this.config = config;
  }

  public boolean isAllowed(EventType type) {
    boolean isAllowed;

    if (type == EventType.CRASH) {
      // Crashes ignore the focus level, so they pass even at OFF when crash reporting is opted in.
      isAllowed = config.isCrashReportingOptedIn();
    } else if (type == EventType.ACTION_AUTO_LOADING_APP) {
      // auto app-loading actions are only allowed when the focus level is OFF
      isAllowed = config.getFocusLevel() == FocusLevel.OFF;
    } else {
      // Compares ordinals, so FocusLevel declaration order sets the ranking: a PERFORMANCE event
      // (1) passes under USER_BEHAVIOR (2) but not under OFF (0).
      isAllowed = type.getFocusLevel().ordinal() <= config.getFocusLevel().ordinal();
    }

    return isAllowed;
  }

  public boolean allowsPerformance() {
    // True for PERFORMANCE and USER_BEHAVIOR.
    return config.getFocusLevel().ordinal() >= FocusLevel.PERFORMANCE.ordinal();
  }

  public boolean isUserBehavior() {
    return config.getFocusLevel() == FocusLevel.USER_BEHAVIOR;
  }

  public boolean tracksUserBehavior() {
    return config.getFocusLevel() == FocusLevel.USER_BEHAVIOR;
  }

  public PrivacyConfiguration getConfig() {
    return config;
  }

}
