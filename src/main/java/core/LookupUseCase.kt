/*
 * Fetches a LookupResult from LookupRepository for the params' value and maps it to its text,
 * defaulting to an empty string, while buildParamsOperation asks LookupService using the params'
 * key.
 */
package core

class LookupUseCase @InjectConstructor constructor(private val reader: LookupRepository, private val video: LookupService) : FlowUseCase<LookupParams, LookupResult, String>() {
    companion object {
        public const val ID: Int = 8
    }

    protected override fun map(creator: LookupResult): String =
            creator.text()

    protected override fun execute(texts: LookupParams): kotlinx.coroutines.flow.Flow<ResultState<LookupResult>> {
        return reader.fetch(LookupRequest(texts.value()))
    }

    protected override fun defaultValue(): String = ""

    override fun buildParamsOperation(): Operation<String> =
        video.lookup(params().key())
}
