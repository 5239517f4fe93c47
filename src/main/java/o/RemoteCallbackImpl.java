/*
 * Callback that, on execute, packages its captured service holder, atomic reference and component
 * factory with the incoming response into a ServiceRequest. It then passes that request, with the
 * callback holder and response callback, to the RequestHandler behind the client's binder.
 */
package o;

import common.ComponentFactory;
import core.ServiceRequest;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class RemoteCallbackImpl implements RemoteCallback {
  public final ServiceHolder serviceHolder;
  public final AtomicReference reference;
  public final ComponentFactory componentFactory;
  public final CallbackHolder callbackHolder;
  public final ResponseCallback responseCallback;

  @Override
  public final void execute(Object client, Object result) throws RemoteException {
    // client must be a BinderProvider, result a ResponseInfo and the binder a RequestHandler;
    // otherwise a ClassCastException is thrown before handle runs.
    BinderProvider provider = (BinderProvider) client;
    ResponseInfo responseInfo = (ResponseInfo) result;
    ServiceRequest request = new ServiceRequest(this.serviceHolder, this.reference, responseInfo, this.componentFactory);
    RequestHandler handler = (RequestHandler) provider.getBinder();
    handler.handle(request, this.callbackHolder, this.responseCallback);
  }

  public RemoteCallbackImpl(ServiceHolder serviceHolder, AtomicReference atomicReference, ComponentFactory componentFactory, CallbackHolder callbackHolder, ResponseCallback responseCallback) {
    this.serviceHolder = serviceHolder;
    this.reference = atomicReference;
    this.componentFactory = componentFactory;
    this.callbackHolder = callbackHolder;
    this.responseCallback = responseCallback;
  }
}
