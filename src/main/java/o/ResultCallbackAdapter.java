/*
 * Adapter that forwards a result code to its client through a CallbackStub wrapping itself, and
 * returns any status unchanged.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class ResultCallbackAdapter extends BaseResultCallback
{
    ResultCallbackAdapter(final ClientKey clientKey) {
        super(clientKey);
    }

    @Override
    public final void onResult(final ApiSpec.AnyClient anyClient) throws RemoteException {
        // Any client that is not ResultData makes this cast throw ClassCastException.
        final ResultData resultData = (ResultData)anyClient;
        ((ClientApi)resultData.getClient()).sendResult(new CallbackStub(this), resultData.getResultCode());
    }

    @Override
    public final ResultHolder onStatus(final Status status) {
        return status;
    }
}
