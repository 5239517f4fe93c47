package o;

/**
 * Reports the outcome of an operation: failures go to onError, results to onSuccess.
 */
public interface ResultCallback {
  void onError(Throwable error);

  void onSuccess(Object result);
}
