package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers;

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics;
import com.ixsafen.android.sdk.capture.utils.TimeProvider;
import com.ixsafen.javax.inject.Provider;

import o.showProofOfAddressFlowWeb;

public final class WaitingScreenTracker_Factory implements showProofOfAddressFlowWeb<WaitingScreenTracker> {
  private final Provider<IxsafenAnalytics> ixsafenAnalyticsProvider;

  private final Provider<TimeProvider> timeProvider;

  public WaitingScreenTracker_Factory(Provider<IxsafenAnalytics> ixsafenAnalyticsProvider,
      Provider<TimeProvider> timeProvider) {
    this.ixsafenAnalyticsProvider = ixsafenAnalyticsProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public WaitingScreenTracker get() {
    // Both providers are asked again on every get(), so each tracker gets the analytics and time
    // sources current when it is built.
    return newInstance(ixsafenAnalyticsProvider.get(), timeProvider.get());
  }

  /**
   * Returns a new factory on every call. Unlike the parameterless factories, nothing is cached.
   */
  public static WaitingScreenTracker_Factory create(
      Provider<IxsafenAnalytics> ixsafenAnalyticsProvider, Provider<TimeProvider> timeProvider) {
    return new WaitingScreenTracker_Factory(ixsafenAnalyticsProvider, timeProvider);
  }

  /**
   * The argument order must match the tracker constructor: analytics first, time provider second.
   */
  public static WaitingScreenTracker newInstance(IxsafenAnalytics ixsafenAnalytics,
      TimeProvider timeProvider) {
    return new WaitingScreenTracker(ixsafenAnalytics, timeProvider);
  }
}
