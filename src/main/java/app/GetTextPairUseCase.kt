/*
 * Passes the repository's text-pair flow through unchanged, since transform returns its input, and
 * uses a pair of empty strings as the default value.
 */
package app

import kotlinx.coroutines.flow.Flow

class GetTextPairUseCase @Injectable constructor(private val repository: ContentRepository) : FlowUseCase<Unit, TextPair, TextPair>() {

    override fun execute(params: Unit): Flow<Resource<TextPair>> {
        return repository.getTextPair()
    }

    override fun transform(clientResult: TextPair): TextPair {
        return clientResult
    }

    override fun defaultValue(): TextPair {
        return TextPair("", "")
    }
}
