/*
 * Turns a currency list response into FxCurrencyModel values and puts the model whose name matches
 * the current parameters first. Requests take haraka256256 parameters and ask the injected
 * readDERCRL for a flow of responses, and the empty result is an empty list.
 */
package o

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.fx.model.FxCurrencyModel

class processWord @Injected constructor(private val dercrl: readDERCRL) :
    MRZData() {

    override fun mapResult(response: Any?): Any? =
        read(response as CurrencyListResponse)

    /**
     * Throws ClassCastException if params is not a haraka256256.
     */
    override fun read(params: Any?): Flow<*> =
        write(params as haraka256256)

    override fun write(): Any? =
        emptyResult()

    protected fun read(response: CurrencyListResponse): List<FxCurrencyModel> {
        val items: Iterable<canNFCScanStart> = response.items()
        val breadCrumb = items.map { verifyClientEvidenceMessage.toFxCurrencyModel(it) }
        return moveMatchToFront(breadCrumb)
    }

    protected fun emptyResult(): List<FxCurrencyModel> =
        emptyList()

    protected fun write(haraka: haraka256256): Flow<removeStep<CurrencyListResponse>> =
        dercrl.request(haraka.write())

    private fun moveMatchToFront(
        list: List<FxCurrencyModel>
    ): List<FxCurrencyModel> {
        // The copy is reordered while the given list is only scanned, so the caller's list is left
        // unchanged.
        val list2: MutableList<FxCurrencyModel> = list.toMutableList()
        val iterator = list.iterator()
        var model: FxCurrencyModel? = null
        while (iterator.hasNext()) {
            val candidate = iterator.next()
            // Only the first match moves: for names A, B and C with B matching, the result is B,
            // A, C. If nothing matches, the order stays the same.
            if (candidate.name == (currentParams() as haraka256256).read()) {
                model = candidate
                break
            }
        }
        if (model != null) {
            list2.remove(model)
            list2.add(0, model)
        }
        return list2
    }
}
