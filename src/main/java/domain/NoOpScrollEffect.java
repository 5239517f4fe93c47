/*
 * A stateless singleton ScrollEffect that adds no behaviour. Scroll deltas and fling velocities go
 * straight to the supplied callbacks, it contributes an empty modifier, and it never reports being
 * in progress.
 */
package domain;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NoOpScrollEffect
        implements ScrollEffect {
    /**
     * The only instance; the private constructor prevents others.
     */
    public static final NoOpScrollEffect INSTANCE = new NoOpScrollEffect();

    private NoOpScrollEffect() {
    }

    // Passes the scroll delta straight through to the given transform.
    @Override
    public long applyToScroll(long times, int shift, Function1<? super PackedOffset, PackedOffset> transform) {
        // Wraps the packed long in an object for the callback and unwraps its result. The shift
        // argument is ignored.
        return transform.invoke(PackedOffset.box(times)).unbox();
    }

    // Runs the fling unchanged; yields Unit unless the action suspended.
    @Override
    public Object applyToFling(long velocity, Function2 action, Continuation continuation) {
        Object p = action.invoke(PackedVelocity.box(velocity), continuation);
        if (p != CoroutineMarkers.suspended()) {
            return Unit.INSTANCE;
        }
        return p;
    }

    @Override
    public ModifierChain getEffectModifier() {
        return (ModifierChain) ModifierChain.EMPTY;
    }

    @Override
    public boolean isInProgress() {
        // Always false because this effect never runs any animation of its own.
        return false;
    }

}
