/*
 * Reports a request's outcome: failure with its event, or success with its result.
 */
package app;

interface RequestCallback {
  void onError(RequestCall<?> call, RequestEvent event);
  
  void onSuccess(RequestCall<?> call, RequestEvent event, RequestResult<?> result);
}
