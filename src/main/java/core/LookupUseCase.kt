package core

class LookupUseCase @InjectConstructor constructor(private val reader: LookupRepository) : FlowUseCase<LookupParams, LookupResult, String>() {
    companion object {
        public const val ID: Int = 8
    }

    protected override fun map(creator: LookupResult): String =
            creator.text()

    protected override fun execute(texts: LookupParams): kotlinx.coroutines.flow.Flow<ResultState<LookupResult>> {
        return reader.fetch(LookupRequest(texts.value()))
    }

    protected override fun defaultValue(): String = ""
}
