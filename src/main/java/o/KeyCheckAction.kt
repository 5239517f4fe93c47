/*
 * Starts a fund operation by passing an event to the handler returned by dispatch on the key. The
 * event chosen depends on whether the state's list is empty.
 */
package o


import ro.fenbeto.feature_assetmanagement.model.FundOperationCarrierModel

class KeyCheckAction(private val key: RecipientEncryptedKey): () -> Unit {
    override fun invoke() {
        check()
    }

    fun check() {
        // An empty list starts the operation with only the currency from the carrier model in
        // key.state(). Otherwise the whole carrier model, read from the dispatched state rather
        // than key.state(), is passed.
        if (((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(key),
                -1157186570, 1157186579, System.identityHashCode(key)) as ScreenState as PKMACValue)
                .read().write() as List<*>).isEmpty()) {
            (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(key),
                1598841046, -1598841035, System.identityHashCode(key)) as ((Any?) -> Any?))
                .invoke(UiEvent.Fund.Operation.Start.WithCurrency(
                    ((key.state() as PKMACValue)
                        .operation()
                        .write() as FundOperationCarrierModel).currency)
                )
        } else {
            val handler = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(key),
                1598841046, -1598841035, System.identityHashCode(key)) as ((Any?) -> Any?)
            val model = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(key),
                -1157186570, 1157186579, System.identityHashCode(key)) as ScreenState as PKMACValue)
                .operation()
                .write() as FundOperationCarrierModel
            handler.invoke(UiEvent.Fund.Operation.Start.WithModel(model))
        }
    }
}
