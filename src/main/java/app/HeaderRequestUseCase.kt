/*
 * Loads a header using two values read from the HKDFParameters params, and maps each emitted load
 * result to true.
 */
package app

import o.HKDFParameters

class HeaderRequestUseCase @InjectedConstructor constructor(
    private val header: HeaderRepository
) : UseCase<HKDFParameters, Boolean>() {
    override fun buildStream(): DataStream<Boolean> {
        return header.load(getParams().read(), getParams().ActivityViewModelLazyKt())
            .map { true }
    }
}
