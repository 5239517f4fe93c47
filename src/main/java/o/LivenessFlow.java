/*
 * Implements ClientApi by wrapping each request in its own call object and submitting it to the
 * given ServiceClient. fetch, lookup and query return the DeferredResult from submit. The two
 * launch methods discard it. Each call object later runs against the service connection and builds
 * its result there.
 */
package o;

import android.app.Activity;

public final class LivenessFlow implements ClientApi {
    @Override
    public final DeferredResult<ClientApi.FetchResult> fetch(ServiceClient client) {
        LivenessFlowResult livenessFlowResult;

        livenessFlowResult = new LivenessFlowResult(this, client);
        return client.submit(livenessFlowResult);
    }

    @Override
    public final DeferredResult<ClientApi.LookupResult> lookup(ServiceClient client, int i, String string) {
        LivenessFlowResultSuccess livenessFlowResultSuccess;

        // The index and string are passed to the call unchanged.
        livenessFlowResultSuccess = new LivenessFlowResultSuccess(this, client, i, string);
        return client.submit(livenessFlowResultSuccess);
    }

    @Override
    public final void launchWithEvent(ServiceClient client, Activity activity, AnalyticsEvent analyticsEvent, int requestCode) {
        // The analytics event goes to the lambda with the activity and request code. The launch
        // gets no returned result.
        client.submit(new LivenessFragmentExternalSyntheticLambda0(this, client, activity, requestCode, analyticsEvent));
    }

    @Override
    public final DeferredResult<ClientApi.QueryResult> query(ServiceClient client) {
        LivenessFlowResultFailedCreator livenessFlowResultFailedCreator;

        livenessFlowResultFailedCreator = new LivenessFlowResultFailedCreator(this, client);
        return client.submit(livenessFlowResultFailedCreator);
    }

    @Override
    public final void launchForResult(ServiceClient client, Activity activity, int requestCode) {
        client.submit(new LivenessFlowResultFailed(this, client, activity, requestCode));
    }
}
