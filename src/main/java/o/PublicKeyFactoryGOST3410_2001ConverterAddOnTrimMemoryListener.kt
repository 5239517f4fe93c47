/*
 * Adapts a (TransactionContactModel) -> Unit callback to Function1: invoke goes through read,
 * which passes each model on unchanged.
 */
package o

import ro.fenbeto.commons.model.TransactionContactModel

internal class PublicKeyFactoryGOST3410_2001ConverterAddOnTrimMemoryListener(private val function: (TransactionContactModel) -> Unit) :
    Function1<TransactionContactModel, Unit> {

    fun read(it: TransactionContactModel) {
        function(it)
    }

    override fun invoke(it: TransactionContactModel) {
        read(it)
    }
}
