/*
 * Observes lifecycle changes and passes each event, together with the held TransitionController,
 * to HiltViewModelFactory.write; the owner argument is not used.
 */
package o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleEventBridge implements LifecycleEventObserver {
   public final TransitionController transition;

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      HiltViewModelFactory.write(this.transition, event);
   }

   public LifecycleEventBridge(TransitionController transition) {
      this.transition = transition;
   }
}
