/*
 * Forwards each Status delivered to this callback stub to the StatusHandler supplied at
 * construction.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class StatusCallbackImpl extends StatusCallbackStub {

  final StatusHandler handler;

  StatusCallbackImpl(StatusHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void onResult(Status status) throws RemoteException {
    this.handler.handleStatus(status);
  }
}
