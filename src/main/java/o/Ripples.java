/*
 * Builds Compose ripple support: it picks timed animation specs from the kind of interaction and
 * remembers a RippleIndication across recompositions. The indication is rebuilt only when bounded
 * or radius changes. The color is passed through an updated state instead, so a new color reaches
 * the existing indication without recreating it.
 */
package o;

public final class Ripples {
    /**
     * Shared spec with duration 15, used by both pickers whenever no longer duration applies.
     */
    private static final TimedAnimationSpec<Float> defaultSpec = new TimedAnimationSpec<>(15, Easings.getDefault(), 2);

    public static final MotionSpec animationSpecFor(UserInteraction $this$animationSpecFor) {
        return specFor($this$animationSpecFor);
    }

    public static final MotionSpec hoveredAnimationSpecFor(UserInteraction $this$hoveredAnimationSpecFor) {
        return hoveredSpecFor($this$hoveredAnimationSpecFor);
    }

    /**
     * Each set bit in $default replaces a parameter with its default: bit 1 bounded, bit 2 radius,
     * bit 4 color; for example, $default 6 keeps bounded but defaults radius and color.
     */
    public static final TouchIndication rememberRippleEffect(boolean bounded, float radius, long color, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        $composer.startReplaceableGroup(1635163520);
        if (($default & 1) != 0) {
            bounded = true;
        }
        if (($default & 2) != 0) {
            radius = Dimension.Companion.getDefaultValue();
        }
        if (($default & 4) != 0) {
            color = ColorValue.Companion.getDefaultValue();
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1635163520, $changed, -1, "androidx.compose.material.ripple.rememberRipple (Ripple.kt:80)");
        }
        // Shifting $changed right by 6 and masking with 14 moves the color parameter's change bits
        // into the slot rememberUpdated reads for its first argument.
        ValueState colorState = StateSupport.rememberUpdated(ColorValue.box(color), $composer, ($changed >> 6) & 14);
        Dimension rippleDimension = Dimension.box(radius);
        $composer.startReplaceableGroup(511388516);
        boolean boundedChanged = $composer.changed(Boolean.valueOf(bounded));
        boolean radiusChanged = $composer.changed(rippleDimension);
        Object rememberedValue = $composer.rememberedValue();
        // Recreate the ripple only when its inputs changed or nothing was remembered yet.
        if (boundedChanged | radiusChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = new RippleIndication(bounded, radius, colorState, (byte) 0);
            $composer.updateRememberedValue(rememberedValue);
        }
        $composer.endReplaceableGroup();
        RippleIndication ripple = (RippleIndication) rememberedValue;
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return (TouchIndication) ripple;
    }

    /**
     * Focus and drag start get duration 45; hover enter and every other interaction fall back to
     * defaultSpec, which uses 15.
     */
    private static final MotionSpec<Float> specFor(UserInteraction $this$specFor) {
        if (!($this$specFor instanceof HoverEvents.Enter)) {
            if ($this$specFor instanceof FocusEvents.Focus) {
                return new TimedAnimationSpec(45, Easings.getDefault(), 2);
            }
            if ($this$specFor instanceof DragEvents.Start) {
                return new TimedAnimationSpec(45, Easings.getDefault(), 2);
            }
        }
        return defaultSpec;
    }

    private static final MotionSpec<Float> hoveredSpecFor(UserInteraction $this$hoveredSpecFor) {
        // Only a drag start gets 150; hover enter, focus and anything else return defaultSpec.
        if (!($this$hoveredSpecFor instanceof HoverEvents.Enter) && !($this$hoveredSpecFor instanceof FocusEvents.Focus) && ($this$hoveredSpecFor instanceof DragEvents.Start)) {
            return new TimedAnimationSpec(150, Easings.getDefault(), 2);
        }
        return defaultSpec;
    }
}
