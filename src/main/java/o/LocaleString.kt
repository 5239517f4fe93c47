/*
 * Reads FlowSteps for the String parameter from the repository and maps each emitted result to
 * true.
 */
package o

import shared.BaseUseCase

class LocaleString @InjectConstructor constructor(encoded: FlowStepsRepository) :
    BaseUseCase<String, Boolean>() {
    private val encoded = encoded

    override fun buildResult(): ResultStream<Boolean> {
        return encoded.read(getParam())
            .map { _: FlowSteps -> true }
    }
}
