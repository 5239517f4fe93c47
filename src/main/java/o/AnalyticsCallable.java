/*
 * When called, passes the held FirebaseAnalytics to FirebaseAnalytics.zza and returns the result
 * of IconCompatParcelizer on what that returns.
 */
package o;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsCallable implements Callable {
    final FirebaseAnalytics analytics;
    public final Object call() throws Exception {
        return FirebaseAnalytics.zza(analytics).IconCompatParcelizer();
    }
    public AnalyticsCallable(FirebaseAnalytics fA) {
        analytics = fA;
    }
}
