/*
 * Handles a promo button tap: it first passes false to the result callback, then reads the promo
 * state through the stream's view model and stops if the state's boolean flag is false or no promo
 * model is present. Otherwise it turns the promo's button URL into a redirect target by matching
 * enum names, and sends that target, with the state's text, to ViewStream.write. The view model
 * and state are looked up again each time they are used rather than kept between steps.
 */
package o

import shared.RedirectTarget

import ro.fenbeto.businessmodel.promo.PromoInfoModel

internal class PromoButtonAction(private val callback: ResultCallback<Boolean>, private val stream: ViewStream) : () -> Unit {

    override fun invoke() {
        openButtonTarget()
    }

    fun openButtonTarget() {
        // The false is sent before any check, so the callback gets it even when the method returns
        // early.
        callback.read(false)
        val stream = stream
        // The promo state is reached through the screen's view model.
        val viewModel = OutlinedCalls.dispatch(arrayOf<Any?>(stream), -1157186570, 1157186579, System.identityHashCode(stream)) as PromoViewModel
        val enabled = ((PromoViewModel.dispatch(arrayOf<Any?>(viewModel), -1639345908, 1639345912, System.identityHashCode(viewModel)) as StateHolder).write() as PromoState).read() as Boolean
        if (!enabled) {
            return
        }
        val viewModel2 = OutlinedCalls.dispatch(arrayOf<Any?>(stream), -1157186570, 1157186579, System.identityHashCode(stream)) as PromoViewModel
        val state = (PromoViewModel.dispatch(arrayOf<Any?>(viewModel2), -1639345908, 1639345912, System.identityHashCode(viewModel2)) as StateHolder).write() as PromoState
        // A missing promo model ends the call without writing a redirect.
        val promo = PromoState.dispatch(arrayOf<Any?>(state), -723238842, 723238842, System.identityHashCode(state)) as PromoInfoModel? ?: return
        val stream2 = stream
        val buttonUrl = promo.buttonUrl.let { it ?: "" }
        // Unknown button URLs fall back to no redirect.
        val redirectTarget = RedirectTarget.values().find { it.name == buttonUrl } ?: RedirectTarget.NO_REDIRECT
        val viewModel3 = OutlinedCalls.dispatch(arrayOf<Any?>(stream2), -1157186570, 1157186579, System.identityHashCode(stream2)) as PromoViewModel
        // The text comes from a fresh lookup of the state rather than from the state read above.
        ViewStream.write(stream2, redirectTarget, ((PromoViewModel.dispatch(arrayOf<Any?>(viewModel3), -1639345908, 1639345912, System.identityHashCode(viewModel3)) as StateHolder).write() as PromoState).text() as String)
    }
}
