/*
 * Supplies a flow of string outcomes for the given request parameters: it observes the repository,
 * drops skippable outcomes, then maps each remaining item to its text.
 */
package o

import app.RequestParams

import kotlinx.coroutines.flow.Flow

public class TextItemUseCase @InjectConstructor constructor(
    private val source: TextRepository,
) : FlowUseCase<String, RequestParams, String, String, Flow<Outcome<String>>>() {

    override protected fun defaultValue(): String = ""

    override protected fun transform(value: String): String = value

    override protected fun createFlow(params: RequestParams): Flow<Outcome<String>> {
        val flow = source.observe(params.first(), params.second())
        // Filtering runs before mapping, so the mapper never receives skippable outcomes.
        return FlowOperators.mapEach(DecryptingFlow(flow), DecryptAndWrapFunction()::invoke)
    }

    private companion object {
        // Touches TextRepository so that it is initialized together with this class.
        init {
            val state = TextRepository.counter
        }
    }
}
