/*
 * Receives status callbacks. Each reported Status goes to the optional result sink, and completion
 * notifies the pending listener handle through one shared default notifier.
 */
package o;

import com.google.android.gms.common.api.Status;

public final class StatusResultHandler extends StatusCallbackStub {
   private static final ListenerHandle.Notifier<CallbackListeners.Listener> DEFAULT_PENDING = new DefaultListenerNotifier();
   private final ResultCallbacks.ResultSink<Status> callback;
   private final ListenerHandle<CallbackListeners.Listener> pending;

   public StatusResultHandler(ResultCallbacks.ResultSink<Status> callback, ListenerHandle<CallbackListeners.Listener> pending) {
      this.callback = callback;
      this.pending = pending;
   }

   @Override
   public final void onStatus(Status status) {
      ResultCallbacks.ResultSink<Status> callback = this.callback;
      // The sink may be null, in which case reported statuses are dropped.
      if (callback != null) {
         callback.setResult(status);
      }

   }

   @Override
   public final void onCompleted() {
      // DEFAULT_PENDING is static, so every handler passes the same notifier instance.
      this.pending.notifyListener(DEFAULT_PENDING);
   }
}
