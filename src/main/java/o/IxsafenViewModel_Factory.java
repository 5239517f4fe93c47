package o;

import com.google.android.gms.safetynet.SafetyNet;

/**
 * Result call bound to the SafetyNet API.
 */
abstract class IxsafenViewModel_Factory<R extends CallResult> extends CallImplementations.ResultCall {
    public IxsafenViewModel_Factory(ServiceClient serviceClient) {
        super(SafetyNet.API, serviceClient);
    }

    /**
     * obj must be a CallResult or this throws; the cast to R itself is unchecked.
     */
    @Override // domain.CallImplementations.ResultCall
    public final void read(Object obj) {
        super.deliverResult((R) ((CallResult) obj));
    }
}
