/*
 * Holds a request and a callback adapter. On write it looks up the RemoteService for the request's
 * target and hands the callback to that service's read method.
 */
package o;

import android.os.RemoteException;

final class ContentPainterElement extends HttpException {

  ContentPainterElement(ClientRequest block, ServiceCallbackAdapter callback) {
    super(block, true);
    this.message = block;
    this.callback = callback;
  }

  @Override
  final void write() throws RemoteException {
    RemoteService configuredCallback = RemoteService.of(ClientRequest.getTarget(message));
    configuredCallback.read(callback);
  }

  final ClientRequest message;
  final ServiceCallbackAdapter callback;
}
