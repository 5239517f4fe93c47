/*
 * Queued call that, when executed, sends one boolean to the service taken from the FrontendApi
 * through sendFlag, after passing the lookup through Checks.notNull.
 */
package o;

import shared.Checks;

import android.os.RemoteException;

final class RemoteBooleanCall extends HttpException
{
    final FrontendApi message;
    final boolean value;
    
    RemoteBooleanCall(final FrontendApi message, final boolean value) {
        super(message, true);
        this.message = message;
        this.value = value;
    }
    
    @Override
    final void execute() throws RemoteException {
        Checks.notNull(FrontendApi.serviceOf(this.message)).sendFlag(this.value);
    }
}
