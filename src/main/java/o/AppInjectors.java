/*
 * Static field injectors for App. Each method writes one dependency, either the ThreadMessenger or
 * the reporting-metrics work request, straight into the matching App field and replaces any
 * earlier value.
 */
package o;

import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;

import ro.fenbeto.pay.App;

public final class AppInjectors implements AppMembersInjector<App> {
    public static void injectThreadMessenger(
            final App app,
            final ThreadMessenger<OneTimeWorkRequest, Operation> mThreadMessenger
    ) {
        app.mThreadMessenger = mThreadMessenger;
    }

    public static void injectReportingMetricsWorker(
            final App app,
            final OneTimeWorkRequest reportingMetricsWorker
    ) {
        app.reportingMetricsWorker = reportingMetricsWorker;
    }
}
