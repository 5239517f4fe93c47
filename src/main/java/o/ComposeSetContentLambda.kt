/*
 * Wraps the intro screen's item content in a ComposeItemContentLambda, registers it through
 * ComposableLambdas.instance and adds the result to the ScopeHolder it is invoked with.
 * IntroScreenLambda builds one of these as the content slot for IntroLayout.render.
 */
package o

import common.DocState
import app.ScopeHolder

import domain.DocAvailability

import android.content.Context

/**
 * Adds the screen content to the given scope.
 */
internal class ComposeSetContentLambda(
    private val intro: NfcIntroState,
    private val available: DocAvailability<DocState>,
    private val context: Context,
    private val onWrite: (ScreenEvents.Action) -> Unit,
    private val onViewModels: (ScreenEvents.Outcome.Kind) -> Unit,
    private val attempt: IntroExtras
) : (ScopeHolder) -> Unit {

    override fun invoke(locked: ScopeHolder) {
        // Every constructor value is forwarded unchanged, and the fixed key -62894831 and the true
        // flag go to ComposableLambdas.instance with it.
        ScopeHolder.addContent(
            locked,
            ComposableLambdas.instance(
                -62894831,
                true,
                ComposeItemContentLambda(intro, available, context, onWrite, onViewModels, attempt)
            )
        )
    }
}
