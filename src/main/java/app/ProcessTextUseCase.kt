/*
 * Adapts a TextProcessor to FlowUseCase: execute passes the params' text to process and returns
 * that Flow, while transform does nothing.
 */
package app

import kotlinx.coroutines.flow.Flow

class ProcessTextUseCase @ConstructorInject constructor(
    private val getAllAppsUseCase: TextProcessor
) : FlowUseCase<TextParams, Void, Unit>() {

    override fun transform(result: Void) {
    }

    override fun execute(params: TextParams): Flow<Resource<Void>> {
        return getAllAppsUseCase.process(params.text)
    }

    override fun defaultValue() = Unit
}
