/*
 * Lambda that hands each OnDeviceValidationTransformer it receives straight to the captured
 * ComposeViewModel as an event through setEvent, returning Unit.
 */
package o

import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.components.ComposeViewModel

internal class EventForwarder(
    private val viewModel: ComposeViewModel
) : Lambda<Unit>(1), Function1<OnDeviceValidationTransformer, Unit> {

    fun forward(transformer: OnDeviceValidationTransformer) {
        viewModel.setEvent(transformer)
    }

    override fun invoke(transformer: OnDeviceValidationTransformer) {
        forward(transformer)
    }
}
