package o;

import com.google.android.gms.common.api.Status;

final class IxsafenNewConfig extends ResultCallback {
    final FlowsHolder flows;

    IxsafenNewConfig(FlowsHolder flowsHolder) {
        this.flows = flowsHolder;
    }

    @Override
    public final void onResult(Status status, DocumentTypesResult result) {
        this.flows.deliverResult(new ResultPayload(status, result));
    }
}
