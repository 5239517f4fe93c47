/*
 * Bundles image annotations, decimal amounts, a flag and a timer, each held in an ObservableValue
 * with an empty or false default.
 */
package domain

import java.math.BigDecimal

/**
 * Only the two list fields set alwaysNotify; the timer starts with false, an empty string and a
 * callback that does nothing.
 */
data class Requester(
    val annotations: ObservableValue<List<ImageAnnotation>> = ObservableValue(emptyList(), alwaysNotify = true),
    val amounts: ObservableValue<List<BigDecimal>> = ObservableValue(emptyList(), alwaysNotify = true),
    val flag: ObservableValue<Boolean> = ObservableValue(false),
    val timer: ObservableValue<OverlayTimer3<Boolean, String, () -> Unit>> =
        ObservableValue(OverlayTimer3(false, "") {})
) : CheckSum
