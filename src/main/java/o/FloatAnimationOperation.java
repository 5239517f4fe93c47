/*
 * Adapts a generic animate call to float animation. The boxed target and velocity are unboxed, the
 * velocity is packed into an animation vector, and Animate.animateTo runs with the stored spec,
 * its coroutine result passed back to the caller.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

final class FloatAnimationOperation implements AnimationOperation
{
    private final removeGroup<Float> spec;
    
    public FloatAnimationOperation(final removeGroup<Float> spec) {
        this.spec = spec;
    }
    
    @Override
    public Object animate(final takeNestedSnapshotdefault mutatePriority, final Object value, final Object velocity, final Function1 function1, final Continuation continuation) {
        // Both value and velocity must be Number instances; any other type throws
        // ClassCastException here.
        return this.write(mutatePriority, ((Number) value).floatValue(), ((Number) velocity).floatValue(), function1, continuation);
    }
    
    public Object write(final takeNestedSnapshotdefault mutatePriority, final float value, final float velocity, final Function1<? super Float, Unit> function1, final Continuation<? super unsafeEnter<Float, isNode>> continuation) {
        // The vector starts at 0.0f with the given velocity as its second component.
        final Object animateTo = Animate.animateTo(mutatePriority, value, AnimationVectors.of(0.0f, velocity, 0L, 0L, 28), this.spec, function1, continuation);
        // A suspended call hands back the suspension marker unchanged.
        if (animateTo == ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt()) {
            return animateTo;
        }
        return (unsafeEnter<Float, isNode>)animateTo;
    }
}
