/*
 * Runs the supplied code only when the holder reads true; otherwise it sets the model's network
 * status to no internet.
 */
package ro.fenbeto.commons.components

import common.ValueHolder

internal class NoInternetCheckWrapperHandler(
    private val networkSafeCode: () -> Unit,
    private val model: ComposeViewModel<*, *, *>,
) : (ValueHolder<Boolean>) -> Unit {
    override fun invoke(statusAccessor: ValueHolder<Boolean>) {
        if (statusAccessor.value()) {
            networkSafeCode()
        } else {
            model.setNetworkStatusState(NoInternetStatusMapper)
        }
    }
}
