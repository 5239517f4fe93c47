/*
 * Wraps each status and document-types result in a ResultPayload and hands it to the stored
 * FlowsHolder.
 */
package o;

import com.google.android.gms.common.api.Status;

final class OnfidoNewConfig extends ResultCallback {
    final FlowsHolder flows;

    OnfidoNewConfig(FlowsHolder flowsHolder) {
        this.flows = flowsHolder;
    }

    @Override
    public final void onResult(Status status, DocumentTypesResult result) {
        this.flows.deliverResult(new ResultPayload(status, result));
    }
}
