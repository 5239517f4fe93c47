/*
 * Receives the outcome of a load: data as an event list or a T, an error, or completion.
 */
package o;

public interface LivenessChallengesLoadingErrorView<T> {

  void onComplete();

  void showData(EventList eventList);

  void showData(T response);

  void showError(Throwable throwable);
}
