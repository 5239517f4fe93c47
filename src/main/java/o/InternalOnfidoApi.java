/*
 * Builds a CrashHandlerWorker each time read is called, from the held session, the
 * ExecutorSettings passed in, and feature flags taken from the current UIEventManager. Before that
 * it picks which LoggerTree the worker gets.
 */
package o;

import sdk.LoggerTree;

import android.content.Context;

public final class InternalOnfidoApi extends BaseFunction {
    private final SessionHolder sessionHolder;

    @Override // o.BaseFunction
    public final Object read(Object obj) {
        LoggerTree flowTracker;
        SessionHolder sessionHolder = this.sessionHolder;
        // obj must be an ExecutorSettings, or this cast throws ClassCastException.
        ExecutorSettings executorSettings = (ExecutorSettings) obj;
        Context context = sessionHolder.getContext();
        FeatureFlags featureFlags = FeatureFlagsProvider.from(UIEventManager.current());
        // FlowTracker is used when it reports itself supported for this context, or when
        // VersionProvider gives at least 204500000. In every other case LoggerCachingDataSource is
        // used.
        if (FlowTracker.isSupported(context) || VersionProvider.getInstance().getVersion(context) >= 204500000) {
            flowTracker = new FlowTracker(context, executorSettings, featureFlags);
        } else {
            flowTracker = new LoggerCachingDataSource(context, executorSettings, featureFlags);
        }
        return new CrashHandlerWorker(this.sessionHolder, executorSettings, flowTracker, featureFlags);
    }

    public InternalOnfidoApi(SessionHolder sessionHolder) {
        this.sessionHolder = sessionHolder;
    }
}
