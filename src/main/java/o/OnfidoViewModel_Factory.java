package o;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.safetynet.SafetyNet;

/**
 * Result call bound to the SafetyNet API.
 */
abstract class OnfidoViewModel_Factory<R extends Result> extends BaseImplementation.ApiMethodImpl {
    public OnfidoViewModel_Factory(GoogleApiClient serviceClient) {
        super(SafetyNet.API, serviceClient);
    }

    /**
     * obj must be a Result or this throws; the cast to R itself is unchecked.
     */
    @Override // BaseImplementation.ApiMethodImpl
    public final void setResult(Object obj) {
        super.setResult((R) ((Result) obj));
    }
}
