/*
 * Remote call that casts its arguments to a service client and a result sink. It then submits a
 * StatusCallback that carries the stored request and the sink to the client's service interface.
 */
package o;

import android.os.RemoteException;

public final class PrimaryBackgroundColorAction implements RemoteInvocation {
  public final RequestContext request;

  public PrimaryBackgroundColorAction(RequestContext request) {
    this.request = request;
  }

  @Override
  public final void accept(Object client, Object result) throws RemoteException {
    ServiceClient serviceClient = (ServiceClient) client;
    ResultSink resultSink = (ResultSink) result;
    ((RemoteService) serviceClient.getServiceInterface()).submit(new StatusCallback(request, resultSink));
  }
}
