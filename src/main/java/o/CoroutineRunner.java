/*
 * Runs a suspending block under a given MutatePriority, with a static helper that fixes the
 * priority to MutatePriority.Default.
 */
package o;

import androidx.compose.foundation.MutatePriority;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface CoroutineRunner {
   Object runIn(MutatePriority priority, Function2<? super RunScope, ? super Continuation<? super Unit>, ?> block, Continuation<? super Unit> continuation);

   /**
    * Forwards to runIn on the given runner, passing MutatePriority.Default in place of a
    * caller-chosen priority.
    */
   static Object runWithDefault(CoroutineRunner runner, Function2 block, Continuation continuation) {
      return runner.runIn(MutatePriority.Default, block, continuation);
   }
}
