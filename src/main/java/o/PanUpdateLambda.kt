/*
 * Decides what to dispatch when invoked: a model that differs from the empty one dispatches
 * ShowCardDetails; otherwise a RequestCardDetails carrying the view model's identifier is
 * dispatched unless isPending is set.
 */
package o

import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.PanAndCvvModel

internal class PanUpdateLambda(
    private val model: PanAndCvvModel,
    private val host: TermsHost,
    private val isPending: Boolean,
    private val viewModel: TermsViewModel,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        read()
    }
    fun read() {
        if (model != PanAndCvvModel.Companion.empty()) {
            host.onAction().invoke(ActionBindings.Action.ShowCardDetails)
        } else if (!isPending) {
            val function = host.onAction()
            val identifier = viewModel.identifier()
            function.invoke(ActionBindings.Action.RequestCardDetails(identifier))
        }
    }
}
