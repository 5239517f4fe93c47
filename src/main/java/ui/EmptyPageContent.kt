/*
 * Draws the loan empty page as a three-argument composable lambda. invoke hands off to content,
 * which may skip the group. Otherwise content draws a padded illustration, then reads the current
 * text from the screen's view model. It passes that text to FormContent.render with the screen's
 * three controllers, its event handler and a callback obtained from Dispatcher. The screen's
 * controllers must be set before composition reaches this point, or an uninitialized-property
 * exception stops it.
 */
package ui

import app.ImageComposables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Content of [LoanEmptyScreen]: the empty-page illustration followed by the form
 * built from the screen's view model and controllers.
 */
internal class EmptyPageContent internal constructor(
    internal val screen: LoanEmptyScreen
) : Lambda<Unit>(3), Function3<ContentHost, Composer, Int, Unit> {

    override fun invoke(host: ContentHost, composer: Composer, changed: Int) {
        content(host, composer, changed)
    }

    fun content(host: ContentHost, composer: Composer, changed: Int) {
        // Nothing relevant changed: let the composer skip this group.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-1423933475, changed, -1, "")
        }
        // The illustration fills the available size and is padded by 20 dp; the other arguments
        // are passed through unchanged.
        val modifier = Paddings.padding(
            SizeModifiers.fillMax(UiModifier.EMPTY as UiModifier),
            Dimens.dp(20.0f), 0.0f, 2
        )
        val alignment = ImageAlignment.DEFAULTS.standard()
        ImageComposables.image(
            Painters.fromResource(R.drawable.loan_empty_page_illustration, composer, 0),
            null, modifier, alignment, null, 0.0f, null, composer, 3512, 112
        )

        // The screen's view model is resolved through the dispatcher.
        val viewModelOwner = screen
        // The text is read once per pass from the view model's text state; a value that is not a
        // String fails the cast with a ClassCastException.
        val text = (Dispatcher.dispatch(
            arrayOf<Any>(viewModelOwner),
            -1157186570, 1157186579, System.identityHashCode(viewModelOwner)
        ) as ScreenViewModel).textState().current() as String

        // Each of the three controllers is checked in turn, so the first one still null throws and
        // nothing after it renders.
        val primary = LoanEmptyScreen.primaryController(screen)
        if (primary == null) {
            Intrinsics.throwUninitializedPropertyAccessException("")
        }
        val secondary = LoanEmptyScreen.secondaryController(screen)
        if (secondary == null) {
            Intrinsics.throwUninitializedPropertyAccessException("")
        }
        val tertiary = LoanEmptyScreen.tertiaryController(screen)
        if (tertiary == null) {
            Intrinsics.throwUninitializedPropertyAccessException("")
        }

        val onEvent: Function1<ScreenEvent.Action, Unit> = screen.eventHandler()
        val callbackOwner = screen
        // The last lambda is whatever Dispatcher returns for the screen, cast to Function1 before
        // being handed to the form.
        FormContent.render(
            text, primary, secondary, tertiary, onEvent,
            Dispatcher.dispatch(
                arrayOf<Any>(callbackOwner),
                1598841046, -1598841035, System.identityHashCode(callbackOwner)
            ) as Function1<*, *>,
            composer, 0
        )
        // Ends the trace section only when one was started above, keeping start and end paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
