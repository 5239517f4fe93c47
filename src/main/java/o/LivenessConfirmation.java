/*
 * Public entry point that forwards every argument unchanged to LivenessCaptureRenderer.render,
 * which produces the actual output.
 */
package o;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class LivenessConfirmation {
   public static final <T> void render(T value,
         Function1<? super Continuation<? super Flow<? extends MotionCapture>>, ? extends Object> flowProvider,
         DisplayOptions options,
         LayoutSpec layoutSpec,
         TransitionOptions transitionOptions,
         ComposableContent<? super ContentScope, ? super MotionCapture, ? super Composer, ? super Integer, Unit> content,
         Composer composer, int changed, int defaults) {
      // The Composer and the changed and defaults ints are passed through untouched, so the callee
      // sees exactly the call state its own caller supplied.
      LivenessCaptureRenderer.render(value, flowProvider, options, layoutSpec, transitionOptions,
            content, composer, changed, defaults);
   }
}
