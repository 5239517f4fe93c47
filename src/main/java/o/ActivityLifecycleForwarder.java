/*
 * Forwards each Android activity lifecycle callback to an EventDispatcher as a typed event object
 * that carries this forwarder and the activity. Saving instance state is the one callback that
 * waits for a reply. It passes a BundleFuture along with the event, then merges whatever bundle
 * comes back into the outgoing state.
 */
package o;

import common.EventDispatcher;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {

  final EventDispatcher dispatcher;

  ActivityLifecycleForwarder(EventDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    EventDispatcher.dispatch(dispatcher, new ActivityCreatedEvent(this, savedInstanceState, activity));
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    EventDispatcher.dispatch(dispatcher, new ActivityDestroyedEvent(this, activity));
  }

  @Override
  public void onActivityPaused(Activity activity) {
    EventDispatcher.dispatch(dispatcher, new ActivityPausedEvent(this, activity));
  }

  @Override
  public void onActivityResumed(Activity activity) {
    EventDispatcher.dispatch(dispatcher, new ActivityResumedEvent(this, activity));
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    // The future is created before dispatch so a handler can complete it while this method waits
    // on it below.
    BundleFuture future = new BundleFuture();
    EventDispatcher.dispatch(dispatcher, new SaveInstanceStateEvent(this, activity, future));
    // A null result leaves outState unchanged. Otherwise putAll copies every entry in, overwriting
    // any key that is already present.
    final Bundle bundle = future.awaitBundle(50L);
    if (bundle != null) {
      outState.putAll(bundle);
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    EventDispatcher.dispatch(dispatcher, new ActivityStartedEvent(this, activity));
  }

  @Override
  public void onActivityStopped(Activity activity) {
    EventDispatcher.dispatch(dispatcher, new ActivityStoppedEvent(this, activity));
  }
}
