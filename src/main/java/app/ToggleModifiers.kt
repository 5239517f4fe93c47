/*
 * Builds toggleable UI modifiers. makeToggleable turns a Boolean value and change callback into a
 * ToggleState and a click action, then delegates to makeStateToggleable. That function wraps the
 * action in a ToggleActionAdapter unless it already implements ToggleAware. It then makes the
 * element clickable, attaches the toggle state to its semantics and wraps the result in inspector
 * metadata.
 */
package app

object ToggleModifiers {

    @kotlin.jvm.JvmStatic
    fun makeToggleable(
        modifier: UiModifier,
        value: Boolean,
        indication: InteractionFeedback,
        enabled: Boolean,
        role: ElementRole,
        onValueChange: (Boolean) -> Unit
    ): UiModifier {
        InspectorSupport.isInspectorEnabled()
        val inspectorInfo = InspectorSupport.noInspectorInfo()
        val state = ToggleStates.fromValue(value)
        // The click action reports the opposite of the value captured at this call, so when value
        // is true a click sends false to onValueChange.
        val toggled = makeStateToggleable(
            UiModifier,
            state,
            indication,
            null,
            enabled,
            role,
            ToggleClickAction(
                { onValueChange(!value) },
                onValueChange,
                value
            )
        )
        return InspectorSupport.inspectable(modifier, inspectorInfo, toggled)
    }

    @kotlin.jvm.JvmStatic
    fun makeStateToggleable(
        modifier: UiModifier,
        state: ToggleState,
        indication: InteractionFeedback,
        interactions: InteractionTracker?,
        enabled: Boolean,
        role: ElementRole,
        onClick: () -> Unit
    ): UiModifier {
        val action: () -> Unit = if (onClick !is ToggleAware) {
            ToggleActionAdapter(onClick, state)
        } else {
            onClick
        }
        InspectorSupport.isInspectorEnabled()
        return InspectorSupport.inspectable(
            modifier,
            InspectorSupport.noInspectorInfo(),
            SemanticsHelper.applySemantics(
                Clickables.clickable(UiModifier, indication, null, enabled, role, action, 8),
                { receiver: SemanticsReceiver -> ToggleSemantics.setToggleState(receiver, state) }
            )
        )
    }
}
