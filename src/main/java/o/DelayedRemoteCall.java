/*
 * Queued call that, when executed, sends one long value to the service taken from the FrontendApi.
 * The service lookup goes through Checks.notNull before sendValue is called.
 */
package o;

import shared.Checks;

import android.os.RemoteException;

final class DelayedRemoteCall extends HttpException
{
    final FrontendApi message;
    final long value;
    
    DelayedRemoteCall(final FrontendApi message, final long value) {
        super(message, true);
        this.message = message;
        this.value = value;
    }
    
    @Override
    final void execute() throws RemoteException {
        Checks.notNull(FrontendApi.serviceOf(this.message)).sendValue(this.value);
    }
}
