/*
 * Renders a Click to Pay toggle row and a separator after it. The toggle's title and its second
 * argument both follow hasRippleEffect. It is enabled only when both input fields pass the
 * dispatch check as false and both have non-empty text. Its callback wraps addAccountHandler, and
 * invoke simply delegates to Content.
 */
package o

import domain.FieldState

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Click to Pay toggle for enrolling or removing a card. */
internal class EnrollToggleContent(
    private val events: EnrollmentInputs.Primary,
    private val contextExceptionHandler: EnrollmentInputs.Secondary,
    private val hasRippleEffect: Boolean,
    private val addAccountHandler: ClickToPayCardContent,
) {
    @Composable
    operator fun invoke(
        scope: SectionScope
    ) = Content(scope)

    @Composable
    fun Content(
        scope: SectionScope
    ) {
        // The state flag is read through the static dispatcher of FieldState
        val isLoading = events.primaryField().let {
            FieldState.dispatch(arrayOf<Any?>(it), -675104041, 675104042, System.identityHashCode(it)) as Boolean
        }
        // All four conditions must hold. For example, if both texts are non-empty but the primary
        // field's flag is true, the toggle is disabled.
        val addAccountEnabled = !isLoading &&
            !contextExceptionHandler.secondaryField().let {
                FieldState.dispatch(arrayOf<Any?>(it), -675104041, 675104042, System.identityHashCode(it)) as Boolean
            } &&
            events.primaryField().text().isNotEmpty() &&
            contextExceptionHandler.secondaryField().text().isNotEmpty()
        val inlineContext = UiModifier.Companion.sized()
        val verticalPadding = Length(5f)
        val paddedModifier = inlineContext.padded(Length(20f), verticalPadding)
        // When true, the remove-card title is chosen; otherwise the enroll-card title is used.
        val toggleTitle = if (hasRippleEffect) {
            localizedString(ro.fenbeto.pay.R.string.click2_pay_remove_card_toggle_title)
        } else {
            localizedString(ro.fenbeto.pay.R.string.click_2_pay_enroll_card_toggle_title)
        }
        ToggleItem(
            paddedModifier,
            hasRippleEffect,
            toggleTitle,
            addAccountEnabled,
            remember(addAccountHandler) {
                EnrollToggleCallback(addAccountHandler)
            },
        )
        ItemSeparator()
    }
}
