/*
 * Decides whether the amount looked up for the parameter text is above zero, reading it through a
 * repository that updateSource can swap for later builds.
 */
package domain

import java.math.BigDecimal
import o.CapturePresenterstartLivenessProcessing2

class CheckPositiveAmountUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private var source: DataRepository,
    private var algorithm: AlgorithmConfig
) : ParamsUseCase<LabelledText, Boolean>() {

    override fun buildUseCase(): Operation<Boolean> {
        return source.getAmountInfo(parameters.text()).map {
            // A strict comparison, so an amount of 0 gives false; Kotlin's > on BigDecimal uses
            // compareTo, so 0.00 also counts as zero.
            it.amount() > BigDecimal.ZERO
        }
    }

    @CapturePresenterstartLivenessProcessing2
    fun updateSource(value: DataRepository) {
        source = value
    }

    @CapturePresenterstartLivenessProcessing2
    fun updateAlgorithm(value: AlgorithmConfig) {
        algorithm = value
    }
}
