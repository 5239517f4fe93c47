/*
 * Forwards a possibly null transaction id into the primary or secondary slot of a provider's value
 * target.
 */
@file:JvmName("StringValueUpdates")

package authorization

fun applyPrimaryValue(model: ValueTargetProvider, transactionId: String?) {
    model.valueTarget().setPrimaryValue(transactionId)
}

fun applySecondaryValue(model: ValueTargetProvider, transactionId: String?) {
    model.valueTarget().setSecondaryValue(transactionId)
}
