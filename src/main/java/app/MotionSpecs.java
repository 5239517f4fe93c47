/*
 * Provides three shared timed motion specs and a suspending animateTo for float values. The specs
 * are built once in the static initializer and exposed through getters. animateTo chooses a spec
 * from the interaction events when it can and animates with it; otherwise it writes the target
 * value directly.
 */
package app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MotionSpecs {
    private static final TimedSpec<FloatBox> fastSpec;
    private static final TimedSpec<FloatBox> fastSpecAlt;
    private static final TimedSpec<FloatBox> slowSpec;

    public static final TimedSpec fastSpecAlt() {
        return fastSpecAlt;
    }

    public static final TimedSpec slowSpec() {
        return slowSpec;
    }

    public static final TimedSpec fastSpec() {
        return fastSpec;
    }

    public static final Object animateTo(AnimatedValue<FloatBox, ?> animated, float target, InteractionEvent previousEvent, InteractionEvent currentEvent, Continuation<? super Unit> continuation) {
        MotionSpec<FloatBox> spec;
        Object obj;
        // The current event takes precedence through specForTarget; otherwise the previous event
        // is used through specForSource; with neither, spec stays null.
        if (currentEvent != null) {
            spec = SpecDefaults.INSTANCE.specForTarget(currentEvent);
        } else if (previousEvent != null) {
            spec = SpecDefaults.INSTANCE.specForSource(previousEvent);
        } else {
            spec = null;
        }
        // Returns Unit unless the call suspended.
        if (spec != null) {
            obj = AnimatedValue.animateToWithDefaults(animated, FloatBox.read(target), spec, null, null, continuation, 12);
            if (obj != CoroutineMarkers.suspended()) {
                obj = Unit.INSTANCE;
            }
        } else {
            // Without a spec, the target is written at once instead of animated.
            obj = animated.write(FloatBox.read(target), continuation);
            if (obj != CoroutineMarkers.suspended()) {
                obj = Unit.INSTANCE;
            }
        }
        return obj;
    }

    static {
        EasingCurve defaultCurve = Easings.defaultCurve();
        // Both fast specs use 120 and the slow one 150; the alternate spec pairs 120 with the same
        // Bézier curve as the slow one.
        fastSpec = new TimedSpec<>(120, defaultCurve, 2);
        EasingCurve slowCurve = (EasingCurve) new BezierCurve(0.4F, 0.0F, 0.6F, 1.0F);
        slowSpec = new TimedSpec<>(150, slowCurve, 2);
        EasingCurve altCurve = (EasingCurve) new BezierCurve(0.4F, 0.0F, 0.6F, 1.0F);
        fastSpecAlt = new TimedSpec<>(120, altCurve, 2);
    }
}
