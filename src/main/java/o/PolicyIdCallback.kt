package o

import ro.fenbeto.businessmodel.creditinsurance.model.PolicyModel

/**
 * Captures the [write] callback and the [PolicyModel],
 * then delegates the id to the callback.
 */
class PolicyIdCallback(
    private val model: PolicyModel,
    private val write: (String) -> Unit,
) : () -> Unit {

    override fun invoke() = notifyId()

    fun notifyId() {
        model.id?.let { write(it) }
    }
}
