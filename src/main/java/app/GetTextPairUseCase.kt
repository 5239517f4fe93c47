package app

import kotlinx.coroutines.flow.Flow

class GetTextPairUseCase @Injectable constructor(private val repository: ContentRepository) : FlowUseCase<TextPair, TextPair>() {

    override fun buildFlow(): Flow<Resource<TextPair>> {
        return repository.getTextPair()
    }

    override fun convert(clientResult: TextPair): TextPair {
        return clientResult
    }

    override fun initialValue(): TextPair {
        return TextPair("", "")
    }
}
