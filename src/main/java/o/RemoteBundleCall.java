/*
 * Queued call that, when executed, passes a Bundle to the service taken from the FrontendApi
 * through sendBundle, after passing the service lookup through Checks.notNull.
 */
package o;

import shared.Checks;

import android.os.Bundle;
import android.os.RemoteException;

final class RemoteBundleCall extends HttpException
{
    final Bundle bundle;
    final FrontendApi message;
    
    RemoteBundleCall(final FrontendApi message, final Bundle bundle) {
        super(message, true);
        this.message = message;
        this.bundle = bundle;
    }
    
    @Override
    final void execute() throws RemoteException {
        Checks.notNull(FrontendApi.serviceOf(this.message)).sendBundle(this.bundle);
    }
}
