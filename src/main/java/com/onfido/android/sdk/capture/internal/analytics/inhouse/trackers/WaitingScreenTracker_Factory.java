/*
 * Builds WaitingScreenTracker objects from an OnfidoAnalytics and a TimeProvider, both reached
 * through Providers that the constructor only stores. get resolves the two Providers and passes
 * the values to newInstance; create wraps the Providers in a new factory, so each create call
 * yields a separate factory.
 */
package com.onfido.android.sdk.capture.internal.analytics.inhouse.trackers;

import com.onfido.android.sdk.capture.internal.analytics.inhouse.OnfidoAnalytics;
import com.onfido.android.sdk.capture.utils.TimeProvider;
import com.onfido.javax.inject.Provider;

import o.showProofOfAddressFlowWeb;

public final class WaitingScreenTracker_Factory implements showProofOfAddressFlowWeb<WaitingScreenTracker> {
  private final Provider<OnfidoAnalytics> onfidoAnalyticsProvider;

  private final Provider<TimeProvider> timeProvider;

  public WaitingScreenTracker_Factory(Provider<OnfidoAnalytics> onfidoAnalyticsProvider,
      Provider<TimeProvider> timeProvider) {
    this.onfidoAnalyticsProvider = onfidoAnalyticsProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public WaitingScreenTracker get() {
    // Argument order matters here: analytics first, then the time source, matching newInstance and
    // the tracker constructor.
    return newInstance(onfidoAnalyticsProvider.get(), timeProvider.get());
  }

  public static WaitingScreenTracker_Factory create(
      Provider<OnfidoAnalytics> onfidoAnalyticsProvider, Provider<TimeProvider> timeProvider) {
    return new WaitingScreenTracker_Factory(onfidoAnalyticsProvider, timeProvider);
  }

  public static WaitingScreenTracker newInstance(OnfidoAnalytics onfidoAnalytics,
      TimeProvider timeProvider) {
    return new WaitingScreenTracker(onfidoAnalytics, timeProvider);
  }
}
