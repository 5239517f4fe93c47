/*
 * Passes the params' read() result to the injected repository's read and returns that flow as is;
 * transform and write do nothing.
 */
package app

class CompleteUseCase @InjectConstructor constructor(
    private val source: CompletionRepository,
) : MRZData<CompletionParams, Void, Unit>() {
    override fun read(
        params: CompletionParams,
    ): kotlinx.coroutines.flow.Flow<FlowResult<Void>> =
        source.read(
            params.read(),
        )

    override fun transform(data: Void) {}

    override fun write() = Unit
}
