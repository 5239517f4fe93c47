/*
 * Suspend-style contract that animates between bounds, reporting values through onUpdate and
 * completing with an EnterResult.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

interface TransitionRunner<T, V extends AnimationVector> {

  Object run(AnimationScope scope, T initialBounds, T finalBounds, Function1<? super T, Unit> onUpdate, Continuation<? super EnterResult<T, V>> completion);
}
