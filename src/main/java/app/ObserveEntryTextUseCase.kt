/*
 * Observes the repository entry for the request's key and turns each Entry into its text, with
 * null text becoming the empty string. The empty result is also the empty string.
 */
package app

import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2

class ObserveEntryTextUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val repository: EntryRepository
) : BaseFlowUseCase<EntryRequest, Entry, String>() {
    override fun mapResult(params: Entry): String = params.text().orEmpty()
    override fun buildFlow(request: EntryRequest): Flow<Resource<Entry>> = repository.observe(request.key())
    override fun emptyResult(): String = ""
}
