package app

import kotlinx.coroutines.flow.Flow

class ProcessTextUseCase @ConstructorInject constructor(
    private val getAllAppsUseCase: TextProcessor
) : FlowUseCase<Void, TextParams>() {

    override fun onResult(result: Void) {
    }

    override fun read(params: TextParams): Flow<Resource<Void>> {
        return getAllAppsUseCase.process(params.text)
    }

    override fun write() = Unit
}
