/*
 * Supplies a shared indication that tints content while it is pressed, focused or hovered.
 * rememberUpdatedInstance collects the three interaction states from the source inside a composer
 * group and keeps one DefaultIndicationInstance in the composition for that source. The instance
 * reads the states each time it draws. It draws the content and then a circle overlay whose alpha
 * depends on which state holds.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class DefaultIndication implements IndicationFactory {

    public static final DefaultIndication INSTANCE = new DefaultIndication();

    private DefaultIndication() {
    }

    @Override
    public IndicationInstance rememberUpdatedInstance(InteractionSource source, Composer composer) {
        IndicationInstance indicationInstance;
        // This group is closed by the endReplaceableGroup at the end of the method, after tracing
        // ends, so the start and end calls stay paired.
        composer.startReplaceableGroup(1683566979);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1683566979, 0, -1, "androidx.compose.foundation.DefaultDebugIndication.rememberUpdatedInstance (Indication.kt:166)");
        }
        DefaultIndicationInstance result;
        State<Boolean> isPressed = PressInteractionState.collectIsPressedAsState(source, composer, 0);
        State<Boolean> isFocused = FocusInteractionState.collectIsFocusedAsState(source, composer, 0);
        State<Boolean> isHovered = HoverInteractionState.collectIsHoveredAsState(source, composer, 0);
        composer.startReplaceableGroup(1157296644);
        // changed(source) is true when a different source is passed than at the previous
        // composition.
        boolean invalid = composer.changed(source);
        Object rememberedValue = composer.rememberedValue();
        // A new instance is built on first composition, when the slot is still empty, or when the
        // source changes. Otherwise the stored instance is returned, still holding the states it
        // was created with.
        if (invalid
                || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DefaultIndicationInstance(isPressed, isFocused, isHovered);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        result = (DefaultIndicationInstance) rememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        indicationInstance = result;
        return indicationInstance;
    }

    /**
     * Holds the three interaction states and turns them into an overlay at draw time.
     */
    static final class DefaultIndicationInstance implements IndicationInstance {
        private final State<Boolean> pressed;
        private final State<Boolean> focused;
        private final State<Boolean> hovered;

        public DefaultIndicationInstance(State<Boolean> pressed, State<Boolean> focused, State<Boolean> hovered) {
            this.pressed = pressed;
            this.focused = focused;
            this.hovered = hovered;
        }

        @Override
        public void drawIndication(ContentDrawScope contentDrawScope) {
            long color;
            // Content is drawn first so the overlay lands on top of it. On the early return below,
            // the content stays untouched.
            contentDrawScope.drawContent();
            // Pressed takes priority and gets the stronger 0.3 alpha. Focused or hovered alone get
            // 0.1, and with none true nothing is drawn over the content.
            if ((Boolean) this.pressed.getValue()) {
                color = ((Long) ColorHelper.applyAlpha(new Object[]{Long.valueOf(ColorHelper.Companion.now()), Float.valueOf(0.3f)}, -2048651590, 2048651592, (int) System.currentTimeMillis())).longValue();
            } else {
                if (!(Boolean) this.focused.getValue()) {
                    if (!(Boolean) this.hovered.getValue()) {
                        return;
                    }
                }
                color = ((Long) ColorHelper.applyAlpha(new Object[]{Long.valueOf(ColorHelper.Companion.now()), Float.valueOf(0.1f)}, -2048651590, 2048651592, (int) System.currentTimeMillis())).longValue();
            }
            // Draws the overlay as a circle at the scope's center in the chosen color.
            PlaybackController.drawCircle((PlaybackController) contentDrawScope, color, 0L, contentDrawScope.getCenter(), 0.0f, null, null, 0, 122);
        }
    }
}
