/*
 * Adapts a result callback by handing each received result, unchanged, to a listener stored at
 * construction.
 */
package o;

import android.os.RemoteException;

/**
 * Forwards results to a {@link MotionFlow.ResultListener}.
 */
final class ExecutorForwarder extends OnfidoElemCountrySelectionHeaderBinding {
  /**
   * Set once in the constructor; receives every result passed to onResult.
   */
  final MotionFlow.ResultListener executor;

  ExecutorForwarder(MotionFlow flow, MotionFlow.ResultListener executor) {
     super();
     this.executor = executor;
  }

  @Override
  public final void onResult(OnfidoLoadingViewBinding result) throws RemoteException {
     this.executor.onResult(result);
  }
}
