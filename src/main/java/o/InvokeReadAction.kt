/*
 * Callback that fetches a one-argument function for the stream and passes it a Documents value
 * built from the model's documents and title.
 */
package o

import ro.fenbeto.businessmodel.onboardingforeigncountry.model.ForeignCountryContractTypeModel

internal class InvokeReadAction(private val stream: initKeyStream, private val model: ForeignCountryContractTypeModel) : () -> Unit {
    override fun invoke() {
        write()
    }

    fun write(
    ) {
        // The dispatch result is cast to a one-argument function, so any other return type throws
        // ClassCastException.
        val function = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(stream),
            1598841046,
            -1598841035,
            System.identityHashCode(stream),
        ) as (Any?) -> Any?
        function(checkCounter.write.write.Documents(model.documents, model.title))
    }
}
