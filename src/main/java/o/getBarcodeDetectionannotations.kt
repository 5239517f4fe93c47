/*
 * Builds a getGlareDetectionannotations from a name, a detail and two BigDecimal values read from
 * an ErrorTypeGlare, using zero wherever a value is null.
 */
package o

import java.math.BigDecimal

object getBarcodeDetectionannotations {
    @JvmStatic
    fun ActivityViewModelLazyKt(
        glare: ErrorTypeGlare,
        getName: String,
        detail: String,
    ): getGlareDetectionannotations {
        return getGlareDetectionannotations(
            getName,
            glare.read() ?: BigDecimal.ZERO,
            glare.ActivityViewModelLazyKt() ?: BigDecimal.ZERO,
            detail,
        )
    }
}
