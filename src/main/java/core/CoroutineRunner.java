/*
 * Abstraction over something that runs Compose scroll blocks under a MutatePriority and also
 * reports a scale factor and readiness; runWith is a static shortcut that fixes the priority.
 */
package core;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollScope;

public interface CoroutineRunner {
    Object runBlock(MutatePriority context, kotlin.jvm.functions.Function2<? super ScrollScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block, kotlin.coroutines.Continuation<? super kotlin.Unit> completion);
    float scale(float range);
    boolean isReady();

    /**
     * Runs block with MutatePriority.Default.
     */
    static Object runWith(CoroutineRunner runner, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation completion) {
        return runner.runBlock(MutatePriority.Default, block, completion);
    }

    /**
     * Both defaults report true, so implementations override them only to say otherwise.
     */
    default boolean isAvailable() { return true; }
    default boolean isVisible() { return true; }
}
